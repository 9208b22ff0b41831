package app.core.common.support.shared.callbacks;

import com.norsazo.views.activities.MainActivity;

// Carries the home screen to the scanner connection observer.
public class HomeConnectionCallback implements MainActivity.Callback2 {
    public final Object homeFragment;

    public HomeConnectionCallback(Object homeFragment) {
        this.homeFragment = homeFragment;
    }
}
