/*
 * Runs background jobs and seat utilities against the DbTest database and checks what they did,
 * using raw SQL counts and reloaded models. Most tests first build groups, clients, leases,
 * reservations and licenses with inherited helpers. The age helper then back-dates timestamps so a
 * job sees old data without any waiting. Each test calls a job directly, through getInstance or a
 * new instance, and asserts on rows afterwards. Several tests run a job twice to show that the
 * second run changes nothing.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Constants;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.UserBlockingUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import models.AccessToken;
import models.DbTest;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.Role;
import models.SeatPoolType;
import models.SeatReservation;
import models.UserUnblockResult;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

public class JobsTest extends DbTest {

  /**
   * The argument follows FROM, so it may be a bare table name or a table followed by a WHERE
   * clause; the result is the c column of the single returned row.
   */
  private static int count(String sql) {
    return Ebean.createSqlQuery("SELECT COUNT(*) AS c FROM " + sql).findUnique().getInteger("c");
  }

  /**
   * Writes one timestamp column of one row directly in SQL, so a test can make a row look old
   * without going through the model layer.
   */
  private static void age(String table, String column, long id, Date time) {
    Ebean.createSqlUpdate("UPDATE " + table + " SET " + column + " = :t WHERE id = :id")
        .setParameter("t", time).setParameter("id", id).execute();
  }

  @Test
  public void expiresPastLeasesAndPurgesOldOnes() {
    AccessToken token = group(LicenseType.LS_FLOATING, Product.JRebel).getTokens().get(0);
    Lease past = lease(client("a@x"), token, false);
    Lease future = lease(client("b@x"), token, false);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DATE, 1);
    future.setValidUntil(tomorrow);
    future.save();
    // Only the past lease is back-dated, to one minute ago; the other ends a day from now, so the
    // expirator has to tell them apart.
    age("lease", "valid_until", past.getId(), DateUtils.addMinutes(new Date(), -1));

    LeaseExpiratorJob.getInstance().run();
    assertFalse(Lease.find.byId(past.getId()).isActive());
    assertTrue(Lease.find.byId(future.getId()).isActive());

    // An expiry only a minute old is too recent to purge, so both leases survive this run; once
    // the past lease is moved 31 days back, the next purge removes just that row.
    DataPurgerJob.getInstance().run();
    assertEquals(2, count("lease"));
    age("lease", "valid_until", past.getId(), DateUtils.addDays(new Date(), -31));
    DataPurgerJob.getInstance().run();
    assertEquals(1, count("lease"));
  }

  @Test
  public void samplesSeatsPerHourAndAggregatesThem() {
    AccessToken token = group(LicenseType.LS_FLOATING, Product.JRebel).getTokens().get(0);
    Lease lease = lease(client("a@x"), token, false);
    Calendar later = Calendar.getInstance();
    later.add(Calendar.HOUR, 1);
    lease.setValidUntil(later);
    lease.save();
    // The lease now began three hours ago and ends an hour from now, so three whole past hours
    // each hold one seat on this token.
    age("lease", "created_at", lease.getId(), DateUtils.addHours(new Date(), -3));

    // three hours of the token and of each product's total token (default data)
    assertEquals(3 * (1 + Product.values().length), SeatsSamplerJob.getInstance().sampleSeats());
    assertEquals(3, count("seats_sample WHERE interval = 11 AND value = 1 AND token_id = " + token.getId()));
    // Hours that were already sampled are skipped, so an immediate second call adds no rows.
    assertEquals(0, SeatsSamplerJob.getInstance().sampleSeats());

    SampleAggregatorJob.getInstance().run();
    int days = count("seats_sample WHERE interval = 5 AND value = 1 AND token_id = " + token.getId());
    assertTrue(days == 1 || days == 2); // the three hours may span midnight
    assertTrue(count("seats_sample WHERE interval = 2 AND value = 1") >= 1);
    // A second aggregation must not add rows for days already aggregated, so the per-token count
    // stays at what the first run produced.
    SampleAggregatorJob.getInstance().run();
    assertEquals(days, count("seats_sample WHERE interval = 5 AND token_id = " + token.getId()));
  }

  @Test
  public void foldsStatisticsIntoBulkAndRedeploySamples() {
    AccessToken token = group(LicenseType.LS_FLOATING, Product.JRebel).getTokens().get(0);
    RebelClient client = client("a@x");
    // Two raw statistics rows for the same client and token, both one minute old, with 3 and 4
    // redeploys.
    for (int redeploys : new int[] {3, 4}) {
      Ebean.createSqlUpdate("INSERT INTO statistics (id, rebel_id, token_id, created_at, redeploys, duration)"
          + " VALUES (statistics_seq.nextval, :c, :t, :at, :r, 0)").setParameter("c", client.getId())
          .setParameter("t", token.getId()).setParameter("at", DateUtils.addMinutes(new Date(), -1))
          .setParameter("r", redeploys).execute();
    }
    // The bulk sampler consumes every statistics row and folds both into one bulk row with
    // redeploys 3 + 4 = 7.
    new BulkStatisticsSamplerJob().run();
    assertEquals(0, count("statistics"));
    assertEquals(1, count("bulk_statistics WHERE redeploys = 7"));

    // Run twice, yet each of the interval values 5, 2 and 1 must still hold exactly one sample of
    // 7, so repeated runs neither duplicate rows nor double the sum.
    new RedeploysSamplerJob().run();
    new RedeploysSamplerJob().run();
    assertEquals(1, count("redeploys_sample WHERE interval = 5 AND value = 7"));
    assertEquals(1, count("redeploys_sample WHERE interval = 2 AND value = 7"));
    assertEquals(1, count("redeploys_sample WHERE interval = 1 AND value = 7"));
    assertEquals(1, RebelUserStatisticsAggregatorJob.getInstance().aggregate());
  }

  @Test
  public void writesBackup() throws Exception {
    File dir = Files.createTempDirectory("backup").toFile();
    // The job takes its target directory from this system property; clearing it in finally keeps
    // later tests from writing into the temporary directory.
    System.setProperty(Constants.BACKUP_DIR_PROPERTY, dir.getPath());
    try {
      DatabaseBackupJob.getInstance().run();
    } finally {
      System.clearProperty(Constants.BACKUP_DIR_PROPERTY);
    }
    File[] files = dir.listFiles();
    assertEquals(1, files.length);
    assertTrue(files[0].getName().endsWith(".zip") && files[0].length() > 0);
  }

  @Test
  public void migratesPermissionsOnce() {
    // Raw insert of a role holding one legacy name, one current name and one unknown name, so the
    // model layer converts nothing beforehand.
    Ebean.createSqlUpdate("INSERT INTO role (id, name, permissions) VALUES (role_seq.nextval, 'old', 'MANAGE_USERS,MANAGE_ROLES_V2,GONE')").execute();
    Role role = Role.findByName("old");
    MigratePermissionsJob.getInstance().run();
    // MANAGE_USERS becomes MANAGE_USERS_V2, MANAGE_ROLES_V2 stays, GONE is dropped, and the stored
    // order is kept.
    assertEquals(Arrays.asList(Permission.MANAGE_USERS_V2, Permission.MANAGE_ROLES_V2), Role.find.byId(role.getId()).getPermissions());
    assertTrue(InternalStorage.hasCompletedPermissionsMigration());

    // With the completed flag already set, a legacy name written straight into the row is expected
    // to yield no permissions after another run, so the conversion is not applied a second time.
    Ebean.createSqlUpdate("UPDATE role SET permissions = 'MANAGE_GROUPS' WHERE id = :id").setParameter("id", role.getId()).execute();
    MigratePermissionsJob.getInstance().run();
    assertEquals(0, Role.find.byId(role.getId()).getPermissions().size());
  }

  @Test
  public void movesUsersWithTwoProductSeatsOntoRebelSuite() {
    AccessToken jr = group(LicenseType.LS_MANAGED, Product.JRebel, Product.XRebel).getTokens().get(0);
    AccessToken xr = jr.getGroup().getTokens().get(1);
    RebelClient client = client("a@x");
    // Client a holds seats in both the JRebel and XRebel pools of one group; client b holds only a
    // JRebel seat.
    SeatReservation first = reservation(client, jr, SeatPoolType.JRebel);
    SeatReservation second = reservation(client, xr, SeatPoolType.XRebel);
    reservation(client("b@x"), jr, SeatPoolType.JRebel);
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 5, 30);
    License license = License.findUnOptimizedRebelSuiteLicenses().get(0);

    // Client a's JRebel reservation moves to the RebelSuite pool and its XRebel one is
    // deactivated. Client b keeps the single JRebel seat. The license is no longer listed as
    // unoptimized, and the switch counter reads one.
    new RebelSuiteSeatOptimizationForLicense(license).run();
    assertEquals(SeatPoolType.RebelSuite, SeatReservation.find.byId(first.getId()).getSeatPoolType());
    assertFalse(SeatReservation.find.byId(second.getId()).isActive());
    assertEquals(1, SeatReservation.getReservedSeatCount(SeatPoolType.JRebel));
    assertTrue(License.findUnOptimizedRebelSuiteLicenses().isEmpty());
    assertEquals(Long.valueOf(1), InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));
  }

  @Test
  public void seatRulesOfDuplicatesInvalidatorAndDeactivator() {
    AccessToken token = group(LicenseType.LS_MANAGED, Product.JRebel).getTokens().get(0);
    RebelClient client = client("a@x");
    // Two identical JRebel reservations for one client plus an XRebel one; removeDuplicates drops
    // one of the pair and reports 1, then finds nothing on the second call.
    SeatReservation kept = reservation(client, token, SeatPoolType.JRebel);
    reservation(client, token, SeatPoolType.JRebel);
    reservation(client, token, SeatPoolType.XRebel);
    assertEquals(1, SeatReservationUtil.removeDuplicates());
    assertEquals(0, SeatReservationUtil.removeDuplicates());

    // Only a JRebel license exists, so the invalidator keeps the JRebel reservation and leaves no
    // XRebel seats reserved.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1, 30);
    LicenseInvalidatorJob.getInstance().run();
    assertTrue(SeatReservation.find.byId(kept.getId()).isActive());
    assertEquals(0, SeatReservation.getReservedSeatCount(SeatPoolType.XRebel));

    // The deactivator runs while the reservation is still fresh. Back-dating updated_at by 31 days
    // does not deactivate it by itself; the later deactivateUnused call then deactivates exactly
    // that one reservation.
    assertFalse(SeatReservationDeactivatorJob.hasValidKey());
    SeatReservationDeactivatorJob.getInstance().run();
    age("seat_reservation", "updated_at", kept.getId(), DateUtils.addDays(new Date(), -31));
    assertTrue(SeatReservation.find.byId(kept.getId()).isActive());
    assertEquals(1, SeatReservationDeactivatorJob.getInstance().deactivateUnused());
  }

  @Test
  public void blocksAndUnblocksUsers() {
    AccessToken token = group(LicenseType.LS_MANAGED, Product.JRebel).getTokens().get(0);
    RebelClient client = client("a@x");
    SeatReservation reservation = reservation(client, token, SeatPoolType.JRebel);
    Lease lease = lease(client, token, false);
    RebelUser user = client.getRebelUser();

    // Blocking deactivates the user together with the user's seat reservation and lease.
    UserBlockingUtil.block(user);
    assertFalse(RebelUser.get(user.getId()).isActive());
    assertFalse(SeatReservation.find.byId(reservation.getId()).isActive());
    assertFalse(Lease.find.byId(lease.getId()).isActive());

    // The first unblock is refused because no license exists. Next, a one-seat license exists but
    // client b's reservation fills the token's single user slot. Once every other reservation is
    // made inactive in SQL, the unblock succeeds and reactivates both the user and the
    // reservation.
    assertEquals(UserUnblockResult.NO_SEAT_LICENSE, UserBlockingUtil.unblock(user));
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1, 30);
    token.setMaxUsers(1);
    token.save();
    reservation(client("b@x"), token, SeatPoolType.XRebel);
    assertEquals(UserUnblockResult.NO_SEAT_TOKEN, UserBlockingUtil.unblock(user));
    Ebean.createSqlUpdate("UPDATE seat_reservation SET is_active = false WHERE rebel_user_id <> :u").setParameter("u", user.getId()).execute();
    assertEquals(UserUnblockResult.OK, UserBlockingUtil.unblock(user));
    assertTrue(RebelUser.get(user.getId()).isActive());
    assertTrue(SeatReservation.find.byId(reservation.getId()).isActive());
  }

  @Test
  public void migratesLegacyExportOnceAndStoresNoUncheckedLicense() throws Exception {
    File export = new File("export.xml").getAbsoluteFile();
    File migrated = new File(export.getPath() + ".migrated");
    // The export holds one row whose RAWLICENSE is Base64 of plain key=value properties.
    String raw = org.apache.commons.codec.binary.Base64.encodeBase64String("Organization=Acme\nseats=10\n".getBytes("UTF-8"));
    Files.write(export.toPath(), ("<EXPORT><LICENSE><ROW><RAWLICENSE>" + raw + "</RAWLICENSE></ROW></LICENSE></EXPORT>").getBytes("UTF-8"));
    try {
      // The migration stores nothing from it and renames the export with a .migrated suffix, so a
      // later run would not read it again; the finally block removes both names from the working
      // directory.
      new DataMigratorJob().migrate();
      assertEquals(0, License.find.findRowCount()); // refused: not a License Server license
      assertFalse(export.exists());
      assertTrue(migrated.exists());
    } finally {
      export.delete();
      migrated.delete();
    }
  }
}
