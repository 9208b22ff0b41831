/*
 * Forwards RxJava emissions to one of two ArFragment callbacks, picked by the kind set once in the
 * constructor.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ArFragmentResultConsumer implements Consumer {
    public final int kind;
    public final ArFragment fragment;

    public ArFragmentResultConsumer(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 casts the value to Long for the seed point; any other kind expects a List, so a
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onSeedPointSaved((Long) value);
                return;
            default:
                this.fragment.onHowToVideosAvailable((List) value);
                return;
        }
    }
}
