package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataPreferenceHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataPreferenceHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onCollectionsForProductsLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onFeedbackLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onVideoGuideLoaded(this.processor, (Boolean) obj);
                return;
            case 3:
                MarketDataProcessor.onDefaultBrandsLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultWallTypeLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
