/*
 * Hands Boolean results from RxJava streams to one of MarketDataProcessor's load callbacks, chosen
 * by the caseIndex fixed at construction. Indexes 0 to 3 map one to one. Any other value, 4 or
 * beyond or negative, reaches onDefaultStoresLoaded.
 */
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
        // The cast to Boolean throws for any other type, so only Boolean-emitting streams should
        // be paired with this consumer.
        switch (this.caseIndex) {
            case 0:
                this.processor.onMainPaletteLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onNewsArticlesLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onAllColoursLoaded((Boolean) obj);
                return;
            case 3:
                this.processor.onDefaultProductsForColoursLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultStoresLoaded((Boolean) obj);
                return;
        }
    }
}
