package androidx.room;

import com.norsazo.ar.views.fragments.CameraFragment;

// The app's merged error-logging lambdas (R8 placed them in this package); kind selects the lambda.
public final class e implements io.reactivex.functions.Consumer {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 3:
                CameraFragment.invokeDecidedToSaveVisualizationLambda29(error);
                return;
            case 4:
                CameraFragment.invokeDecidedToSaveVisualizationSeedingPointsLambda34(error);
                return;
            default:
                error.printStackTrace();
                return;
        }
    }
}
