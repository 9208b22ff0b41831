/*
 * Dispatches stream results to MarketDataProcessor by a caseIndex fixed at construction. Index 0
 * expects a MarketDataUpdate and passes it to applyUpdateResult. Indexes 1, 2 and every other
 * value expect a Boolean and reach their load callbacks, with the default going to
 * onDefaultProductsColoursFromMainPaletteLoaded.
 */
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
                // This is the only cast to MarketDataUpdate, so a consumer built with index 0 must
                // subscribe to a stream of updates, not flags.
                this.processor.applyUpdateResult((MarketDataUpdate) obj);
                return;
            case 1:
                this.processor.onConfigurationLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onDefaultLocalizerLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultProductsColoursFromMainPaletteLoaded((Boolean) obj);
                return;
        }
    }
}
