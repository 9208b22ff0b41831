package a.a.a.a.b.f;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.VisualizerFragment;

// Click actions of the visualizer's permission dialog (kind selects the action).
public final class m0 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public m0(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                // OK on the camera-permission rationale: close it and ask for the permission again.
                VisualizerFragment fragment = (VisualizerFragment) target;
                ((CustomAlertDialog) payload).dismissDialog();
                fragment.requestPermissions(fragment.permissions, 200);
                return;
            }
            default:
                return;
        }
    }
}
