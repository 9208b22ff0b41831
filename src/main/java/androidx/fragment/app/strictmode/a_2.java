package androidx.fragment.app.strictmode;

import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;

// The app's sign-up lambda (R8 placed it in this package): moves the guest's ideas to the new user id.
public final class a_2 implements Runnable {
    public final Object target;
    public final Object value;

    public a_2(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        ((UserListViewModel) this.target).myIdeaNameRepository.updateMyIdeasWithUserId((String) this.value);
    }
}
