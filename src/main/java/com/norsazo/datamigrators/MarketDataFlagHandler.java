/*
 * Forwards Boolean results from RxJava streams to one of MarketDataProcessor's load callbacks,
 * chosen by the caseIndex fixed at construction. Indexes 0 to 2 each have their own callback.
 * Index 3 and every other value, negative ones included, go to onDefaultVideosLoaded.
 */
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
        // Each branch casts obj to Boolean, so a non-Boolean value throws ClassCastException
        // before the processor is reached.
        switch (this.caseIndex) {
            case 0:
                this.processor.onLocalizerLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onProductsColoursFromMainPaletteLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onDefaultProductFilterLoaded((Boolean) obj);
                return;
            case 3:
                this.processor.onDefaultVideosLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultVideosLoaded((Boolean) obj);
                return;
        }
    }
}
