package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.NewRebelClientConfirmedEvent;
import com.talnolio.ls.dto.reporting.OfflineSeatAcquiredEvent;
import com.talnolio.ls.dto.reporting.SeatAcquiredEvent;
import com.talnolio.ls.service.SeatsExhaustedMailService;

import play.db.ebean.Transactional;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.Constants;
import com.talnolio.ls.dto.json.BaseJsonResponse;
import com.talnolio.ls.dto.json.LeaseCreateDto;
import com.talnolio.ls.dto.json.LeaseUpdateDto;
import com.talnolio.ls.dto.json.LicenseStatusDto;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.licensing.LicenseServerToAgentPrivateKey;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.security.Authenticate;
import com.talnolio.ls.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.InternalStorage;
import models.Lease;
import models.License;
import models.LmMigrationTask;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Controller;
import play.mvc.Result;
import play.mvc.With;

/**
 * Seats for agents: a lease per client and token, taken from the pools of the token's product.
 * A floating seat is any free seat of a pool; a managed seat is the user's seat reservation, bound
 * to one device. Every answer is JSON with HTTP 200.
 */
@With(Authenticate.class)
public class Leases extends Controller {

  /** How long an online lease lasts unless it is renewed. */
  static final int ONLINE_LEASE_MILLIS = Constants.ONE_HOUR_IN_MILLIS;

  /**
   * Takes a seat, or renews the lease the client already holds under the token. An offline lease
   * (form fields offline=true and offlineDays) lasts that many days.
   */
  @Transactional
  public static Result create() {
    RebelClient client = Authenticate.currentClient();
    AccessToken token = Authenticate.currentToken();
    DynamicForm body = Form.form().bindFromRequest();
    int offlineDays = NumberUtils.toInt(body.get("offlineDays"));
    boolean offline = Boolean.parseBoolean(body.get("offline")) && offlineDays > 0;
    if (offline && Configuration.isForbidOfflineTokens()) {
      return json(SimpleJsonResponse.getOfflineLeaseForbiddenResponse());
    }

    Lease lease = Lease.findUniqueActiveByRebelClientAndAccessToken(client.getId(), token.getId());
    SeatPoolType pool;
    if (token.getLicenseType() == LicenseType.LS_MANAGED) {
      RebelUser user = client.getRebelUser();
      if (!user.isActive()) {
        return json(SimpleJsonResponse.getRebelUserBlockedResponse(user.getEmail()));
      }
      SeatReservation reservation = reservationOf(user, token.getProduct());
      if (reservation != null && reservation.getRebelClient() != null
          && !reservation.getRebelClient().getId().equals(client.getId())) {
        return json(SimpleJsonResponse.getSeatAlreadyReservedResponse());
      }
      if (reservation == null) {
        reservation = reserve(client, token);
      }
      pool = reservation == null ? null : reservation.getSeatPoolType();
    } else {
      pool = floatingPool(token, lease == null);
    }
    License license = pool == null ? null : validLicense(token.getLicenseType(), pool);
    if (license == null) {
      return json(SimpleJsonResponse.getSeatsExhaustedResponse());
    }

    boolean newSeat = lease == null;
    if (newSeat) {
      lease = new Lease();
      lease.setRebel(client);
      lease.setToken(token);
    }
    Calendar validUntil = Calendar.getInstance();
    if (offline) {
      validUntil.add(Calendar.DATE, offlineDays);
    } else {
      validUntil.add(Calendar.MILLISECOND, ONLINE_LEASE_MILLIS);
    }
    lease.setOffline(offline);
    lease.setValidUntil(validUntil);
    lease.save();
    ctx().args.put("lease_id", lease.getId());
    if (newSeat) {
      Global.sendReportMessage(offline ? new OfflineSeatAcquiredEvent(lease, offlineDays) : new SeatAcquiredEvent(lease));
      SeatsExhaustedMailService.scheduleOnCommit(token.getLicenseType(), pool);
    }

    String randomness = RandomStringUtils.randomAlphanumeric(16);
    return json(new LeaseCreateDto(InternalStorage.isLmMigration(), lease.getId(), randomness, sign(lease, randomness),
        offline, CalendarUtil.toCalendar(lease.getCreatedAt()), lease.getValidUntil(), license.getLicensee(),
        token.getLicenseType().getCode(), license.isEvaluation(), license.getOrderId(), License.getZeroIds(),
        pool.name(), license.getValidFrom(), license.getValidUntil()));
  }

  /**
   * Reserves the user's managed seat on this device. A seat the user holds on another device moves
   * here unless that device holds an offline lease or took the seat less than an hour ago.
   */
  @Transactional
  public static Result reserveManagedSeat() {
    RebelClient client = Authenticate.currentClient();
    AccessToken token = Authenticate.currentToken();
    RebelUser user = client.getRebelUser();
    if (!user.isActive()) {
      return json(SimpleJsonResponse.getRebelUserBlockedResponse(user.getEmail()));
    }
    for (SeatReservation other : SeatReservation.find.where().eq("isActive", true)
        .eq("rebelClient.id", client.getId()).in("seatPoolType", poolsOf(token.getProduct())).findList()) {
      if (!other.getRebelUser().getId().equals(user.getId())) {
        return json(SimpleJsonResponse.getRebelUserEmailsDontMatchResponse(
            "The seat of this device is reserved for " + other.getRebelUser().getEmail()));
      }
    }

    SeatReservation reservation = reservationOf(user, token.getProduct());
    if (reservation == null) {
      return json(reserve(client, token) == null
          ? SimpleJsonResponse.getSeatsExhaustedResponse() : SimpleJsonResponse.getSuccessResponse());
    }
    RebelClient holder = reservation.getRebelClient();
    if (holder == null || holder.getId().equals(client.getId())) {
      return json(SimpleJsonResponse.getSuccessResponse());
    }
    if (Lease.find.where().eq("isActive", true).eq("offline", true).eq("rebel.id", holder.getId()).findRowCount() > 0) {
      return json(SimpleJsonResponse.getSeatReservedOfflineLeaseExistsResponse());
    }
    if (reservation.getUpdatedAt().getTime() > System.currentTimeMillis() - Constants.ONE_HOUR_IN_MILLIS) {
      return json(SimpleJsonResponse.getSeatReservedLessThanHourAgoResponse());
    }
    for (Lease lease : Lease.findAllActiveByRebel(holder.getId())) {
      lease.expire();
    }
    reservation.setRebelClient(client);
    reservation.setAccessToken(token);
    reservation.setUpdatedAt(new Date());
    reservation.save();
    Global.sendReportMessage(new NewRebelClientConfirmedEvent(user.getEmail(), client));
    return json(SimpleJsonResponse.getRebelClientConfirmedResponse());
  }

  /**
   * Renews the client's lease under the token; an online lease runs another period from now.
   */
  public static Result update(Long id) {
    ctx().args.put("lease_id", id);
    RebelClient client = Authenticate.currentClient();
    AccessToken token = Authenticate.currentToken();
    Lease lease = (Lease) Ebean.execute(new LeaseLookupTx(client.getId(), token.getId()));
    if (lease == null || !lease.getId().equals(id)) {
      return json(SimpleJsonResponse.getLeaseExpiredResponse());
    }
    SeatPoolType pool;
    if (token.getLicenseType() == LicenseType.LS_MANAGED) {
      SeatReservation reservation = reservationOf(client.getRebelUser(), token.getProduct());
      pool = reservation == null ? null : reservation.getSeatPoolType();
    } else {
      pool = floatingPool(token, false);
    }
    License license = pool == null ? null : validLicense(token.getLicenseType(), pool);
    if (license == null || lease.getValidUntil().before(Calendar.getInstance())) {
      lease.expire();
      return json(SimpleJsonResponse.getLeaseExpiredResponse());
    }
    if (!lease.isOffline()) {
      Calendar validUntil = Calendar.getInstance();
      validUntil.add(Calendar.MILLISECOND, ONLINE_LEASE_MILLIS);
      lease.setValidUntil(validUntil);
      lease.save();
    }
    String randomness = RandomStringUtils.randomAlphanumeric(16);
    return json(new LeaseUpdateDto(InternalStorage.isLmMigration(), lease.getId(), randomness, sign(lease, randomness),
        token.getLicenseType().getCode(), license.isEvaluation(), pool.name()));
  }

  /**
   * Releases the client's lease under the token.
   */
  public static Result delete(Long id) {
    ctx().args.put("lease_id", id);
    RebelClient client = Authenticate.currentClient();
    AccessToken token = Authenticate.currentToken();
    Lease lease = (Lease) Ebean.execute(new LeaseLookupTx(client.getId(), token.getId()));
    if (lease != null && lease.getId().equals(id)) {
      lease.expire();
    }
    return json(SimpleJsonResponse.getSuccessResponse());
  }

  public static Result licenseStatus() {
    return json(new LicenseStatusDto());
  }

  /**
   * Records how the client's move to hosted licence management went (form fields ok, message).
   */
  public static Result clientMigrated() {
    DynamicForm body = Form.form().bindFromRequest();
    Ebean.execute(new LmMigrationTask(Authenticate.currentClient(), Boolean.parseBoolean(body.get("ok")), body.get("message")));
    return json(SimpleJsonResponse.getSuccessResponse());
  }

  private static Result json(BaseJsonResponse response) {
    return ok(response.toJson());
  }

  /** The pools that hold seats of the product, its own first. */
  static List<SeatPoolType> poolsOf(Product product) {
    List<SeatPoolType> pools = new ArrayList<SeatPoolType>();
    for (SeatPoolType pool : SeatPoolType.values()) {
      if (pool.getProducts().contains(product)) {
        pools.add(pool);
      }
    }
    return pools;
  }

  private static License validLicense(LicenseType type, SeatPoolType pool) {
    List<License> licenses = License.findValid(type, pool);
    return licenses.isEmpty() ? null : licenses.get(0);
  }

  private static boolean isFull(AccessToken token, int used) {
    return token.getMaxUsers() != null && token.getMaxUsers() > 0 && used >= token.getMaxUsers();
  }

  /**
   * The first pool of the token's product with a valid floating licence; for a new seat, the first
   * with a free seat while the token has room. Null when there is none.
   */
  private static SeatPoolType floatingPool(AccessToken token, boolean newSeat) {
    if (newSeat && isFull(token, Lease.getActiveLeasesCountForToken(token.getId()))) {
      return null;
    }
    for (SeatPoolType pool : poolsOf(token.getProduct())) {
      if (newSeat ? License.getFreeSeatsCount(LicenseType.LS_FLOATING, pool) > 0
          : validLicense(LicenseType.LS_FLOATING, pool) != null) {
        return pool;
      }
    }
    return null;
  }

  private static SeatReservation reservationOf(RebelUser user, Product product) {
    List<SeatReservation> reservations = SeatReservation.find.where().eq("isActive", true)
        .eq("rebelUser.id", user.getId()).in("seatPoolType", poolsOf(product)).order("id").findList();
    return reservations.isEmpty() ? null : reservations.get(0);
  }

  /**
   * A new managed seat for the client's user in the first pool with a free seat while the token has
   * room; null when there is none.
   */
  private static SeatReservation reserve(RebelClient client, AccessToken token) {
    if (isFull(token, AccessToken.findActiveManagedUsersCount(token.getId()))) {
      return null;
    }
    for (SeatPoolType pool : poolsOf(token.getProduct())) {
      if (License.getFreeSeatsCount(LicenseType.LS_MANAGED, pool) > 0) {
        SeatReservation reservation = new SeatReservation();
        reservation.setRebelUser(client.getRebelUser());
        reservation.setRebelClient(client);
        reservation.setAccessToken(token);
        reservation.setSeatPoolType(pool);
        reservation.save();
        Global.sendReportMessage(new SeatAcquiredEvent(reservation));
        SeatsExhaustedMailService.scheduleOnCommit(LicenseType.LS_MANAGED, pool);
        return reservation;
      }
    }
    return null;
  }

  /**
   * The lease's signature for the agent, made with the vendor's private key.
   */
  private static byte[] sign(Lease lease, String randomness) {
    return LicenseServerToAgentPrivateKey.sign(lease.getRebel().getGuid() + ";" + randomness + ";" + lease.getId()
        + ";" + lease.isOffline() + ";" + lease.getValidUntil().getTimeInMillis());
  }
}
