/*
 * Calls the password reset tool's private resetPassword through reflection, on an instance
 * Objenesis creates without running the constructor, and checks which user rows change. Two users
 * share one email: one local and one bound to an LDAP domain. Only the local row must receive a
 * BCrypt hash of the new password, while the domain row keeps its stored value.
 */
package com.talnolio.ls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;

import java.lang.reflect.Method;

import models.DbTest;

import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;
import org.objenesis.ObjenesisStd;

/**
 * The password reset tool's update, reached past its terminal prompts (the tool needs a console).
 */
public class PasswordResetterTest extends DbTest {

  @Test
  public void resetSetsTheLocalUsersPasswordOnly() throws Exception {
    Ebean.createSqlUpdate("INSERT INTO ldap_domain (id, name, hostname, port, secure) VALUES (1, 'corp', 'localhost', 389, false)").execute();
    Ebean.createSqlUpdate("INSERT INTO license_server_user (id, email, password, domain_id) VALUES (1, 'jane@example.com', 'local', NULL),"
        + " (2, 'jane@example.com', 'domain', 1)").execute();

    Method reset = PasswordResetter.class.getDeclaredMethod("resetPassword", String.class, String.class);
    reset.setAccessible(true);
    reset.invoke(new ObjenesisStd().newInstance(PasswordResetter.class), "jane@example.com", "new-password");

    assertTrue(BCrypt.checkpw("new-password", password(1)));
    assertEquals("domain", password(2));
  }

  private static String password(long id) {
    return Ebean.createSqlQuery("SELECT password FROM license_server_user WHERE id = :id").setParameter("id", id).findUnique().getString("password");
  }
}
