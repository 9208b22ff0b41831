package com.norsazo.model.profile;

import android.text.TextUtils;

import com.norsazo.utils.Validator;

public class SignupUserData {

    private String email;
    private String name;
    private String password;

    /**
     * Fields start as empty strings so a fresh instance passes through the empty checks and the
     * pattern checks without meeting null.
     */
    public SignupUserData() {
        this.name = "";
        this.email = "";
        this.password = "";
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEmailEmpty() {
        return TextUtils.isEmpty(email);
    }

    public boolean isNameEmpty() {
        return TextUtils.isEmpty(name);
    }

    public boolean isPasswordEmpty() {
        return TextUtils.isEmpty(password);
    }

    /**
     * The empty check runs first, so a null or "" value returns false before Validator is called.
     */
    public boolean isValidEmail() {
        return !isEmailEmpty() && Validator.isValidEmail(email);
    }

    public boolean isValidName() {
        // matches() requires the whole name to fit the pattern, unlike find() in the password
        // checks below.
        return !isNameEmpty() && Validator.LETTERS_PATTERN.matcher(name).matches();
    }

    public boolean isValidPassword() {
        return !isPasswordEmpty() && Validator.isValidPassword(password);
    }

    /**
     * Check length is equal to or more than eight then return true else return false
     *
     * @return <code>true</code> if length is equal to or more than eight otherwise <code>false</code>
     */
    public boolean passwordMinCharCheck() {
        // No empty check guards this, so the password must be non-null. Length counts UTF-16
        // chars, so "Abcdefg!" (8) passes.
        return password.length() >= 8;
    }

    /**
     * Check password contains capital letter or not
     *
     * @return <code>true</code> if password contain one upper case letter otherwise <code>false</code>
     */
    public boolean passwordCapitalLetterCheck() {
        // find() succeeds on one match anywhere, so "abcDef" passes.
        return Validator.UPPERCASE_PATTERN.matcher(password).find();
    }

    /**
     * Check password contains special character or not
     *
     * @return <code>true</code> if password contain one special character otherwise <code>false</code>
     */
    public boolean passwordSpecialCharCheck() {
        return Validator.SPECIAL_CHAR_PATTERN.matcher(password).find();
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
