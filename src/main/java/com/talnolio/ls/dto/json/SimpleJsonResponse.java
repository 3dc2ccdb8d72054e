/*
 * JSON response that carries a status code with optional msg and statusMessage, built through
 * constructors that pass missing text as null. Static factories return one response per status
 * constant, and only the emails-mismatch and blocked-user factories attach text, placed in msg.
 * Subclasses use the protected constructors to add their own fields while inheriting the server
 * metadata from BaseJsonResponse.
 */
package com.talnolio.ls.dto.json;

public class SimpleJsonResponse extends BaseJsonResponse {

  /**
   * msg holds per-call error text from the factories. statusMessage is set only through the
   * three-argument constructor, as LeaseBaseDto does for its migration text.
   */
  public final String statusCode;
  public final String msg;
  public final String statusMessage;

  /**
   * Lets subclasses such as AgentApiFeaturesResponse set just a status, with both texts null.
   */
  protected SimpleJsonResponse(String statusCode) {
    this(statusCode, null, null);
  }
  
  /**
   * Private, so only the factories in this class set msg without a statusMessage.
   */
  private SimpleJsonResponse(String statusCode, String msg) {
    this(statusCode, msg, null);
  }

  /**
   * Every other constructor ends here, so the three final fields are assigned in one place.
   */
  protected SimpleJsonResponse(String statusCode, String msg, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
    this.msg = msg;
  }

  /**
   * Each factory call builds a new object, so no instance is shared between callers.
   */
  public static SimpleJsonResponse getSuccessResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SUCCESS);
  }

  public static SimpleJsonResponse getSeatsExhaustedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEATS_EXHAUSTED);
  }

  public static SimpleJsonResponse getOfflineLeaseForbiddenResponse() {
    return new SimpleJsonResponse(STATUS_CODE_OFFLINE_LEASE_FORBIDDEN);
  }

  public static SimpleJsonResponse getSignatureErrorResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SIGNATURE_ERROR);
  }

  public static SimpleJsonResponse getInvalidCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_CREDENTIALS);
  }

  public static SimpleJsonResponse getMissingCredentialsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_MISSING_CREDENTIALS);
  }

  public static SimpleJsonResponse getMissingProductResponse() {
    return new SimpleJsonResponse(STATUS_CODE_MISSING_PRODUCT);
  }

  public static SimpleJsonResponse getEmailRequiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_EMAIL_REQUIRED);
  }

  public static SimpleJsonResponse getInvalidSubnetResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_SUBNET);
  }

  public static SimpleJsonResponse getOptimisticLockingExceptionResponse() {
    return new SimpleJsonResponse(STATUS_CODE_OPTIMISTIC_LOCKING_EXCEPTION);
  }

  public static SimpleJsonResponse getLeaseExpiredResponse() {
    return new SimpleJsonResponse(STATUS_CODE_LEASE_EXPIRED);
  }

  public static SimpleJsonResponse getInvalidEmailResponse() {
    return new SimpleJsonResponse(STATUS_CODE_INVALID_EMAIL);
  }

  public static SimpleJsonResponse getSeatAlreadyReservedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED);
  }

  public static SimpleJsonResponse getSeatReservedLessThanHourAgoResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_LESS_THAN_HOUR_AGO);
  }

  public static SimpleJsonResponse getSeatReservedOfflineLeaseExistsResponse() {
    return new SimpleJsonResponse(STATUS_CODE_SEAT_RESERVED_OFFLINE_LEASE_EXISTS);
  }

  /**
   * The given error text goes into msg, and statusMessage stays null.
   */
  public static SimpleJsonResponse getRebelUserEmailsDontMatchResponse(String errorMessage) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_EMAILS_DONT_MATCH, errorMessage);
  }

  public static SimpleJsonResponse getRebelUserBlockedResponse(String errorMessage) {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_USER_BLOCKED, errorMessage);
  }

  public static SimpleJsonResponse getRebelClientConfirmedResponse() {
    return new SimpleJsonResponse(STATUS_CODE_REBEL_CLIENT_CONFIRMED);
  }

  /**
   * Joins the status code with each non-null text using " - ", msg before statusMessage. A
   * blocked-user response therefore prints as its status code, a dash and the error text.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(statusCode);
    if (msg != null) {
      sb.append(" - ").append(msg);
    }
    if (statusMessage != null) {
      sb.append(" - ").append(statusMessage);
    }
    return sb.toString();
  }
}
