package com.facebook.internal.security;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

// Empty Disposable factory the app calls (R8 placed it in this package).
public final class b_2 {

    public static Disposable o() {
        return Disposables.empty();
    }
}
