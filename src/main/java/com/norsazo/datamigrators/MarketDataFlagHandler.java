package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataFlagHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataFlagHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onLocalizerLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onProductsColoursFromMainPaletteLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onDefaultProductFilterLoaded(this.processor, (Boolean) obj);
                return;
            case 3:
                MarketDataProcessor.onDefaultVideosLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultVideosCompleted(this.processor, (Boolean) obj);
                return;
        }
    }
}
