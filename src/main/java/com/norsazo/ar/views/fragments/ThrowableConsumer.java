/*
 * Handles an RxJava error according to kind. Kinds 0 and 2 pass the Throwable to static ArFragment
 * and CameraFragment methods, kinds 3 to 6 pass it to MarketDataProcessor logging delegates, kinds
 * 1, 7, 8 and 9 print its stack trace, and all other kinds drop it.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;

public final class ThrowableConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction, so a given instance handles every error the same way.
     */
    public final int kind;

    public ThrowableConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArFragment.logSaveError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                CameraFragment.invokeDecidedToSaveVisualizationMaskingLineLambda32((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logBrandsErrorDelegate((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logWallTypeErrorDelegate((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logTestersErrorDelegate((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.logDefaultMainPaletteErrorDelegate((Throwable) obj);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            // Kinds outside 0 to 9 return without reporting the error.
            default:
                return;
        }
    }
}
