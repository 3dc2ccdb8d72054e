/*
 * Holds the email and the two password entries of a submitted form and turns them into a new
 * administrator entity; the confirmation is only carried here, never compared.
 */
package controllers.forms;

import models.LicenseServerUser;
import models.Role;

import org.mindrot.jbcrypt.BCrypt;

/**
 * A license server administrator; ValidatorUtil.validateUser checks it.
 */
public class UserForm {

  private String email;

  private String password;

  private String passwordConfirmation;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPasswordConfirmation() {
    return passwordConfirmation;
  }

  public void setPasswordConfirmation(String passwordConfirmation) {
    this.passwordConfirmation = passwordConfirmation;
  }

  /**
   * An administrator with the bcrypt hash of the password, as PasswordResetter stores it.
   */
  public LicenseServerUser toUser() {
    LicenseServerUser user = new LicenseServerUser(email);
    // gensalt makes a fresh salt on each call, so the same password gives a different hash every
    // time, and only the hash is set on the user.
    user.setPassword(BCrypt.hashpw(password, BCrypt.gensalt()));
    user.setRole(Role.findByName(Role.ADMINISTRATOR));
    return user;
  }
}
