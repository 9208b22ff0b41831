// Stand-in (Lorrovia feedback SDK): the kind of a form.
package com.lorrovia.sdk.ubform.sdk.form;

public enum f_2 {
    PASSIVE_FEEDBACK,
    CAMPAIGN
}
