package com.talnolio.ls.util;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Transaction;

/**
 * Helpers for jobs that mix bean saves and raw SQL in one transaction.
 */
public class EbeanHelper {

  private EbeanHelper() {
  }

  /**
   * Turns batching off in the current transaction, so each save reaches the database at once and
   * the raw SQL that follows sees it. Does nothing outside a transaction.
   */
  public static void prepareTransaction() {
    Transaction transaction = Ebean.currentTransaction();
    if (transaction != null) {
      transaction.setBatchMode(false);
    }
  }
}
