/*
 * Passes Boolean results from RxJava streams to a MarketDataProcessor callback chosen by a
 * caseIndex fixed at construction. Indexes 0 to 2 each have a case. Any other index ends in
 * onDefaultStoresFilterLoaded.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataStatusHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataStatusHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        // The index is read on every call but never changes, so one instance always serves one
        // callback.
        switch (this.caseIndex) {
            case 0:
                this.processor.onProductsForColoursLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onStoresLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onDefaultSkuLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultStoresFilterLoaded((Boolean) obj);
                return;
        }
    }
}
