/*
 * Serves as a Callable with no inputs and no side effects; every call yields the shared
 * Boolean.TRUE instance.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

/** Always returns Boolean.TRUE. */
public final class TrueCallable implements Callable {
    @Override
    public final Object call() {
        return Boolean.TRUE;
    }
}
