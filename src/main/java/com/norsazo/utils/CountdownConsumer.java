/*
 * Lets several RxJava emissions share one countdown. counter is a one-element array, so every
 * consumer built over it sees and changes the same count. The call that finds it at zero either
 * clears the owner's selection and shows an empty colour list or reports completion, depending on
 * flag.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/** When the counter is zero, notifies the ColorsView; the counter is decremented on every call. */
public final class CountdownConsumer implements Consumer {

    public final AssetService.ColorsView callback;
    public final AssetService owner;
    public final boolean flag;
    public final int[] counter;

    public CountdownConsumer(final AssetService owner, final int[] counter, final boolean flag, final AssetService.ColorsView callback) {
        this.owner = owner;
        this.counter = counter;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object result) {
        // The check runs before the decrement, so with counter starting at 2 the third call acts;
        // later calls push the count below zero and never act again.
        if (counter[0] == 0) {
            if (flag) {
                owner.clearSelection();
                callback.showColors(new ArrayList<>());
            } else {
                callback.onCompleted();
            }
        }
        counter[0]--;
    }
}
