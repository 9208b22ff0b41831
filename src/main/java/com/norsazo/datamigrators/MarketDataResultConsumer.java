/*
 * Dispatches a Boolean load result to one of four MarketDataProcessor callbacks, chosen by
 * callbackType. 0 is the product filter, 1 videos, 2 the default colour wall, and every other
 * value default testers. The type is fixed at construction, so each instance always calls the same
 * callback.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class MarketDataResultConsumer implements Consumer {
    public final /* synthetic */ int callbackType;
    public final /* synthetic */ MarketDataProcessor processor;

    public /* synthetic */ MarketDataResultConsumer(MarketDataProcessor marketDataProcessor, int callbackType) {
        this.callbackType = callbackType;
        this.processor = marketDataProcessor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackType) {
            case 0:
                this.processor.onProductFilterLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onVideosLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onDefaultColourWallLoaded((Boolean) obj);
                return;
            // Any callbackType outside 0 to 2, negatives included, lands here.
            default:
                this.processor.onDefaultTestersLoaded((Boolean) obj);
                return;
        }
    }
}
