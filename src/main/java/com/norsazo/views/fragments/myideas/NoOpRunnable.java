package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Action;

// Completion action that does nothing.
public final class NoOpRunnable implements Action {
    /**
     * Holds no state, so one instance can be shared freely.
     */
    @Override
    public final void run() {
    }
}
