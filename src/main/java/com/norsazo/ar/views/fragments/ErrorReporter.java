/*
 * Another type-switched error handler. Types 0 to 4 and 8 log through ArFragment,
 * MarketDataProcessor or AllColorsForProducts. Type 5 republishes the error on ColourPickerBus, 6
 * and 7 print the stack trace, and other types drop it.
 */
package com.norsazo.ar.views.fragments;

import app.bus.ColourPickerBus;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

// Shared callback whose behaviour is selected by the type passed to the constructor.
public final class ErrorReporter implements Consumer {
    public final int type;

    public ErrorReporter(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                ArFragment.logSaveError((Throwable) obj);
                return;
            case 1:
                MarketDataProcessor.logSkuErrorDelegate((Throwable) obj);
                return;
            case 2:
                MarketDataProcessor.logStoresFilterErrorDelegate((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logDefaultCollectionsForProductsErrorDelegate((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logDefaultFeedbackErrorDelegate((Throwable) obj);
                return;
            case 5: {
                Throwable th2 = (Throwable) obj;
                ((PublishSubject) ColourPickerBus.getInstance().errorSubject).onNext(th2);
                return;
            }
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                AllColorsForProducts.logColorsMappedError((Throwable) obj);
                return;
            // Unknown types ignore the error without logging.
            default: {
                return;
            }
        }
    }
}
