/*
 * Single RxJava Consumer that dispatches on a fixed kind: some kinds forward a Boolean save result
 * to the AR or camera fragment, others log or inspect a Throwable. Each instance is bound to one
 * kind, so the value it receives must match that kind's cast.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final int kind;

    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and 2 cast to Boolean and every other handled kind casts to Throwable; a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ArFragment.onWallTypeSaved((Boolean) value);
                return;
            case 1:
                ((Throwable) value).printStackTrace();
                return;
            case 2:
                CameraFragment.invokeDecidedToSaveVisualizedWallTypeLambda37((Boolean) value);
                return;
            case 3:
                ((Throwable) value).printStackTrace();
                return;
            // Kinds 4 and 5 pass the error to static MarketDataProcessor logging delegates rather
            // than printing it here.
            case 4:
                MarketDataProcessor.logTrendsCollectionErrorDelegate((Throwable) value);
                return;
            case 5:
                MarketDataProcessor.logDefaultConfigurationErrorDelegate((Throwable) value);
                return;
            case 6:
                ((Throwable) value).printStackTrace();
                return;
            case 7:
                ((Throwable) value).printStackTrace();
                return;
            case 8:
                ((Throwable) value).printStackTrace();
                return;
            // Kinds 9 and 10 only read a constant and the error message; nothing is printed or
            // rethrown.
            case 9:
                Throwable ideaError = (Throwable) value;
                Float zero = IdeaDetailFragment.ZERO;
                ideaError.getMessage();
                return;
            case 10:
                Throwable productError = (Throwable) value;
                String tag = ProductDetailsFragment.TAG;
                productError.getMessage();
                return;
            // Kinds above 10 ignore the value.
            default:
                return;
        }
    }
}
