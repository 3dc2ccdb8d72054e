package controllers.javascript;

/** JavaScript reverse router of LmMigrationController; none is used. */
public class ReverseLmMigrationController {
}
