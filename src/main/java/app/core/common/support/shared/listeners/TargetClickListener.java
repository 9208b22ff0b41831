package app.core.common.support.shared.listeners;

import android.view.View;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.TooltipFragment;

// Click lambdas of tooltip buttons; kind 10: next on the last (ideas) tip ends the first launch.
public final class TargetClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public TargetClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 10 acts. requireActivity throws when the fragment is not attached, and the
        // cast expects MainActivity as the host.
        switch (kind) {
            case 10:
                ((MainActivity) fragment.requireActivity()).completeFirstLaunch();
                return;
            default:
                return;
        }
    }
}
