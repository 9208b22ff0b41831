package androidx.room;

import android.util.Pair;

// The app's merged Rx lambdas (R8 placed them in this package); kind selects the lambda.
public final class d_2 implements io.reactivex.functions.BiFunction {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object colorFamilies, Object colours) {
        // kind 1: pairs a cart line's colour families with the colours found for its colour name
        return new Pair<>(colorFamilies, colours);
    }
}
