/*
 * Click listener that dispatches on mode. Mode 0 reports a swatch tap to a RecentColourAdapter's
 * listener, together with the adapter's current selectedColours. Mode 1 pushes the position into a
 * ThirdPartyLibsAdapter's itemClicks. Other modes do nothing.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AnimationEndListener;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final Object target;
    public final  int mode;

    /**
     * The argument order differs from the sibling listeners: position comes first and the target
     * last.
     */
    public ItemClickListener(int position,int mode,Object target){
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                RecentColourAdapter adapter = (RecentColourAdapter) target;
                int position = this.position;
                // selectedColours is read at click time, so it reflects the list built by the
                // adapter's most recent bind.
                adapter.listener.onColourClicked(adapter.selectedColours,position);
                break;
            case 1:
                ThirdPartyLibsAdapter adapter2 = (ThirdPartyLibsAdapter) target;
                int position2 = this.position;
                adapter2.itemClicks.onNext(position2);
                break;
            default:
                // the colours list zoomed the tapped swatch (all_colors_zoom_anim) before opening it (ColoursFragment and ColourZoomAction are lost from the tree; nothing builds this mode)
                break;
        }
    }
}
