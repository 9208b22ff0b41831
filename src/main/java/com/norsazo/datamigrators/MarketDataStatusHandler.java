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
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onProductsForColoursLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onStoresLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onDefaultSkuLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultStoresFilterLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
