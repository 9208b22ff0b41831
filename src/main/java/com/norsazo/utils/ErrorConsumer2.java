/*
 * Forwards an RxJava emission to a ColorsView callback chosen by mode: modes 0 and 1 both call
 * onError and any other mode calls onUpdated. The received object is never inspected.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final int mode;
    public final AssetService.ColorsView colorsView;

    public ErrorConsumer2(AssetService.ColorsView colorsView, int mode) {
        this.mode = mode;
        this.colorsView = colorsView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.colorsView.onError();
                return;
            case 1:
                this.colorsView.onError();
                return;
            default:
                this.colorsView.onUpdated();
                return;
        }
    }
}
