package controllers.ref;

/** Action references of LmMigrationController; none is used. */
public class ReverseLmMigrationController {
}
