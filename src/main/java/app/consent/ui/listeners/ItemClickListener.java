package app.consent.ui.listeners;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;

// R8-merged click lambdas (kind selects the lambda): the OK button of the colour scanner's camera-permission rationale.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                // OK on the camera-permission rationale: close it and ask for the permission again
                ChooseImageFragment fragment = (ChooseImageFragment) target;
                ((CustomAlertDialog) payload).dismissDialog();
                fragment.requestPermissions(fragment.cameraPermissions, 200);
                return;
            }
            default:
                return;
        }
    }
}
