package models;

import com.avaje.ebean.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * How the migration of one client to ZT License Management went: ok, or the error message.
 */
@Entity
public class LmMigrationStatus extends KeyedEntity {

  @OneToOne(optional = false)
  private RebelClient rebelClient;

  private boolean ok;

  private String message;

  @Temporal(TemporalType.TIMESTAMP)
  private Date updatedAt;

  public static final Model.Finder<Long, LmMigrationStatus> find = new LmMigrationStatusFinder();

  /**
   * Replaces the client's earlier status. Runs in the transaction of its caller (LmMigrationTask).
   */
  public static void saveInTransaction(RebelClient client, boolean ok, String message) {
    LmMigrationStatus status = find.where().eq("rebelClient.id", client.getId()).findUnique();
    if (status == null) {
      status = new LmMigrationStatus();
      status.rebelClient = client;
    }
    status.setResult(ok, message);
    status.save();
  }

  private void setResult(boolean ok, String message) {
    this.ok = ok;
    this.message = message;
    this.updatedAt = new Date();
  }

  public RebelClient getRebelClient() {
    return rebelClient;
  }

  public boolean isOk() {
    return ok;
  }
}
