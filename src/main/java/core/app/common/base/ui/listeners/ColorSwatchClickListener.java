package core.app.common.base.ui.listeners;

import android.view.View;

import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.LoginManager;

// Click actions of the sign-in prompt's buttons (kind selects the action).
public final class ColorSwatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ColorSwatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                // "Continue as guest": close the sign-in prompt and let the caller go on.
                LoginManager loginManager = (LoginManager) target;
                ErrorDialogUtils.DialogCallback callback = (ErrorDialogUtils.DialogCallback) payload;
                if (loginManager.loginView != null) {
                    loginManager.loginView.dismissDialog();
                }
                if (callback != null) {
                    callback.onAction();
                }
                return;
            }
            default:
                return;
        }
    }
}
