/*
 * Forwards RxJava emissions to one of two ArFragment callbacks, picked by the kind fixed at
 * construction.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ArFragmentDataConsumer implements Consumer {
    public final int kind;
    public final ArFragment fragment;

    public ArFragmentDataConsumer(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a List; any other kind casts the value to Long, so a value of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onInspirationDetailsLoaded((List) value);
                return;
            default:
                this.fragment.onMaskingLineSaved((Long) value);
                return;
        }
    }
}
