package a.a.a.a.a.j;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.VisualizerFragment;

// Click actions of the visualizer's permission dialog (kind selects the action).
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public a_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                // Cancel on the camera-permission rationale: close it and leave the visualizer.
                VisualizerFragment fragment = (VisualizerFragment) target;
                ((CustomAlertDialog) payload).dismissDialog();
                fragment.navigateBack();
                return;
            }
            default:
                return;
        }
    }
}
