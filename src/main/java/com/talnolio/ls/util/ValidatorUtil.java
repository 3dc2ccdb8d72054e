package com.talnolio.ls.util;

import play.data.Form;

public class ValidatorUtil {

  /**
   * The empty key adds a global error.
   */
  public static void addError(Form<?> form, String key, String message) {
    form.reject(key, message);
  }
}
