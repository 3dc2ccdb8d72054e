package models;

import com.avaje.ebean.TxRunnable;

/**
 * Wraps saving one client's migration status so it can run inside an Ebean transaction.
 */
public final class LmMigrationTask implements TxRunnable {
  final RebelClient client;
  final boolean flag;
  final String name;

  public LmMigrationTask(RebelClient client, boolean flag, String name) {
    this.client = client;
    this.flag = flag;
    this.name = name;
  }

  @Override
  public void run() {
    LmMigrationStatus.saveInTransaction(client, flag, name);
  }
}
