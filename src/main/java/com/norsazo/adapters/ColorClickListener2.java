/*
 * Handles a click on a row of one of two adapters, chosen by kind, with the row position fixed
 * when the listener is created. Kind 0 expects a ColorHolderAdapter as target and reports the
 * colour or sub-collection at that position to its listener. Any other kind expects a
 * KeypadAdapter and passes the key at that position to its listener cast to
 * PaintCalculatorFragment.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.views.fragments.paintcalculator.CalculatorCallback;
import com.norsazo.views.fragments.paintcalculator.KeypadAdapter;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;

public final class ColorClickListener2 implements  View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;

    public ColorClickListener2(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ColorHolderAdapter adapter = (ColorHolderAdapter)this.target;
                int position = this.position;
                if (adapter.listener != null) {
                    // Type 1 entries are Color and are reported with the adapter's collection
                    // name. Every other type is cast to TrendsSubCollectionColor and reported by
                    // its colour id.
                    if (((ColorData)adapter.colors.get(position)).type() == 1) {
                        adapter.listener.onColorSelected((Color)adapter.colors.get(position), adapter.collectionName);
                    } else {
                        adapter.listener.onSubCollectionSelected(((TrendsSubCollectionColor)adapter.colors.get(position)).getColorCollectionColorId());
                    }
                }
                return;
            }
            default: {
                KeypadAdapter keypadAdapter = (KeypadAdapter) this.target;
                int position = this.position;
                CalculatorCallback listener = keypadAdapter.listener;
                String key = (String)keypadAdapter.keys.get(position);
                ((PaintCalculatorFragment)listener).emitSelection(key);
            }
        }
    }
}
