/*
 * Controller for Rebel users behind MANAGE_USERS_V2. users turns the view name and the query
 * parameters into filters and renders the matching users and access groups. blockUser and
 * unBlockUser change one user's blocked state. Each of them returns a JSON error through
 * rejectWithError when a precondition fails, and on success sends a report message and records an
 * event. Blocking is further limited by a monthly count of blocks and by the user having no
 * offline lease.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.dto.reporting.RebelUserRevokedEvent;
import com.talnolio.ls.dto.reporting.UserUnblocked;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.repositories.UserRepository;
import com.talnolio.ls.security.Restrict;
import com.talnolio.ls.util.UserBlockingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.EventType;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;
import models.UserUnblockResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;

import views.html.rebel_users.users;

@Restrict(Permission.MANAGE_USERS_V2)
public class RebelUsers extends BaseController {
  private static final Logger log = LoggerFactory.getLogger(RebelUsers.class);
  private static final UserRepository userRepository = new UserRepository();

  /**
   * The single groupId parameter feeds two filters: a positive value becomes the group id and a
   * zero or negative value becomes the license type, so at most one of them is non-null.
   */
  public static Result users(String viewName) {
    final UserView userView = UserView.from(viewName);
    final Long groupId = parseGroupId();
    final Product product = parseProduct();
    final SeatPoolType seatPoolType = parseSeatPoolType();
    final LicenseType licenseType = parseLicenseType();
    return ok(users.render(
        fetchUsers(userView, seatPoolType, product, groupId, licenseType),
        getAccessGroups(userView),
        groupId,
        product,
        seatPoolType,
        licenseType,
        userView));
  }

  private static List<RebelUserDto> fetchUsers(UserView view, SeatPoolType seatPoolType, Product product, Long groupId, LicenseType licenseType) {
    log.debug("getUsers view:{}, seatPool:{}, product:{}, type:{}, group:{}",
        view,
        seatPoolType,
        product,
        licenseType,
        groupId);

    switch (view) {
      case SEATS_ALL:
        return userRepository.findSeatUsers(groupId, seatPoolType, product, licenseType);
      case SEATS_ONLINE:
        return userRepository.findSeatUsersByOffline(groupId, seatPoolType, product, false, licenseType);
      case SEATS_OFFLINE:
        return userRepository.findSeatUsersByOffline(groupId, seatPoolType, product, true, licenseType);
      case FLOATING:
        // The FLOATING and MANAGED views fix the license type themselves and ignore the
        // licenseType parsed from groupId.
        return userRepository.findUsersByLicenseType(groupId, seatPoolType, product, LicenseType.LS_FLOATING);
      case MANAGED:
        return userRepository.findUsersByLicenseType(groupId, seatPoolType, product, LicenseType.LS_MANAGED);
      default:
        throw new IllegalArgumentException("Unknown view type: " + view);
    }
  }

  private static List<AccessGroup> getAccessGroups(UserView userView) {
    // These two views list only access groups of their own license type, while the seat views list
    // every active group.
    if (userView == UserView.FLOATING) {
      return AccessGroup.allActiveOfType(LicenseType.LS_FLOATING);
    } else if (userView == UserView.MANAGED) {
      return AccessGroup.allActiveOfType(LicenseType.LS_MANAGED);
    } else {
      return AccessGroup.allActive();
    }
  }

  private static @Nullable Product parseProduct() {
    return Product.parse(request().getQueryString("product"));
  }

  private static @Nullable SeatPoolType parseSeatPoolType() {
    // An explicit seatPool parameter takes precedence, and an unknown name makes valueOf throw.
    final String seatPool = request().getQueryString("seatPool");
    if (StringUtils.isNotEmpty(seatPool)) {
      return SeatPoolType.valueOf(seatPool);
    }
    // the seat pool may also come as a "seatPool:" prefixed product parameter
    final String product = request().getQueryString("product");
    // For example, product=seatPool:ABC yields SeatPoolType.valueOf("ABC").
    if (StringUtils.startsWith(product, "seatPool:")) {
      return SeatPoolType.valueOf(StringUtils.removeStart(product, "seatPool:"));
    }
    return null;
  }

  /**
   * groupId doubles as a license type filter. Zero or a negative value carries a license type code
   * as its absolute value, so -1 means fromCode(1). Positive values are real group ids and are
   * handled by parseGroupId.
   */
  private static LicenseType parseLicenseType() {
    final Long groupId = parseLongParam("groupId");
    // For example, groupId=0 gives fromCode(0), -2 gives fromCode(2), and 7 or a missing value
    // gives null.
    if (groupId != null && groupId <= 0) {
      return LicenseType.fromCode(Math.abs(groupId.intValue()));
    }
    return null;
  }

  private static @Nullable Long parseGroupId() {
    final Long groupId = parseLongParam("groupId");
    if (groupId != null && groupId > 0) {
      return groupId;
    }
    return null;
  }

  /**
   * A missing or blank value gives null, while a non-numeric value makes parseLong throw
   * NumberFormatException.
   */
  private static @Nullable Long parseLongParam(String name) {
    final String str = request().getQueryString(name);
    Long result = null;
    if (StringUtils.isNotBlank(str)) {
      result = Long.parseLong(str);
    }
    return result;
  }

  @Transactional
  public static Result blockUser(long id) {
    // The monthly limit is checked before the user is even looked up, so once the limit is reached
    // every block request is refused.
    if (isMonthlyLimitExceeded()) {
      return rejectWithError("Unable to block user - monthly revocation limit is exceeded.");
    }

    final RebelUser user = RebelUser.get(id);
    if (user == null) {
      return rejectWithError("User not found.");
    }
    // A user with an active offline lease cannot be blocked.
    if (hasOfflineLease(user)) {
      return rejectWithError("Unable to block user - user is currently offline.");
    }

    UserBlockingUtil.block(user);
    // The report message and the event are sent only after the block itself has run.
    Global.sendReportMessage(new RebelUserRevokedEvent(user.getEmail()));

    EventRepository.createEvent(EventType.REBEL_USER_REMOVAL, getCurrentUser(), user);
    return ok(Json.newObject());
  }

  /**
   * Sends the message as a form-level error in the JSON body of a 400 response.
   */
  private static Result rejectWithError(String errorStr) {
    final DynamicForm form = new DynamicForm();
    form.reject(errorStr);
    return badRequest(form.errorsAsJson());
  }

  /**
   * Walks each active reservation of the user and the active leases of its Rebel client, returning
   * true at the first offline lease found.
   */
  private static boolean hasOfflineLease(RebelUser user) {
    for (SeatReservation reservation : SeatReservation.findAllActive(user)) {
      for (Lease lease : Lease.findAllActiveByRebel(reservation.getRebelClient().getId())) {
        if (lease.isOffline()) {
          return true;
        }
      }
    }
    return false;
  }

  @Transactional
  public static Result unBlockUser(long id) {
    final RebelUser user = RebelUser.get(id);
    if (user == null) {
      return rejectWithError("User not found.");
    }

    // When the unblock result is an error, its description goes into the message, and no report or
    // event is sent.
    final UserUnblockResult result = UserBlockingUtil.unblock(user);
    if (result.isError()) {
      return rejectWithError(String.format("Can not unblock user: %s.", result.getDescription()));
    }

    Global.sendReportMessage(new UserUnblocked(user.getEmail()));

    EventRepository.createEvent(EventType.REBEL_USER_UNBLOCK, getCurrentUser(), user);
    return ok();
  }

  /**
   * User can not be blocked if the limit for this month exceeded.
   * The limit is the max seats count for blocking, at least 1.
   */
  private static boolean isMonthlyLimitExceeded() {
    final long currentMonthBlocks = EventRepository.countCurrentMonthBlocks();
    // For example, a maximum of 0 is raised to 1 below, so one block per month is allowed, and
    // with a maximum of 5 the fifth block of the month makes this return true.
    long maxSeatsCountForBlocking = Math.round(License.getMaxSeatsCountForBlocking() * 1.0D);
    if (maxSeatsCountForBlocking <= 0) {
      maxSeatsCountForBlocking = 1;
    }
    return currentMonthBlocks >= maxSeatsCountForBlocking;
  }

  /**
   * Maps each URL segment to a users view together with two display flags, showOffline and
   * showActions. SEATS_OFFLINE is the only view with showActions false.
   */
  public enum UserView {
    SEATS_ALL("seats-all", true, true),
    SEATS_ONLINE("seats-online", false, true),
    SEATS_OFFLINE("seats-offline", true, false),
    FLOATING("floating", false, true),
    MANAGED("managed", false, true);

    private static final Map<String, UserView> map = new HashMap<>();

    static {
      for (UserView view : UserView.values()) {
        map.put(view.urlPart, view);
      }
    }

    public final String urlPart;
    public final boolean showOffline;
    public final boolean showActions;

    UserView(String urlPart, boolean showOffline, boolean showActions) {
      this.urlPart = urlPart;
      this.showOffline = showOffline;
      this.showActions = showActions;
    }

    /**
     * A null segment falls back to SEATS_ALL. Matching is exact and case-sensitive, and any other
     * unknown segment throws IllegalArgumentException.
     */
    public static UserView from(String urlPart) {
      if (urlPart == null) {
        return UserView.SEATS_ALL;
      }
      if (map.containsKey(urlPart)) {
        return map.get(urlPart);
      } else {
        throw new IllegalArgumentException("Users view not found: " + urlPart);
      }
    }
  }
}
