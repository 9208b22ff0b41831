/*
 * Dismisses one of two dialogs depending on id: 3 closes a CustomInfoDialog, 4 calls dismissDialog
 * on an AddToCartDialog, and other ids do nothing.
 */
package app.consent.sdk.core.common.listeners;

import android.view.View;

import app.config.AppConfig;

import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.CustomInfoDialog;
import com.facebook.FacebookSdk;

/**
 * Click actions of MainActivity's dialogs (id selects the action), and the support e-mail address.
 */
public final class DeviceBase implements View.OnClickListener {
    public final Object target;
    public final int id;

    public DeviceBase(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    /**
     * Builds a new AppConfig from the Facebook SDK's application context on each call and returns
     * the stored brand e-mail, passing null as the fallback.
     */
    public static String getSupportEmail() {
        return new AppConfig(FacebookSdk.getApplicationContext()).getSupportEmail();
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 3:
                ((CustomInfoDialog) target).dismiss();
                break;
            case 4:
                ((AddToCartDialog) target).dismissDialog();
                break;
            default:
                break;
        }
    }
}
