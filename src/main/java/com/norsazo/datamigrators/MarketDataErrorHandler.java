/*
 * Routes errors from RxJava streams to a handler chosen by the caseIndex fixed at construction.
 * Each accept call casts the incoming object to Throwable and switches on that index. Indexes 0 to
 * 4 call the matching static error-logging delegate on MarketDataProcessor. Index 5 republishes
 * the error on the shared ColourPickerBus error subject, 6 prints its stack trace, and any index
 * without a case returns without doing anything.
 */
package com.norsazo.datamigrators;

import app.bus.ColourPickerBus;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class MarketDataErrorHandler implements Consumer {
    /**
     * Set once in the constructor, so every call on this instance takes the same branch.
     */
    public final int caseIndex;

    public MarketDataErrorHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if the object is not a Throwable, so wire
                // this consumer only to error callbacks.
                MarketDataProcessor.logMainPaletteErrorDelegate((Throwable) obj);
                return;
            case 1:
                MarketDataProcessor.logNewsArticlesErrorDelegate((Throwable) obj);
                return;
            case 2:
                MarketDataProcessor.logAllColoursErrorDelegate((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logDefaultProductsForColoursErrorDelegate((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logDefaultStoresErrorDelegate((Throwable) obj);
                return;
            case 5:
                ((PublishSubject) ColourPickerBus.getInstance().errorSubject).onNext((Throwable) obj);
                return;
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                int imageWidth = ChooseImageFragment.imageWidth;
                return;
            case 8:
                Throwable throwable = (Throwable) obj;
                String tag = ProductDetailsFragment.TAG;
                throwable.getMessage();
                return;
            // An index outside 0 to 8 ignores the error silently.
            default:
                return;
        }
    }
}
