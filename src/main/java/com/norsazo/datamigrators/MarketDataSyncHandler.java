/*
 * Routes Boolean results from RxJava streams to MarketDataProcessor by a caseIndex fixed at
 * construction. Index 2 goes to commitLoadState rather than to a per-source callback. Indexes 0, 1
 * and 3 have their own cases, and all other values reach onDefaultFeedbackLoaded.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataSyncHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataSyncHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts obj to Boolean, so a stream of another type fails with
        // ClassCastException on its first item.
        switch (this.caseIndex) {
            case 0:
                this.processor.onSkuLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onProductFilterLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.commitLoadState((Boolean) obj);
                return;
            case 3:
                this.processor.onDefaultCollectionsForProductsLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultFeedbackLoaded((Boolean) obj);
                return;
        }
    }
}
