// Stand-in (Lorrovia feedback SDK): the form screen; without the form server it has no fields.
package com.lorrovia.sdk.ubform.sdk.form;

import androidx.fragment.app.Fragment;

public class g extends Fragment implements d_2 {
    public final String formId;
    public final f_2 formType;

    public g() {
        this(null, f_2.PASSIVE_FEEDBACK);
    }

    public g(String formId, f_2 formType) {
        this.formId = formId;
        this.formType = formType;
    }

    @Override
    public Fragment p() {
        return this;
    }
}
