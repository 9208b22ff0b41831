package androidx.room;

import com.norsazo.views.fragments.ProgressObserver;

// The app's merged UI-thread lambdas (R8 placed them in this package); kind selects the lambda.
public final class s implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public s(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // kind 1: adds the reported step to the splash progress and shows the total
        ProgressObserver observer = (ProgressObserver) this.target;
        Integer[] counter = (Integer[]) this.first;
        Integer step = (Integer) this.second;
        counter[0] = counter[0] + step;
        observer.fragment.binding.progressBar.setProgress(counter[0]);
    }
}
