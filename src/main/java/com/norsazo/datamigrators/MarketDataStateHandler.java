/*
 * Dispatches Boolean load results to MarketDataProcessor by a caseIndex fixed at construction.
 * Indexes 0 to 2 reach onBrandsLoaded, onWallTypeLoaded and onTestersLoaded. Every other value
 * goes to onDefaultMainPaletteLoaded.
 */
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
        // A non-Boolean value makes the cast throw ClassCastException, so the processor is never
        // called for it.
        switch (this.caseIndex) {
            case 0:
                this.processor.onBrandsLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onWallTypeLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onTestersLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultMainPaletteLoaded((Boolean) obj);
                return;
        }
    }
}
