/*
 * Gson TypeToken capturing ProfileRegistrationData, the same type as LoginHelperClosure2.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.gson.reflect.TypeToken;

class LoginHelperClosure3 extends TypeToken<ProfileRegistrationData> {
    public LoginHelperClosure3() {
    }
}
