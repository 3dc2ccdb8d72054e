/*
 * Creates default database records. ensureCreated makes sure an Administrator role holds every
 * Permission and that the single total-token group owns an active token for each product.
 * addDefaultAccessTokens works per license: it reuses each active group of the license's type or
 * creates one default group, then gives each group an active token for each product of the
 * license's seat pool. Existing groups and tokens are left as they are, so repeated calls do not
 * duplicate them.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.licensing.LicenseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import models.AccessGroup;
import models.AccessToken;
import models.License;
import models.Permission;
import models.Product;
import models.Role;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DefaultData {

  private static final Logger logger = LoggerFactory.getLogger(DefaultData.class);

  /**
   * Run on every start: the default role and the total-token group.
   */
  public static void ensureCreated() {
    addDefaultData();
    ensureTotalTokenGroup();
  }

  /**
   * The total-token group holds one token per product, which the charts sample in sum.
   */
  private static void ensureTotalTokenGroup() {
    // findUnique expects at most one total group; this method creates one only when none exists.
    AccessGroup total = AccessGroup.find.where().eq("isTotalToken", true).findUnique();
    if (total == null) {
      total = new AccessGroup();
      total.setName("Total");
      total.setTotalToken(true);
      total.generateAuthToken();
      total.save();
    }
    for (Product product : Product.values()) {
      if (total.getToken(product) == null) {
        AccessToken token = new AccessToken();
        token.setGroup(total);
        token.setProduct(product);
        token.setActive(true);
        token.save();
        total.getTokens().add(token);
      }
    }
  }

  public static void addDefaultData() {
    logger.info("Adding default data for production environment");
    ensureAdministratorRole();
  }

  private static void ensureAdministratorRole() {
    // With no roles at all, a fresh Administrator role is created; otherwise the existing one is
    // updated so that newly added Permission values are granted too.
    if (Role.find.findRowCount() == 0) {
      new Role("Administrator", Arrays.asList(Permission.values())).save();
    } else {
      Role admin = Role.findByName("Administrator");
      admin.setPermissions(Arrays.asList(Permission.values()));
      admin.save();
    }
  }

  public static void addDefaultAccessTokens(License license) {
    LicenseType licenseType = license.getLicenseType();
    List<AccessGroup> groups = AccessGroup.allActiveOfType(licenseType);

    if (groups.isEmpty()) {
      AccessGroup defaultGroup = new AccessGroup();
      String groupName = "Default";
      // Types other than LS_MANAGED get their name appended, for example "Default - " followed by
      // the type name.
      if (LicenseType.LS_MANAGED != licenseType) {
        groupName += " - " + licenseType.getName();
      }
      defaultGroup.setName(groupName);
      defaultGroup.setLicenseType(licenseType.getCode());
      defaultGroup.generateAuthToken();
      defaultGroup.save();
      groups = Collections.singletonList(defaultGroup);
    }

    for (AccessGroup defaultGroup : groups) {
      for (Product product : license.getSeatPoolType().getProducts()) {
        if (defaultGroup.getToken(product) == null) {
          AccessToken accessToken = new AccessToken();
          accessToken.setGroup(defaultGroup);
          accessToken.setProduct(product);
          accessToken.setActive(true);
          accessToken.save();
        }
      }
    }
  }


}
