package com.norsazo.framework.base;

// R8-merged lambda group of the onboarding carousel: runs the delayed step picked by kind.
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // posted from OnboardingCarouselDialog.onResume after the window is sized; body not recoverable
                return;
            default:
                return;
        }
    }
}
