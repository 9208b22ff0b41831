/*
 * Watches a snapping RecyclerView and, whenever the item the StoreSnapHelper snaps to changes,
 * publishes that item's Store from the fragment's storeList2 on ColourPickerBus's selectedStore
 * stream. Both scroll callbacks funnel into reportSnappedPosition, gated on the stored
 * scrollState, which starts as idle. lastPosition starts at -1, so the first position that
 * resolves counts as a change. Repeated scroll events on the same item publish nothing, because
 * only a differing position passes the check.
 */
package com.norsazo.views.fragments.stores.interfaces;

import app.bus.ColourPickerBus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.z;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.StoreCardInfoFragment;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    public StoreSnapHelper.SnapListener listener;
    public int scrollState;
    public int lastPosition = -1;
    public StoreSnapHelper snapHelper;

    public SnapScrollListener(StoreSnapHelper snapHelper, z listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrollStateChanged(RecyclerView v, int newState) {
        super.onScrollStateChanged(v, newState);
        // Reports only when the stored state was dragging and the new state is idle.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportSnappedPosition(v);
        }
    }

    @Override
    public void onScrolled(RecyclerView v, int dx, int dy) {
        super.onScrolled(v, dx, dy);
        // While the stored state is idle, every scroll delta triggers a check; the lastPosition
        // comparison keeps this from repeating work for the same item.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            reportSnappedPosition(v);
        }
    }

    public void reportSnappedPosition(RecyclerView recyclerView) {
        // Stays -1 when there is no layout manager or no snap view. A change to -1 updates
        // lastPosition but publishes nothing, so snapping back to the earlier item, say 2 after
        // -1, counts as a change again and republishes it.
        int position = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                position = layoutManager.getPosition(snapView);
            }
        }

        boolean positionChanged = lastPosition != position;
        if (positionChanged) {
            if (listener != null) {
                StoreCardInfoFragment fragment = (StoreCardInfoFragment) ((z) listener).b;
                Store snapedStoreData = null;
                // Positions outside storeList2's range publish nothing but are still recorded in
                // lastPosition.
                if (position > -1) {
                    if (position < fragment.storeList2.size()) {
                        snapedStoreData = fragment.storeList2.get(position);
                        ColourPickerBus.getInstance().selectedStore.onNext(snapedStoreData);
                    }
                }
            }
            lastPosition = position;
        }
    }
}
