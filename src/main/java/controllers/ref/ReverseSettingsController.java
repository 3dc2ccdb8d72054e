package controllers.ref;

/** Action references of SettingsController; none is used. */
public class ReverseSettingsController {
}
