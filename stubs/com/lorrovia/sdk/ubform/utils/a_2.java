// Stand-in (Lorrovia feedback SDK): what the SDK reports when a form closes: its kind, its id and the
// feedback given (rating, page left on, whether it was sent), null when the form was dismissed unanswered.
package com.lorrovia.sdk.ubform.utils;

import com.lorrovia.sdk.ubform.sdk.form.f_2;

public final class a_2 {
    public final f_2 a_5;
    public final String formId;
    public final Result b;

    public a_2(f_2 formType, String formId, Result result) {
        this.a_5 = formType;
        this.formId = formId;
        this.b = result;
    }

    public static final class Result {
        public final int a;
        public final int b;
        public final boolean c;

        public Result(int rating, int abandonedPageIndex, boolean sent) {
            this.a = rating;
            this.b = abandonedPageIndex;
            this.c = sent;
        }
    }
}
