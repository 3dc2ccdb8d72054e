package com.talnolio.ls.migration;

/**
 * A seat's state in the migration: migrated, failed, or not tried yet.
 */
public enum LmSeatMigrateStatusType {
  MIGRATE_OK,
  MIGRATE_ERROR,
  MIGRATE_PENDING
}
