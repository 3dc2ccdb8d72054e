package controllers.ref;

/** Action references of LicenseServerUsers; none is used. */
public class ReverseLicenseServerUsers {
}
