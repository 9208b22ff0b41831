package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataToggleHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataToggleHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onMainPaletteLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onNewsArticlesLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onAllColoursLoaded(this.processor, (Boolean) obj);
                return;
            case 3:
                MarketDataProcessor.onDefaultProductsForColoursLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultStoresLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
