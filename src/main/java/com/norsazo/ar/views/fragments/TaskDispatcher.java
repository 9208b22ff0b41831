/*
 * Serves as both an RxJava Consumer and a Function, with kind choosing the body in each. accept
 * reports an emitted Throwable by printing it, passing it to a MarketDataProcessor logging
 * delegate, or publishing it on ColourPickerBus. apply converts an Object array into a list of
 * strings. The same kind means different things in the two methods, so TaskDispatcher(0) prints
 * errors as a Consumer and builds the string list as a Function.
 */
package com.norsazo.ar.views.fragments;

import app.bus.ColourPickerBus;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.SplashFragment;

import java.util.ArrayList;

public final class TaskDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    // Selects which callback body runs.
    public final int kind;

    public TaskDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                MarketDataProcessor.logDefaultProductsForColoursErrorDelegate((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logStoresErrorDelegate((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logDefaultSkuErrorDelegate((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logDefaultStoresFilterErrorDelegate((Throwable) obj);
                return;
            case 6:
                Throwable th = (Throwable) obj;
                // Kind 6 republishes the error on the bus's errorSubject, so it reaches that
                // subject's subscribers instead of being printed.
                ColourPickerBus.getInstance().errorSubject.onNext(th);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                // Kind 8 reads ChooseImageFragment.imageWidth and returns; the throwable is
                // neither printed nor forwarded.
                int imageWidth = ChooseImageFragment.imageWidth;
                return;
            case 9:
                Throwable th3 = (Throwable) obj;
                Float zero = IdeaDetailFragment.ZERO;
                // Kind 9 fetches the message and returns without printing or forwarding it.
                th3.getMessage();
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                Object[] objArr = (Object[]) obj;
                int i3 = SplashFragment.NO_FLAG;
                ArrayList arrayList = new ArrayList();
                int length = objArr.length;
                while (i2 < length) {
                    Object obj2 = objArr[i2];
                    // Each element is cast to String, so a non-string element throws
                    // ClassCastException; for example, {"a", "b"} gives ["a", "b"] in the same
                    // order.
                    arrayList.add((String) obj2);
                    // A null element is added to the list first and then throws
                    // NullPointerException here.
                    obj2.toString();
                    i2++;
                }
                return arrayList;
            default:
                // Kinds other than 0 return null from apply.
                return null;
        }
    }
}
