/*
 * Binds the login form fields and checks the credentials in validate, which returns an error
 * message or null on success. If the email matches a stored user, that user's domain replaces any
 * submitted domain. Without a domain id the stored password is checked locally; otherwise the
 * domain is reloaded and the login goes to its LDAP service. Outcomes are logged with the remote
 * address of the current request, so validate needs an active request.
 */
package controllers.forms;

import com.talnolio.ls.service.LdapService;
import com.talnolio.ls.validation.PlayFormValidation;

import models.LdapDomain;
import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.validation.Constraints;
import play.mvc.Controller;

/**
 * <p>Login form used by license server. </p>
 */
public class Login implements PlayFormValidation {

  private static final Logger log = LoggerFactory.getLogger(Login.class);

  @Constraints.Required
  private String email;

  @Constraints.Required
  private String password;

  private LdapDomain domain;

  private boolean remember;

  /**
   * Hides the password in logs but keeps its length, so "secret" becomes "******" and null becomes
   * an empty string.
   */
  private static String toAsterisks(String s) {
    if (s == null) {
      return "";
    }

    return StringUtils.repeat("*", s.length());
  }

  @Override
  public String validate() {
    LicenseServerUser user = LicenseServerUser.findByEmail(email);
    if (user != null) {
      // The domain bound from the form counts only for emails with no stored user.
      domain = user.getDomain();
    }
    if (domain == null || domain.getId() == null) {
      // A missing user and a wrong password give the same message.
      if (user == null || !user.isValidPassword(password)) {
        log.info("GUI login failed: wrong username/password! (username='{}', password='{}', IP={})", email, toAsterisks(password), Controller.request().remoteAddress());
        return "Invalid username or password";
      }
      log.info("User {} successfully logged in into License Server GUI with IP {}", email, Controller.request().remoteAddress());
    } else {
      LdapDomain ldapDomain = LdapDomain.find.byId(domain.getId());
      LdapService service = LdapService.forDomain(ldapDomain);
      // user is replaced by the LDAP result, and a null result fails the login.
      user = service.guiLogin(this.email, this.password);

      if (user == null) {
        return "Authentication failed.";
      }
      log.info("User {} from LDAP domain {} successfully logged in into License Server GUI with role {} and IP {}", this.email, ldapDomain.getName(), Role.toStringShort(user.getRole()),
          Controller.request().remoteAddress());
    }
    // Null signals that validation found no error.
    return null;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    // Surrounding spaces are trimmed and null becomes an empty string before the email is looked
    // up.
    this.email = StringUtils.trimToEmpty(email);
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public LdapDomain getDomain() {
    return domain;
  }

  public void setDomain(LdapDomain domain) {
    this.domain = domain;
  }

  public boolean isRemember() {
    return remember;
  }

  public void setRemember(boolean remember) {
    this.remember = remember;
  }
}
