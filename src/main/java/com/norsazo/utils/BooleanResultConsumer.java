/*
 * Forwards an RxJava emission to a ColorsView callback: mode 0 calls onAdded, every other mode
 * calls onRemoved, and the emitted value itself is ignored.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class BooleanResultConsumer implements Consumer {
    public final int mode;
    public final AssetService.ColorsView colorsView;

    public BooleanResultConsumer(AssetService.ColorsView colorsView, int mode) {
        this.mode = mode;
        this.colorsView = colorsView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.colorsView.onAdded();
                return;
            default:
                this.colorsView.onRemoved();
                return;
        }
    }
}
