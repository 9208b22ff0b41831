/*
 * Reacts to any RxJava emission by calling showError on the ColorsView and ignores the emitted
 * value; caseId picks a branch, but every case ends in that same call.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final AssetService.ColorsView view;
    public final int caseId;

    public ErrorConsumer(final AssetService.ColorsView view, final int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void accept(final Object value) {
        switch (caseId) {
            case 0:
                view.showError();
                return;
            case 1:
            default:
                view.showError();
                return;
        }
    }
}
