/*
 * Routes stream events to MarketDataProcessor by callbackType. 0 is colour wall loaded, 1 sequence
 * loaded, 3 default trends collection, and any other value default all colours, each taking a
 * Boolean. Type 2 differs: it receives a subscription's Disposable and starts the processor's load
 * transaction with it.
 */
package com.norsazo.datamigrators;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final /* synthetic */ class MarketDataStatusConsumer implements Consumer {
    public final /* synthetic */ int callbackType;
    public final /* synthetic */ MarketDataProcessor processor;

    public /* synthetic */ MarketDataStatusConsumer(MarketDataProcessor marketDataProcessor, int callbackType) {
        this.callbackType = callbackType;
        this.processor = marketDataProcessor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackType) {
            case 0:
                this.processor.onColourWallLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onSequenceLoaded((Boolean) obj);
                return;
            case 2:
                // Only this case casts to Disposable, so a type-2 instance must be attached where
                // a Disposable is passed, such as a subscribe hook; passing it a Boolean throws
                // ClassCastException.
                this.processor.beginLoadTransaction((Disposable) obj);
                return;
            case 3:
                this.processor.onDefaultTrendsCollectionLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultAllColoursLoaded((Boolean) obj);
                return;
        }
    }
}
