/*
 * Runs the active-lease lookup for a client and access token id as an Ebean TxCallable, returning
 * the lease from call().
 */
package controllers;

import com.avaje.ebean.TxCallable;

import models.Lease;

final class LeaseLookupTx implements TxCallable {
  final Long clientId;
  final Long tokenId;

  LeaseLookupTx(Long clientId, Long tokenId) {
    this.clientId = clientId;
    this.tokenId = tokenId;
  }

  public Lease findLease() {
    return Lease.findUniqueActiveByRebelClientAndAccessToken(clientId, tokenId);
  }

  @Override
  public Object call() {
    return findLease();
  }
}
