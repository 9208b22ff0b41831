/*
 * Forwards the outcome of a color action to the colors view, picking the callback by kind. Kind 0
 * calls onColorRemoved, 1 calls onColorsCleared, and any other value calls onColorActionFailed.
 * The argument is only cast, to Boolean for 0 and 1 and to Throwable otherwise.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final AssetService.ColorsView view;

    public ResultConsumer(AssetService.ColorsView colorsView, int i) {
        this.kind = i;
        this.view = colorsView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AssetService.ColorsView colorsView = this.view;
                Boolean bool = (Boolean) obj;
                colorsView.onColorRemoved();
                return;
            case 1:
                AssetService.ColorsView colorsView2 = this.view;
                Boolean bool2 = (Boolean) obj;
                colorsView2.onColorsCleared();
                return;
            default:
                AssetService.ColorsView colorsView3 = this.view;
                Throwable th = (Throwable) obj;
                colorsView3.onColorActionFailed();
                return;
        }
    }
}
