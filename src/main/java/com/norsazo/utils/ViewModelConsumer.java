/*
 * Turns an Rx callback into a presenter call chosen by the kind fixed at construction; the emitted
 * value itself is never read.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

// kind 0 handles a success result, the other kinds handle an error
public final class ViewModelConsumer implements Consumer<Object> {
    public final int kind;
    public final AssetService.ColorsView presenter;

    public ViewModelConsumer(AssetService.ColorsView presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        // For example, kind 0 calls onActionSuccess, while kind 1 or kind 2 both call
        // onActionFailed.
        switch (kind) {
            case 0:
                presenter.onActionSuccess();
                return;
            case 1:
                presenter.onActionFailed();
                return;
            default:
                presenter.onActionFailed();
                return;
        }
    }
}
