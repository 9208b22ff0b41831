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
                MarketDataProcessor.onColourWallLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onSequenceLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.beginLoadTransaction(this.processor, (Disposable) obj);
                return;
            case 3:
                MarketDataProcessor.onDefaultTrendsCollectionLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultAllColoursLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
