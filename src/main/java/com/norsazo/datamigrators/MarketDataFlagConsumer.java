/*
 * Forwards a Boolean emitted by an RxJava stream to one of two MarketDataProcessor callbacks.
 * callbackType is fixed at construction: 0 routes to onTrendsCollectionLoaded and any other value
 * to onDefaultConfigurationLoaded.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class MarketDataFlagConsumer implements Consumer {
    public final /* synthetic */ int callbackType;
    public final /* synthetic */ MarketDataProcessor processor;

    public /* synthetic */ MarketDataFlagConsumer(MarketDataProcessor marketDataProcessor, int callbackType) {
        this.callbackType = callbackType;
        this.processor = marketDataProcessor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackType) {
            case 0:
                // A non-Boolean emission fails this cast before the processor is called.
                this.processor.onTrendsCollectionLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultConfigurationLoaded((Boolean) obj);
                return;
        }
    }
}
