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
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onSkuLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onProductFilterLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.commitLoadState(this.processor, (Boolean) obj);
                return;
            case 3:
                MarketDataProcessor.onDefaultCollectionsForProductsLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultFeedbackLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
