package com.talnolio.ls.migration;

/**
 * Which seats to count: those whose client the migration has reached (with or without success),
 * or those it has not reached yet.
 */
public enum LmMigrateStartedType {
  STARTED,
  NOT_STARTED
}
