package app.callbacks;

import app.core.common.support.shared.callbacks.HomeConnectionCallback;

// Home-screen lambda given to ConnectionStatusObserver: holds the home fragment whose scanner icon it updates.
public final class FragmentCallback extends HomeConnectionCallback {
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        super(target);
        this.kind = kind;
    }
}
