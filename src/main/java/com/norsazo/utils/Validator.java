/*
 * Checks email and password input on the client against fixed patterns.
 */
package com.norsazo.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public final class Validator {

  public static final Pattern UPPERCASE_PATTERN = Pattern.compile("(?=.*[A-Z])");
  public static final Pattern LETTERS_PATTERN = Pattern.compile("[a-zA-Z ]+");
  public static final Pattern SPECIAL_CHAR_PATTERN = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);

  /**
   * Validate Email Id in client End
   */
  public static boolean isValidEmail(String email) {
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * Needs at least 8 characters, one character that is not a letter or space (digits count) and
   * one uppercase A to Z. Password1 passes; Password fails for lack of such a character.
   */
  public static boolean isValidPassword(final String password) {
    return password.length() >= 8
      && SPECIAL_CHAR_PATTERN.matcher(password).find()
      && UPPERCASE_PATTERN.matcher(password).find();
  }
}
