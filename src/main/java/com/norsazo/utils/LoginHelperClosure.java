/*
 * Captures LoginRequestData as a Gson TypeToken for reflective parsing.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.LoginRequestData;
import com.google.gson.reflect.TypeToken;

class LoginHelperClosure extends TypeToken<LoginRequestData> {
    public LoginHelperClosure() {
    }
}
