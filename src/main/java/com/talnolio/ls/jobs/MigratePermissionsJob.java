/*
 * Runs only until InternalStorage reports the migration completed. Permissions are read from the
 * raw role column as text and mapped name by name to Permission values. Each role is saved with
 * the new list. The completion flag is written only after every role has been handled, so an
 * interrupted run repeats the whole migration. Repeating it is harmless because names already
 * ending in _V2 are kept unchanged.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;

import java.util.ArrayList;
import java.util.List;

import models.InternalStorage;
import models.Permission;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replaces the permissions of the roles by their _V2 successors (MANAGE_USERS becomes
 * MANAGE_USERS_V2) once, then records the migration as completed.
 */
public class MigratePermissionsJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(MigratePermissionsJob.class);

  private static MigratePermissionsJob INSTANCE = new MigratePermissionsJob();

  private MigratePermissionsJob() {
  }

  public static synchronized MigratePermissionsJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    if (InternalStorage.hasCompletedPermissionsMigration()) {
      return;
    }
    int migrated = 0;
    for (SqlRow row : Ebean.createSqlQuery("SELECT id, permissions FROM role").findList()) {
      List<Permission> permissions = new ArrayList<Permission>();
      // A null column becomes an empty string, which yields no names, so that role is saved with
      // an empty permission list.
      for (String name : StringUtils.split(StringUtils.defaultString(row.getString("permissions")), ',')) {
        // For example, "MANAGE_USERS" becomes "MANAGE_USERS_V2", while " VIEW_V2 " becomes
        // "VIEW_V2" once trimmed.
        String v2 = name.trim().endsWith("_V2") ? name.trim() : name.trim() + "_V2";
        try {
          Permission permission = Permission.valueOf(v2);
          // "X" and "X_V2" both map to the same constant, so it is added only once.
          if (!permissions.contains(permission)) {
            permissions.add(permission);
          }
        } catch (IllegalArgumentException e) {
          // valueOf throws IllegalArgumentException for a name with no such constant. That
          // permission is left out, and the role is still saved.
          log.warn("Dropping unknown permission {} of role {}", name, row.getLong("id"));
        }
      }
      Role role = Role.find.byId(row.getLong("id"));
      role.setPermissions(permissions);
      role.save();
      migrated++;
    }
    InternalStorage completed = InternalStorage.findByKey(InternalStorage.Key.PERMISSIONS_MIGRATION_COMPLETED);
    completed.setValue("true");
    completed.save();
    log.info("MigratePermissionsJob run, roles migrated: {}", migrated);
  }

  @Override
  public String toString() {
    return "MigratePermissionsJob";
  }
}
