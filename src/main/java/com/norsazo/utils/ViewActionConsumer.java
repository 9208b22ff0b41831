/*
 * Maps an RxJava emission to a ColorsView callback chosen by caseId and ignores the value itself:
 * case 0 shows an error, while case 1 and any other value report onSaved.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final AssetService.ColorsView view;
    public final int caseId;

    public ViewActionConsumer(AssetService.ColorsView view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (caseId) {
            case 0:
                view.showError();
                return;
            case 1:
            default:
                view.onSaved();
                return;
        }
    }
}
