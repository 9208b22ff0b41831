/*
 * Gson TypeToken capturing ForgotPasswordModel so Gson can resolve it at runtime.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ForgotPasswordModel;
import com.google.gson.reflect.TypeToken;

class LoginHelperClosure4 extends TypeToken<ForgotPasswordModel> {
    public LoginHelperClosure4() {
    }
}
