package app.listeners;

import android.view.View;

import com.norsazo.framework.base.CookieAlertDialog;
import com.norsazo.views.NavigationClickListener;

// Cookie-settings link lambda of the menu's cookie alert: closes the alert and opens the consent preference centre.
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
            default:
                return;
        }
    }
}
