package controllers;

import com.avaje.ebean.TxCallable;

import models.Lease;

/**
 * Lets the lease lookup run as an Ebean TxCallable; call() only delegates to findLease().
 */
final class LeaseLookupTx implements TxCallable {
  final Long clientId;
  final Long accessToken;

  LeaseLookupTx(Long _clientId, Long _token) {
    this.clientId     = _clientId;
    this.accessToken  = _token;
  }

  public Lease findLease() {
    return Lease.findUniqueActiveByRebelClientAndAccessToken(clientId, accessToken);
  }

  @Override
  public Object call() {
    return findLease();
  }
}
