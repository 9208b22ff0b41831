package a.a.a.a.b.d.c;

import android.widget.CompoundButton;

import com.norsazo.views.fragments.login.TermsConsentFragment;

// Checked-change actions (kind selects the action): the newsletter opt-in box of the terms consent screen.
public final class b_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1:
                // Remembers the opt-in; it is sent with the registration.
                ((TermsConsentFragment) target).viewModel.hasPendingChange = isChecked;
                return;
            default:
                return;
        }
    }
}
