package androidx.room;

import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.Observable;

// The app's merged Rx lambdas (R8 placed them in this package); kind selects the lambda.
public final class g implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 2: an idea exists when at least one idea has the name
        Integer count = (Integer) obj;
        return Observable.just(count > 0);
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 6:
                AllColorsForProducts.logActivityCreatedError(error);
                return;
            default:
                error.printStackTrace();
                return;
        }
    }
}
