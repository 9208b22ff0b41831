/*
 * Sends Boolean results from RxJava streams to one MarketDataProcessor callback, picked by a
 * caseIndex fixed at construction. Indexes 0 to 3 each map to their own callback. Any other index,
 * such as 4 or -1, reaches onDefaultWallTypeLoaded.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataPreferenceHandler implements Consumer {
    public final int caseIndex;
    /**
     * This reference is final, so every call on this instance goes to the same processor.
     */
    public final MarketDataProcessor processor;

    public MarketDataPreferenceHandler(MarketDataProcessor processor, int i) {
        this.caseIndex = i;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts to Boolean, so the stream feeding this consumer must emit Boolean
        // values.
        switch (this.caseIndex) {
            case 0:
                this.processor.onCollectionsForProductsLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onFeedbackLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onVideoGuideLoaded((Boolean) obj);
                return;
            case 3:
                this.processor.onDefaultBrandsLoaded((Boolean) obj);
                return;
            default:
                this.processor.onDefaultWallTypeLoaded((Boolean) obj);
                return;
        }
    }
}
