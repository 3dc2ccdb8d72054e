package models;

/**
 * What a role allows in the web UI. Stored by name.
 */
public enum Permission implements be.objectify.deadbolt.core.models.Permission {
  MANAGE_USERS_V2,
  MANAGE_ROLES_V2,
  MANAGE_CONFIGURATION_V2,
  MANAGE_GROUPS_V2,
  MANAGE_LICENSES_V2;

  @Override
  public String getValue() {
    return name();
  }
}
