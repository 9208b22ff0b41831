/*
 * Feeds a fixed set of static pages, one per entry of PAGE_LAYOUTS. Each position is its own view
 * type, so onCreateViewHolder inflates exactly the layout at that index, and binding has nothing
 * to fill in.
 */
package com.norsazo.ar.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

// ViewPager2 adapter of the AR onboarding carousel: one page per message layout (wall visualisation, simple message).
public final class SimpleCarouselMessageViewPagerAdapter extends RecyclerView.Adapter<SimpleCarouselMessageViewPagerAdapter.PageHolder> {
    /**
     * The order of this array is the page order, and its length is the page count.
     */
    public static final int[] PAGE_LAYOUTS = {R.layout.layout_ar_message_wall_visualization, R.layout.layout_ar_simple_message};

    public final LayoutInflater inflater;

    public SimpleCarouselMessageViewPagerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return PAGE_LAYOUTS.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps pages from reusing each other's holders, and
        // keeps viewType a valid index into PAGE_LAYOUTS.
        return position;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view itself.
        return new PageHolder(inflater.inflate(PAGE_LAYOUTS[viewType], parent, false));
    }

    /**
     * Pages carry only layout content, so there is nothing to bind.
     */
    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
