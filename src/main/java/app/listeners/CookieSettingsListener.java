package app.listeners;

import android.view.View;

import com.norsazo.framework.base.CookieAlertDialog;
import com.norsazo.views.NavigationClickListener;

// Merged click lambdas: cookie-settings link of the menu's cookie alert (7), OK of the splash rooted-device alert (9).
public final class CookieSettingsListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CookieSettingsListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                ((CookieAlertDialog) payload).close();
                ((NavigationClickListener) target).activity.showPreferenceCenter();
                return;
            case 9:
                // OK of the rooted-device alert of the splash screen: the app can't be used, so it closes
                ((com.norsazo.framework.base.CustomAlertDialog) payload).dismissDialog();
                ((com.norsazo.views.fragments.SplashFragment) target).requireActivity().finish();
                return;
            default:
                return;
        }
    }
}
