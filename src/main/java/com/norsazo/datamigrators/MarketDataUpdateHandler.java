package com.norsazo.datamigrators;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;

import io.reactivex.functions.Consumer;

public final class MarketDataUpdateHandler implements Consumer {
    public final int caseIndex;
    public final MarketDataProcessor processor;

    public MarketDataUpdateHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MarketDataProcessor.applyUpdateResult(this.processor, (MarketDataUpdate) obj);
                return;
            case 1:
                MarketDataProcessor.onConfigurationLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onDefaultLocalizerLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultProductsColoursFromMainPaletteLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
