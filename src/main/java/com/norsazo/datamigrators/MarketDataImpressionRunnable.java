/*
 * An RxJava completion action that runs one callback on its target. Type 0 ends the processor's
 * load transaction, type 1 finishes a login callback, and any other type does nothing.
 */
package com.norsazo.datamigrators;

import com.norsazo.utils.LoginManager;

import io.reactivex.functions.Action;

public final /* synthetic */ class MarketDataImpressionRunnable implements Action {
    public final /* synthetic */ int actionType;
    public final /* synthetic */ Object target;

    public /* synthetic */ MarketDataImpressionRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            // Here target must be a MarketDataProcessor; a wrong pairing is caught only when run
            // executes, as ClassCastException.
            case 0:
                ((MarketDataProcessor) this.target).endLoadTransaction();
                return;
            // Type 1 expects a LoginManager.LoginCallback as target.
            case 1:
                ((LoginManager.LoginCallback) this.target).onFinish();
                return;
            default: {
                return;
            }
        }
    }
}
