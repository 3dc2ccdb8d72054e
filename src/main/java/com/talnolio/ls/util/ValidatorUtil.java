package com.talnolio.ls.util;

import controllers.forms.UserForm;

import org.apache.commons.lang3.StringUtils;

import play.data.Form;
import play.data.validation.Constraints;

public class ValidatorUtil {

  /**
   * The empty key adds a global error.
   */
  public static void addError(Form<?> form, String key, String message) {
    form.reject(key, message);
  }

  /**
   * Adds every error of the user fields, so they all show together: e-mail, a password of at least
   * 10 characters (as PasswordResetter asks) and its confirmation.
   */
  public static void validateUser(Form<UserForm> form) {
    String email = form.field("email").value();
    String password = form.field("password").value();
    if (StringUtils.isBlank(email)) {
      addError(form, "email", "E-mail is required.");
    } else if (!new Constraints.EmailValidator().isValid(email)) {
      addError(form, "email", "Invalid e-mail address.");
    }
    if (password == null || password.length() < 10) {
      addError(form, "password", "Please choose a password with at least 10 characters.");
    } else if (!password.equals(form.field("passwordConfirmation").value())) {
      addError(form, "passwordConfirmation", "Passwords do not match.");
    }
  }
}
