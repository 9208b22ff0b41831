/*
 * Forwards a tap on one colour pillar to the adapter's listener, passing the colour at the
 * position captured at bind time together with the adapter's whole colour list.
 */
package com.norsazo.adapters;

import android.view.View;

public final class ColorClickHandler implements View.OnClickListener {
    public final ColorPillarAdapter adapter;
    public final int position;

    public ColorClickHandler(ColorPillarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int pos = position;
        adapter.listener.onColorClicked(adapter.colors.get(pos), pos, adapter.colors);
    }
}
