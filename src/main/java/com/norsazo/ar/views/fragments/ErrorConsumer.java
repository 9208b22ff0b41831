package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;

import io.reactivex.functions.Consumer;

// Shared callback whose behaviour is selected by the type passed to the constructor.
public final class ErrorConsumer implements Consumer {
    public final int type;

    public ErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                ArFragment.relayWallTypeSaveError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                CameraFragment.dispatchDecidedToSaveVisualizedColorsError((Throwable) obj);
                return;
            case 3:
                CameraFragment.dispatchDecidedToSaveVisualizedWallTypeError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logCollectionsForProductsError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logFeedbackError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.logVideoGuideError((Throwable) obj);
                return;
            case 7:
                MarketDataProcessor.logDefaultBrandsError((Throwable) obj);
                return;
            case 8:
                MarketDataProcessor.logDefaultWallTypeError((Throwable) obj);
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                ((Throwable) obj).printStackTrace();
                return;
            default: {
                return;
            }
        }
    }
}
