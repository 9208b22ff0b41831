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
                MarketDataProcessor.onProductFilterLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onVideosLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onDefaultColourWallLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDefaultTestersLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
