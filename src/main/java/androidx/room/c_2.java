package androidx.room;

import java.util.ArrayList;
import java.util.Arrays;

// The app's merged Rx lambdas (R8 placed them in this package); kind selects the lambda.
public final class c_2 implements io.reactivex.functions.Function<Object[], Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object[] results) {
        // kind 2: zip combiner of the trend collections' sub-collection streams, one result per collection
        return new ArrayList<>(Arrays.asList(results));
    }
}
