package controllers.javascript;

/** JavaScript reverse router of LicenseServerUsers; none is used. */
public class ReverseLicenseServerUsers {
}
