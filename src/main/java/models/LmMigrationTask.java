/*
 * Transaction callback that records one client's migration outcome, its success flag and message,
 * by delegating to LmMigrationStatus.saveInTransaction when Ebean runs it.
 */
package models;

import com.avaje.ebean.TxRunnable;

public final class LmMigrationTask implements TxRunnable {
  final RebelClient client;
  final boolean ok;
  final String message;

  public LmMigrationTask(RebelClient client, boolean ok, String message) {
    this.client = client;
    this.ok = ok;
    this.message = message;
  }

  @Override
  public void run() {
    LmMigrationStatus.saveInTransaction(client, ok, message);
  }
}
