package controllers.javascript;

/** JavaScript reverse router of SettingsController; none is used. */
public class ReverseSettingsController {
}
