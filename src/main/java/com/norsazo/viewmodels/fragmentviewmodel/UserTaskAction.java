package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.User;

// Background task on the user list (run on the io scheduler after sign up): kind 1 stores the signed-up user.
public final class UserTaskAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public UserTaskAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((UserListViewModel) this.target).userListRepository.insertUser((User) this.value);
                return;
            default:
                return;
        }
    }
}
