/*
 * Command-line tool that sets a new bcrypt password for a user account with no domain, working
 * directly on the database through Ebean SQL. main rejects any arguments and then builds the
 * resetter, whose constructor requires an interactive console. run starts the Play application
 * through PlayCmdApplication, asks for an email until it matches an existing user, asks for a
 * password of at least 10 characters, and then updates that row. main stops Play in a finally
 * block, so it is stopped whether run finishes, returns early or throws.
 */
package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.ProguardKeep;

import java.io.Console;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import org.mindrot.jbcrypt.BCrypt;

import play.api.Play;

public class PasswordResetter {

  private final Console console;

  @ProguardKeep
  public static void main(String[] args) throws IOException {
    // Any argument at all prints the usage and exits with status 1, because every input is read
    // interactively.
    if (args.length != 0) {
      printEmptyLine();
      print("Usage: reset-password.[sh|cmd]");
      print("Without any arguments - all info will be asked interactively.");
      printEmptyLine();
      System.exit(1);
    }

    print("Running password resetter in " + new File(".").getAbsoluteFile().getCanonicalPath());
    try {
      new PasswordResetter().run();
    } finally {
      Play.stop();
    }
  }

  private PasswordResetter() {
    Console console = System.console();
    // System.console() returns null when the process has no interactive terminal, for example with
    // redirected input; the tool exits before touching the database.
    if (console == null) {
      print("Console not found available via call to System.console(). Are you executing in real console environment?");
      System.exit(1);
    }
    this.console = console;
  }

  private void run() {
    // Must come first: getDatabaseUrl reads Play.current(), and the Ebean queries below need the
    // started application.
    PlayCmdApplication.start();
    printEmptyLine();
    print("Using database URL '" + getDatabaseUrl() + "'");
    printEmptyLine();

    String userEmail = promptEmailSafely();
    if (userEmail == null) {
      return;
    }
    printEmptyLine();
    print("Email found, insert new password:");

    String newPassword = promptPassword();
    if (newPassword == null) {
      return;
    }

    resetPassword(userEmail, newPassword);
  }

  private String getDatabaseUrl() {
    return PlayCmdApplication.getDatabasePath(Play.current());
  }

  @Nullable
  private String promptEmailSafely() {
    try {
      return promptEmail();
    } catch (Exception e) {
      print("Problem reading database - make sure you've started up the License Server at least once");
      return null;
    }
  }

  @Nullable
  private String promptEmail() {
    while (true) {
      printEmptyLine();
      print("Insert user email address or \"list\" for a list of users");
      String emailAddress = console.readLine();

      // The literal comes first in equals, so a null from readLine reaches the null check below
      // instead of failing here.
      if ("list".equals(emailAddress)) {
        listUsers();
        continue;
      }

      // readLine returns null at end of input, which ends the prompt without a user.
      if (emailAddress == null) {
        return null;
      }

      if (userExists(emailAddress)) {
        return emailAddress;
      }

      printEmptyLine();
      print("No user with email '" + emailAddress + "' found from database!");
      printEmptyLine();
    }
  }

  @Nullable
  private String promptPassword() {
    while (true) {
      // readPassword does not echo the typed characters; it returns null at end of input.
      char[] passChars = console.readPassword();
      if (passChars == null) {
        return null;
      }
      // Counts characters: a 9-character entry prompts again, while a 10-character entry is
      // accepted.
      if (passChars.length >= 10) {
        return new String(passChars);
      }
      print("Please choose a password with at least 10 characters:");
    }
  }

  private void listUsers() {
    // The inner join leaves out users whose role_id matches no role row; like userExists and
    // resetPassword, only users with no domain are considered.
    List<SqlRow> result = Ebean.createSqlQuery(" SELECT u.email, r.name role" +
      "   FROM license_server_user u" +
      "   JOIN role r ON r.id = u.role_id" +
      " WHERE u.domain_id IS NULL")
    .findList();
    printEmptyLine();
    print("List of users in the system:");
    for (SqlRow row : result) {
      print(String.format("email: %s, role: %s", row.getString("email"), row.getString("role")));
    }
  }

  private boolean userExists(String emailAddress) {
    // count(*) always returns one row, so getInteger never reads a missing row; any count above 0
    // counts as existing.
    return Ebean.createSqlQuery("SELECT count(*) AS c FROM license_server_user WHERE email=:email AND domain_id IS NULL")
    .setParameter("email", emailAddress)
    .findUnique()
    .getInteger("c") != 0;
  }

  private void resetPassword(String emailAddress, String newPassword) {
    print("Going to reset password ..");
    // gensalt creates a new random salt, and hashpw stores that salt inside the returned hash
    // string.
    String password = BCrypt.hashpw(newPassword, BCrypt.gensalt());
    int affectedRowCount = Ebean.createSqlUpdate("UPDATE license_server_user SET password = :password WHERE email = :email AND domain_id IS NULL")
    .setParameter("password", password)
    .setParameter("email", emailAddress)
    .execute();
    // Exactly one updated row is expected; with 0 or with several rows sharing the email, the
    // message is printed, but every matching row has already been updated.
    if (affectedRowCount == 1) {
      printEmptyLine();
      print("Password was successfully updated!");
    } else {
      print("Seems like there was something wrong.. number of rows updated = " + affectedRowCount);
    }
  }

  private static void printEmptyLine() {
    System.out.println();
  }

  private static void print(Object message) {
    System.out.println(message);
  }
}
