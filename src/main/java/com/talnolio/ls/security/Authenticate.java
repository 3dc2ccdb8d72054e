/*
 * Guards licence-client requests as a Play action: it reads the form body, finds the access token
 * for the requested product, checks the email, the subnet and a client signature, and calls the
 * wrapped action only if all of them pass. Each failed check ends the request with a status-200
 * JSON body that describes the error. On success it finds or creates the RebelUser and RebelClient
 * rows for the request's guid. It then stores the token, client and email in ctx.args, where later
 * actions and currentClient/currentToken read them, and runs the delegate inside an
 * optimistic-lock retry loop.
 */
package com.talnolio.ls.security;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.TxScope;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.licensing.JRebelToLicenseServer2PublicKey;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.ByteUtil;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.MiscUtil;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceException;

import models.AccessGroup;
import models.AccessToken;
import models.Product;
import models.RebelClient;
import models.RebelUser;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.libs.F;
import play.mvc.Action;

import scala.collection.Iterator;

public class Authenticate extends Action.Simple {
  private static final Logger log = LoggerFactory.getLogger(Authenticate.class);

  @Override
  public F.Promise<play.mvc.Result> call(play.mvc.Http.Context ctx) throws Throwable {

      // The header dump needs both trace logging and the configuration switch, so normal requests
      // skip it.
      if (log.isTraceEnabled() && Configuration.isLogHttpHeaders()) {
          play.api.mvc.Headers headers = ctx._requestHeader().headers();

          Iterator<String> iter = headers.keys().toList().iterator();

          log.debug("request.host : " + ctx.request().host());
          log.debug("request.remoteAddress : " + ctx.request().remoteAddress());

          while(iter.hasNext()) {
              String key = iter.next();
              String value = headers.get(key).get();
              log.debug("request-header " + key + " : " + value);
          }
      }

    // Binds ctx to the current thread because Form.form().bindFromRequest() reads the request from
    // Http.Context.current.
    play.mvc.Http.Context.current.set(ctx);
    final DynamicForm body = Form.form().bindFromRequest();

    final String accessTokenValue = body.get("token");
    // A missing token is answered as invalid credentials, while a missing guid below gets the
    // separate missing-credentials response.
    if (accessTokenValue == null) {
      log.info("Unauthorized request from ip {} - access token is null!", ctx.request().remoteAddress());
      return jsonResult(SimpleJsonResponse.getInvalidCredentialsResponse());
    }

    final String guid = body.get("guid");
    if (guid == null) {
      log.info("Unauthorized request from ip {} - installationGuid is null!", ctx.request().remoteAddress());
      return jsonResult(SimpleJsonResponse.getMissingCredentialsResponse());
    }

    String uri = ctx.request().uri();
    final Product product;
    final String productStr = body.get("product");
    // Skip the check if product is not provided and the request is to the original path
    if (uri.contains("/agent/") || StringUtils.isNotBlank(productStr)) {
      try {
        product = Product.valueOf(productStr);
      } catch (Exception e) {
        return jsonResult(SimpleJsonResponse.getMissingProductResponse());
      }
    } else {
      product = Product.JRebel;
    }

    AccessToken accessToken = AccessToken.findByToken(accessTokenValue, product);
    // If no token matches this value and product but an AccessGroup has this token value, the
    // reply is seats exhausted; if neither matches, the reply is invalid credentials.
    if (accessToken == null) {
      AccessGroup accessGroup = AccessGroup.findByToken(accessTokenValue);
      if (accessGroup == null) {
        log.info("Unauthorized request from ip {} for {} - access group {} not found!", ctx.request().remoteAddress(), product, accessTokenValue);
        return jsonResult(SimpleJsonResponse.getInvalidCredentialsResponse());
      } else {
        log.info("Unauthorized request from ip {} for {} - access token {} not found!", ctx.request().remoteAddress(), product, accessTokenValue);
        return jsonResult(SimpleJsonResponse.getSeatsExhaustedResponse());
      }
    }

    // Adding access token to args
    ctx.args.put("token", accessToken);

    // The email is trimmed and lower-cased, or null when absent or blank.
    final String userEmail = extractUserEmail(body);
    log.debug("userEmail {}", userEmail);

    RebelClient client = RebelClient.findByGUID(guid);
    // An email may be left out only when this guid already has a client whose user has a blank
    // email; every other request needs an address that EmailValidator accepts.
    if (isFloatingUserWithoutEmail(userEmail, client)) {
      log.debug("Existing floating user without Email from ip {} for {} with token {}", ctx.request().remoteAddress(), product, accessToken);
    } else {
      if (userEmail == null) {
        log.info("Unauthorized request from ip {} for {} with token {} - Email required", ctx.request().remoteAddress(), product, accessToken);
        return jsonResult(SimpleJsonResponse.getEmailRequiredResponse());
      }

      if (!EmailValidator.getInstance().isValid(userEmail)) {
        log.info("Unauthorized request from ip {} for {} - Email {} invalid", ctx.request().remoteAddress(), product, userEmail);
        return jsonResult(SimpleJsonResponse.getInvalidEmailResponse());
      }
    }

    // Check the subnet first, then the client signature
    F.Promise<play.mvc.Result> response = checkSubnet(ctx, accessToken);
    // Each check returns null when it passes, so the signature is verified only after the subnet
    // check has passed.
    if (response == null) {
      response = checkSignature(ctx, body);
    }

    if (response != null) {
      return response;
    }

    final String username = body.get("username");
    final String rebelVersion = body.get("rebelVersion");

    RebelUser rebelUser = RebelUser.findByEmail(userEmail, false);

    // When the email belongs to a different user than the one linked to this guid, the stored
    // client is relinked to the email's user before continuing.
    if (client != null && rebelUser != null && !client.getRebelUser().getId().equals(rebelUser.getId())) {
      log.warn("Rebel user [{}] found by email is not equal to the rebel client [{}]", rebelUser, client);
      client.setRebelUser(rebelUser);
      client.save();
    }

    // If no RebelUser has this email, reuse the RebelUser of the existing client
    if (client != null && rebelUser == null) {
      rebelUser = client.getRebelUser();
    }

    // With no matching email and no existing client, a new active user is created. saveRebelUser
    // returns the row another request already inserted if both race on the same email.
    if (rebelUser == null) {
      final RebelUser ru = new RebelUser();
      ru.setCreatedAt(new Date());
      ru.setActive(true);
      ru.setEmail(userEmail);

      rebelUser = saveRebelUser(ru);
    } else {
      // Inactive users are rejected only for LS_MANAGED tokens; other licence types let them
      // through.
      if (!rebelUser.isActive() && accessToken.getLicenseType() == LicenseType.LS_MANAGED) {
        SimpleJsonResponse jsonResult = SimpleJsonResponse.getRebelUserBlockedResponse(rebelUser.getEmail());
        log.info("Unauthorized request from ip {} for {} - {}", ctx.request().remoteAddress(), product, jsonResult.toString());
        return jsonResult(jsonResult);
      }

      // For existing RebelUsers without e-mail, set the provided e-mail
      if (rebelUser.getEmail() == null) {
        rebelUser.setEmail(userEmail);
        rebelUser.save();
      }
    }

    // For a guid not seen before, the new client has a null id, which makes updateRebelClient
    // insert it rather than update it.
    if (client == null) {
      client = new RebelClient();
      // initial state etc.
      client.setState(RebelClientState.INITIAL);
    }

    // A separate object holds this request's values so that updateRebelClient can compare them
    // field by field with the loaded row in client.
    final RebelClient clientToUpdate = new RebelClient();
    clientToUpdate.setId(client.getId());
    clientToUpdate.setGuid(guid);
    clientToUpdate.setProduct(product);
    clientToUpdate.setRebelUser(rebelUser);
    clientToUpdate.setIp(IpUtil.normalize(ctx.request().remoteAddress()));
    clientToUpdate.setUsername(username);
    clientToUpdate.setVersion(rebelVersion);

    // Keep the existing state
    clientToUpdate.setState(client.getState());

    clientToUpdate.setLastTokenId(accessToken.getId());
    clientToUpdate.setLastActiveAt(new Date());
    RebelClient rebelClient = updateRebelClient(clientToUpdate, client);

    // Share the client and the user id with the following actions
    ctx.args.put("rebel", rebelClient);
    // definedUserId is null for a floating user who sent no email.
    ctx.args.put("definedUserId", userEmail);

    return this.callWithOptimisticLockRecovery(ctx);
  }

  /**
   * Wraps the body in an already-completed promise with status 200; callers return it directly to
   * end the request without calling the delegate.
   */
  private play.libs.F.Promise<play.mvc.Result> jsonResult(SimpleJsonResponse json) {
    return play.libs.F.Promise.<play.mvc.Result>pure(ok(json.toJson()));
  }

  /**
   * Inserts when the copy has no id. Otherwise it runs one SQL UPDATE, only if username, version,
   * ip or last token differ, and then reloads dbClient. Guid, product, user and state are not
   * written on the update path, and last_active_at changes only together with one of those four
   * fields. Example: a request whose four values all equal the stored ones runs no query and gets
   * dbClient back unchanged. A failed update is only logged.
   */
  private RebelClient updateRebelClient(RebelClient rebelClient, RebelClient dbClient) {
    // if nothing's been changed then don't actually do anything.
    if (rebelClient.getId() == null) {
      log.info("Trying to create and save new RebelClient client {}", rebelClient);
      return saveRebelClient(rebelClient);
    }
    boolean modified = false;
    if (ObjectUtils.notEqual(rebelClient.getUsername(), dbClient.getUsername())) {
      modified = true;
    }
    if (ObjectUtils.notEqual(rebelClient.getVersion(), dbClient.getVersion())) {
      modified = true;
    }
    if (ObjectUtils.notEqual(rebelClient.getIp(), dbClient.getIp())) {
      modified = true;
    }
    if (ObjectUtils.notEqual(rebelClient.getLastTokenId(), dbClient.getLastTokenId())) {
      modified = true;
    }

    // Update the changed row with a single query
    if (modified) {
      log.debug("Updating rebel_client row due to changes in data, new: {}, old: {}", rebelClient, dbClient);
      final String sql = "UPDATE rebel_client SET username = :username, version = :version, ip = :ip,     last_token_id = :tokenId, last_active_at = NOW() WHERE id = :rebelId ";
      try {
          Ebean.createSqlUpdate(sql)
              .setParameter("username", rebelClient.getUsername())
              .setParameter("version", rebelClient.getVersion())
              .setParameter("ip", rebelClient.getIp())
              .setParameter("tokenId", rebelClient.getLastTokenId())
              .setParameter("rebelId", rebelClient.getId())
              .execute();
          // The reload makes the returned entity show the new values, including the last_active_at
          // that the database set with NOW().
          dbClient.refresh();
      } catch (Exception e) {
          log.warn("Caught exception while trying to update rebel client: '{}'.", rebelClient, e);
      }
    }
    return dbClient;
  }

  private RebelUser saveRebelUser(RebelUser ru) {
    return saveWithRetry(ru, new RebelUserByEmailFinder(this));
  }

  private RebelClient saveRebelClient(RebelClient rc) {
    return saveWithRetry(rc, new RebelClientByGuidFinder(this));
  }

  @SuppressWarnings("unchecked")
  private <T extends Model> T saveWithRetry(T modelToSave, Finder<T> finder) {
    return (T) Ebean.execute(TxScope.requiresNew(), new SaveOrFindTask(this, modelToSave, finder));
  }

  /**
   * Recognises a duplicate only by this message substring; SaveOrFindTask rethrows any other
   * PersistenceException.
   */
  boolean isUniqueViolation(PersistenceException e) {
    return e.getMessage().contains("Unique index or primary key violation");
  }

  /**
   * Returns null when the signature verifies, otherwise the signature-error response.
   */
  private F.Promise<play.mvc.Result> checkSignature(play.mvc.Http.Context ctx, DynamicForm body) {
    // verify client signature
    if (!verifySignature(body.get("guid"), body.get("clientTime"), body.get("signature"))) {
      log.warn("Unauthorized request from ip {} with: '{}' - Client signature validation failed!", ctx.request().remoteAddress(), body);
      return jsonResult(SimpleJsonResponse.getSignatureErrorResponse());
    }
    return null;
  }

  private F.Promise<play.mvc.Result> checkSubnet(play.mvc.Http.Context ctx, AccessToken accessToken) {
    String ip = IpUtil.normalize(ctx.request().remoteAddress());

    // check subnet allowance
    String subnetMask = accessToken.getGroup().getSubnetMask();
    // A blank subnet mask on the token's group means no address restriction.
    if (StringUtils.isNotBlank(subnetMask) && !IpUtil.isInSubnet(ip, subnetMask)) {
      log.info("Unauthorized request from ip: {}, mask: {}, invalid subnet for token {}", ctx.request().remoteAddress(), subnetMask, accessToken);
      return jsonResult(SimpleJsonResponse.getInvalidSubnetResponse());
    }

    return null;
  }

  private boolean isFloatingUserWithoutEmail(String newEmail, RebelClient existingClient) {
    // True only when no email was sent, the guid is already known and its user's email is blank.
    return newEmail == null && existingClient != null && StringUtils.isBlank(existingClient.getRebelUser().getEmail());
  }

  @Nullable
  private String extractUserEmail(@Nonnull DynamicForm body) {
    final String userEmail = StringUtils.trimToNull(body.get("definedUserId"));
    return (userEmail != null) ? userEmail.toLowerCase(Locale.US) : null;
  }

  /**
   * Reruns the delegate when it throws an OptimisticLockException, either directly or as the cause
   * of a Play ExceptionSource; any other ExceptionSource is rethrown. Retries count up without
   * reset: the delegate runs with retries 0 to 4, five calls in all, and the pass with retries 5
   * returns the locking error JSON without calling it again.
   */
  private F.Promise<play.mvc.Result> callWithOptimisticLockRecovery(play.mvc.Http.Context ctx) throws Throwable {
    int retries = 0;
    while (true) {
      try {
        if (retries > 0) { // i.e. already been through a try / catch block
          if (retries >= 5) {
            // give up after 5 consecutive optimistic locking exceptions
            final Long leaseId = (Long) ctx.args.get("lease_id");
            final String path = ctx._requestHeader().path();
            log.info("Permanent server-side optimistic locking error.. giving up. (lease.id = {}; path = {})", leaseId, path);
            return jsonResult(SimpleJsonResponse.getOptimisticLockingExceptionResponse());
          } else {
            // wait a random time between 100 and 500 before trying again
            int sleep = org.apache.commons.lang3.RandomUtils.nextInt(100, 500);
            log.debug("Optimistic locking exception for request from {}, trying again in {}", ctx.request().remoteAddress(), sleep);
            // The pause lasts 100 to 499 ms because nextInt excludes its upper bound; the random
            // spread makes concurrent retries less likely to collide again.
            MiscUtil.sleep(sleep);
          }
        }
        return delegate.call(ctx);
      } catch (OptimisticLockException ole) {
        retries++;
        final Long leaseId = (Long) ctx.args.get("lease_id");
        final String path = ctx._requestHeader().path();
        log.info("callWithOptimisticLockRecovery ended with unwrapped OptimisticLockException; will try again (lease.id = {}; path = {}; consecutive exception # {})", leaseId, path, retries);
        log.debug("callWithOptimisticLockRecovery exception (lease.id = " + leaseId + ") stack trace: ", ole);
      } catch (play.api.PlayException.ExceptionSource e) {
        // Only a cause whose class is exactly OptimisticLockException is retried; a subclass is
        // rethrown.
        if (e.cause != null && e.cause.getClass().equals(OptimisticLockException.class)) {
          retries++;
          final Long leaseId = (Long) ctx.args.get("lease_id");
          final String path = ctx._requestHeader().path();
          log.info("callWithOptimisticLockRecovery ended with OptimisticLockException wrapped by Play; will try again (lease.id = {}; path = {}; consecutive exception # {})", leaseId, path, retries);
          log.debug("callWithOptimisticLockRecovery exception was: {} ; wrapped exception is: {}", e.toString(), e.cause.toString());
          log.debug("callWithOptimisticLockRecovery exception (lease.id = {}) stack trace: ", leaseId, e.cause);
        } else {
          log.info("callWithOptimisticLockRecovery ended with wrapped Play exception: ", e.cause);
          log.debug("Exception within callWithOptimisticLockRecovery:", e);
          throw e;
        }
      }
    }
  }

  private static boolean verifySignature(String guid, String clientTime, String signature) {
    // The client must have signed guid and clientTime joined by a semicolon, e.g. guid "abc" and
    // clientTime "123" give "abc;123". The signature text is converted to bytes with
    // ByteUtil.toBytes.
    String clientSendString = guid + ";" + clientTime;
    byte[] signatureBytes = ByteUtil.toBytes(signature);
    log.trace("String probably signed by the client : {}", clientSendString);
    return JRebelToLicenseServer2PublicKey.verify(clientSendString, signatureBytes);
  }

  /**
   * These read what call stored in ctx.args for the current context and return null if call has
   * not stored them.
   */
  public static RebelClient currentClient() {
    return (RebelClient) play.mvc.Http.Context.current().args.get("rebel");
  }

  public static AccessToken currentToken() {
    return (AccessToken) play.mvc.Http.Context.current().args.get("token");
  }
}
