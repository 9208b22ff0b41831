/*
 * Click listener chosen by mode. Mode 0 reports a colour-name tap to a RecentColourAdapter's
 * listener, together with its selectedColours and the stored index. Any other mode calls the
 * VideoGuideAdapter's listener with the stored position, but only when that listener is set.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoGuideClickListener implements View.OnClickListener {

    public final int position;
    public final RecyclerView.Adapter target;
    public final int mode;

    public VideoGuideClickListener(RecyclerView.Adapter target,int position,int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                RecentColourAdapter adapter = (RecentColourAdapter) target;
                int position = this.position;
                adapter.listener.onColourNameClicked(adapter.selectedColours,position);
                break;
            default:
                VideoGuideAdapter adapter2 = (VideoGuideAdapter) target;
                int position2 = this.position;
                // A null listener makes the tap do nothing instead of throwing.
                if (adapter2.listener != null) {
                    adapter2.listener.onVideoGuidClicked(position2);
                }
        }
    }
}
