/*
 * Each run writes a full zipped SQL dump of the database into the directory from
 * Configuration.getBackupDir. It creates the directory first if it is missing. Runs never
 * overwrite or remove older backups.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.Configuration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the database as a zipped SQL script into the backup directory, one file per run.
 */
public class DatabaseBackupJob implements Runnable {
  private static final Logger log = LoggerFactory.getLogger(DatabaseBackupJob.class);

  private static DatabaseBackupJob INSTANCE = new DatabaseBackupJob();

  private DatabaseBackupJob() {
  }

  public static synchronized DatabaseBackupJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    File dir = Configuration.getBackupDir();
    // A path that exists but is not a directory also ends here, because mkdirs fails on it. The
    // run then writes nothing.
    if (!dir.isDirectory() && !dir.mkdirs()) {
      log.error("Cannot create backup directory {}", dir);
      return;
    }
    // The name carries the local time down to the second, so two runs within one second would
    // share a file name.
    File file = new File(dir, "backup-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".zip");
    // SCRIPT TO is run through findList because the statement is issued as a query.
    Ebean.createSqlQuery("SCRIPT TO :file COMPRESSION ZIP").setParameter("file", file.getAbsolutePath()).findList();
    log.info("DatabaseBackupJob run, backup written to {}", file);
  }

  @Override
  public String toString() {
    return "DatabaseBackupJob";
  }
}
