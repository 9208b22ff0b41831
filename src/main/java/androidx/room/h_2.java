package androidx.room;

// The app's merged error-logging lambdas (R8 placed them in this package); kind selects the lambda.
public final class h_2 implements io.reactivex.functions.Consumer {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0: inspiration details of the camera visualizer, kind 6: colour pillars of the colour detail
        ((Throwable) obj).printStackTrace();
    }
}
