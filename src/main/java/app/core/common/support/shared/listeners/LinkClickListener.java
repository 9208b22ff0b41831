package app.core.common.support.shared.listeners;

import android.view.View;
import com.norsazo.views.fragments.TooltipFragment;

// Click lambdas of tooltip links; kind 5: back link of the last (ideas) tip -> inspiration tip.
public final class LinkClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public LinkClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                fragment.binding.baseView.setVisibility(View.GONE);
                fragment.binding.view1.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
