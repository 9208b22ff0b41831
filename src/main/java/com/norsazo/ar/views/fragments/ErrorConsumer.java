/*
 * Error handler for Rx streams. Each type from 0 to 10 sends the Throwable either to a logging
 * delegate on ArFragment, CameraFragment or MarketDataProcessor, or to printStackTrace.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;

import io.reactivex.functions.Consumer;

// Shared callback whose behaviour is selected by the type passed to the constructor.
public final class ErrorConsumer implements Consumer {
    /**
     * Set once in the constructor; only 0 to 10 have an effect.
     */
    public final int type;

    public ErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        // Every branch casts the emission to Throwable, and types 1, 9 and 10 behave identically.
        switch (this.type) {
            case 0:
                ArFragment.logSaveError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                CameraFragment.invokeDecidedToSaveVisualizedColorsLambda36((Throwable) obj);
                return;
            case 3:
                CameraFragment.invokeDecidedToSaveVisualizedWallTypeLambda38((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logCollectionsForProductsErrorDelegate((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logFeedbackErrorDelegate((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.logVideoGuideErrorDelegate((Throwable) obj);
                return;
            case 7:
                MarketDataProcessor.logDefaultBrandsErrorDelegate((Throwable) obj);
                return;
            case 8:
                MarketDataProcessor.logDefaultWallTypeErrorDelegate((Throwable) obj);
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                ((Throwable) obj).printStackTrace();
                return;
            // An unlisted type swallows the error silently, so a wrong constructor argument hides
            // failures instead of crashing.
            default: {
                return;
            }
        }
    }
}
