/*
 * Drives first-time setup. A license is activated online, by sending the entered contact details
 * to the registration service and mapping the reply with ActivationCallback, or offline, by
 * pasting a Base64 code that activateLicense decodes, validates and stores. Afterwards the first
 * administrator is created and logged in. The nested actions enforce the order: activation pages
 * work only until activation data exists, and admin pages only until an administrator exists.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.reporting.ActivationEvent;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.util.ValidatorUtil;

import controllers.forms.OfflineForm;
import controllers.forms.OnlineForm;
import controllers.forms.UserForm;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.LicenseServerUser;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.libs.F;
import play.libs.ws.WS;
import play.mvc.Result;
import play.mvc.With;

import views.html.activation.create;
import views.html.activation.index;
import views.html.activation.offline;

@With(Activation$ActivationAction.class)
public class Activation extends PrettyController {
	final static Logger logger = LoggerFactory.getLogger(Activation.class);
	/**
	 * Built once when the class loads; the staging host is chosen when Global reports metrics test
	 * storage.
	 */
	private final static String registrationUrl = buildRegistrationUrl();
	private final static String unreachableMessage = "Cannot reach vendor.example. Please use <a href=\"./activation/offline\">offline activation</a>.";
	private final static String backendFailureMessage = "Activation failed on vendor.example backend. Try again or <a href=\"./activation/offline\">use offline activation</a>.";

	private static String buildRegistrationUrl() {
		String server = "update";
		if (Global.isMetricsTestStorage()) {
			server += "-staging";
		}

		return String.format("http://%s.vendor.example/license-server/registration/v2/", server);
	}

	@With(Activation$ValidActivationAction.class)
	public static Result index() {
		return ok(index.render(Form.form(OnlineForm.class)));
	}

	@With(Activation$ValidActivationAction.class)
	public static Result offline() {
		return ok(offline.render(Form.form(OfflineForm.class)));
	}

	@With(Activation$ValidActivationAction.class)
	public static Result activateOnline() {
		final Form<OnlineForm> form = Form.form(OnlineForm.class).bindFromRequest();
		if (form.hasErrors()) {
			return badRequest(index.render(form));
		}

		final OnlineForm data = form.get();
		final F.Promise<Result> promise = WS.url(registrationUrl)
				.setQueryParameter("email", data.getEmail())
				.setQueryParameter("first_name", data.getFirstName())
				.setQueryParameter("last_name", data.getLastName())
				.setQueryParameter("organization", data.getCompany())
				.setQueryParameter("version", Version.getCurrentVersion())
				.get()
				.map(new ActivationCallback(form));

		try {
			// Blocks for up to 20 seconds (20000 ms) waiting for the reply. A timeout, a
			// connection failure or any exception from the callback shows the offline-activation
			// hint instead.
			return promise.get(TimeUnit.SECONDS.toMillis(20L));
		} catch (Exception e) {
			logger.error("Failed to connect to ExampleVendor backend at {} for activation", registrationUrl, e);
			ValidatorUtil.addError(form, "", unreachableMessage);
		}

		return badRequest(index.render(form));
	}

	@With(Activation$ValidActivationAction.class)
	public static Result activateOffline() {
		final Form<OfflineForm> form = Form.form(OfflineForm.class).bindFromRequest();
		if (form.hasErrors()) {
			return badRequest(offline.render(form));
		}
		final String code = form.get().getCode();
		// \v+ strips vertical whitespace, such as line breaks left when the code is pasted over
		// several lines, before Base64 decoding.
		final Form<OfflineForm> resultForm = activateLicense(form, code.replaceAll("\\v+", ""), false);
		if (resultForm.hasErrors()) {
			return badRequest(offline.render(resultForm));
		}
		return redirect(routes.Activation.createAdmin());
	}

	@With(Activation$ValidAdminAction.class)
	public static Result createAdmin() {
		final ActivationData actData = ActivationStore.getActivationData();
		final UserForm target = new UserForm();
		target.setEmail(actData.getEmail());
		// Prefills the form with the email stored at activation.
		return ok(create.render(Form.form(UserForm.class).fill(target)));
	}

	@With(Activation$ValidAdminAction.class)
	public static Result saveAdmin() {
		final Form<UserForm> form = Form.form(UserForm.class).bindFromRequest();

		// A taken email adds a form-wide error, and validateUser then adds any field errors, so
		// all messages show together.
		if (LicenseServerUser.findByEmail(form.field("email").value()) != null) {
			ValidatorUtil.addError(form, "", "User already exists.");
		}

		ValidatorUtil.validateUser(form);

		if (form.hasErrors()) {
			return badRequest(create.render(form));
		}

		final LicenseServerUser user = form.get().toUser();
		// The new admin gets a token, is saved, and is put into the session, so the redirect lands
		// already logged in.
		user.generateToken();
		user.save();
		SecurityHandler.storeUserInSession(session(), user);
		return redirect(routes.Dashboard.index());
	}

	/**
	 * Returns the same form it was given, with a global error added on failure, and the caller
	 * checks hasErrors. An exception from decoding or validation skips ActivationStore.activate.
	 * IOException is caught before the general case and reported as a storage failure; any other
	 * exception reads as an unreachable backend when online is true and as an invalid code
	 * otherwise.
	 */
	static <T> Form<T> activateLicense(Form<T> form, String code, boolean online) {
		try {
			UserLicenseWrapper decoded = UserLicenseWrapper.fromBytes(Base64.decode(code));
			LicenseValidator.forLicense(decoded).validate();
			// The wrapper's keys differ in case ("firstName" versus "Email"), so they must be read
			// exactly as written.
			ActivationStore.activate((String) decoded.getValue("firstName"), (String) decoded.getValue("lastName"),
					(String) decoded.getValue("Email"), (String) decoded.getValue("Organization"));
			InternalStorage.updateActivationTime();
			Global.sendReportMessage(new ActivationEvent());
		}
		catch (IOException e) {
			ValidatorUtil.addError(form, "", "Unable to store activation information.");
			logger.error("Unable to store activation information.", e);
		}
		catch (Exception e) {
			logger.error("Unable to activate at ExampleVendor. Online: {}", online, e);
			if (online) {
				ValidatorUtil.addError(form, "", unreachableMessage);
			}
			else {
				ValidatorUtil.addError(form, "", "Invalid activation code.");
			}
		}
		return form;
	}
}
