/*
 * Exercises the activation rules below the HTTP flow: binding the online form, parsing and
 * refusing an offline activation code, and validating and saving the first administrator. Each
 * test starts a fresh application with an in-memory database and default data, so no activation
 * data or users carry over from one test to the next.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.OnlineForm;
import controllers.forms.UserForm;

import java.nio.charset.StandardCharsets;

import models.LicenseServerUser;

import org.bouncycastle.util.encoders.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.data.Form;
import play.test.FakeApplication;
import play.test.Helpers;

/**
 * What activation does behind the licence check: the form rules, the refused activation code and
 * the first administrator.
 */
public class ActivationTest {

  private FakeApplication app;

  @Before
  public void startApp() {
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
    DefaultData.ensureCreated();
  }

  @After
  public void stopApp() {
    Helpers.stop(app);
  }

  @Test
  public void onlineFormNeedsEveryFieldAndAValidEmail() {
    // Binding an empty map gives one error for each required field, four in all.
    Form<OnlineForm> empty = Form.form(OnlineForm.class).bind(ImmutableMap.<String, String>of());
    assertEquals(4, empty.errors().size());
    Form<OnlineForm> form = Form.form(OnlineForm.class).bind(ImmutableMap.of(
        "email", "not-an-email", "firstName", "Ann", "lastName", "Lee", "company", "Acme"));
    assertEquals(1, form.errors().size());
    assertTrue(form.errors().containsKey("email"));
  }

  @Test
  public void aWellFormedOfflineCodeIsStillRefused() throws Exception {
    // The code is base64 text of key=value lines; decoding and parsing it must succeed, as the
    // Email lookup shows, before validation refuses it.
    String code = Base64.toBase64String("firstName=Ann\nlastName=Lee\nEmail=ann@example.com\nOrganization=Acme\n".getBytes(StandardCharsets.UTF_8));
    UserLicenseWrapper license = UserLicenseWrapper.fromBytes(Base64.decode(code));
    assertEquals("ann@example.com", license.getValue("Email"));
    try {
      // Both validation entry points are expected to throw LicenseFileException for this code.
      LicenseValidator.forLicense(license).validate();
      fail("no licence passes without the vendor's key");
    } catch (LicenseFileException expected) {
    }
    try {
      LicenseValidator.validate(license).assertNoDefects();
      fail("no licence file passes without the vendor's key");
    } catch (LicenseFileException expected) {
    }
    try {
      // An empty byte array is expected to fail while parsing, before any validation.
      UserLicenseWrapper.fromBytes(new byte[0]);
      fail("an empty code is not a licence");
    } catch (LicenseFileException expected) {
    }
    // None of the refused codes may leave activation data behind.
    assertFalse(ActivationStore.hasActivationData());
  }

  @Test
  public void firstAdministratorNeedsAnEmailAndAMatchingLongPassword() {
    // An address without a domain and a short password each fail; the missing confirmation is not
    // asserted here.
    Form<UserForm> bad = Form.form(UserForm.class).bind(ImmutableMap.of("email", "nobody", "password", "short"));
    // validateUser adds its errors to the bound form rather than returning them, so the checks
    // read bad.errors afterwards.
    ValidatorUtil.validateUser(bad);
    assertTrue(bad.errors().containsKey("email"));
    assertTrue(bad.errors().containsKey("password"));

    Form<UserForm> mismatch = Form.form(UserForm.class).bind(ImmutableMap.of(
        "email", "admin@example.com", "password", "long-enough-1", "passwordConfirmation", "long-enough-2"));
    ValidatorUtil.validateUser(mismatch);
    // Both passwords pass the length rule, so the only error left is the confirmation mismatch.
    assertEquals(1, mismatch.errors().size());
    assertTrue(mismatch.errors().containsKey("passwordConfirmation"));

    Form<UserForm> good = Form.form(UserForm.class).bind(ImmutableMap.of(
        "email", "admin@example.com", "password", "long-enough-1", "passwordConfirmation", "long-enough-1"));
    ValidatorUtil.validateUser(good);
    assertFalse(good.hasErrors());
    // The test expects toUser to give the administrator role and a password that isValidPassword
    // accepts from the plain text.
    good.get().toUser().save();
    LicenseServerUser admin = LicenseServerUser.findByEmail("admin@example.com");
    assertTrue(admin.getRole().isAdministrator());
    assertTrue(admin.isValidPassword("long-enough-1"));
    // Default data creates no users, so the saved user is the only administrator.
    assertEquals(1, LicenseServerUser.countAdministrators());
  }
}
