package models;

import com.avaje.ebean.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A named set of permissions for web users. The permissions are stored as comma-separated names.
 */
@Entity
public class Role extends KeyedEntity implements be.objectify.deadbolt.core.models.Role {

  public static final String ADMINISTRATOR = "Administrator";

  private String name;

  private String description;

  private String permissions = "";

  public static final Model.Finder<Long, Role> find = new RoleFinder();

  public Role() {
  }

  public Role(String name, List<Permission> permissions) {
    this.name = name;
    setPermissions(permissions);
  }

  public static Role findByName(String name) {
    return find.where().eq("name", name).findUnique();
  }

  public static String toStringShort(Role role) {
    return role == null ? "none" : role.getName();
  }

  /**
   * The name is compared trimmed and ignoring case, so look-alikes of Administrator count too.
   */
  public boolean isAdministrator() {
    return name != null && ADMINISTRATOR.equalsIgnoreCase(name.trim());
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * A new list each call; changes take effect through setPermissions.
   */
  public List<Permission> getPermissions() {
    List<Permission> list = new ArrayList<Permission>();
    for (String permission : StringUtils.split(StringUtils.defaultString(permissions), ',')) {
      try {
        list.add(Permission.valueOf(permission));
      } catch (IllegalArgumentException e) {
        // a permission this version no longer knows
      }
    }
    return list;
  }

  public void setPermissions(List<Permission> permissions) {
    this.permissions = StringUtils.join(permissions, ',');
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("id", id).append("name", name).append("permissions", permissions).toString();
  }
}
