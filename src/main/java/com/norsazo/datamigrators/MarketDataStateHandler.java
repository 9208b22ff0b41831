package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataStateHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataStateHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.onBrandsLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onWallTypeLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onTestersLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultMainPaletteLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
