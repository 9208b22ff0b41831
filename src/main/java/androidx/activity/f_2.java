package androidx.activity;

import com.norsazo.views.fragments.colours.ColourHomeFragment;

// The app's merged Runnable lambdas (R8 placed them in this package); kind selects the body.
public final class f_2 implements Runnable {
    public final int type;
    public final Object target;

    public f_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                ((ColourHomeFragment) this.target).refreshToolbar();
                return;
            default:
                return;
        }
    }
}
