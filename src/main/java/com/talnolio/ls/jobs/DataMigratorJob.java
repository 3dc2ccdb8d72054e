package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Imports the licenses of a legacy XML export (export.xml in the working directory) once: a
 * migrated file is renamed to export.xml.migrated.
 */
public class DataMigratorJob {
  static final Logger log = LoggerFactory.getLogger(DataMigratorJob.class);

  enum Entity {
    SERVERCONF, USER, LICENSE, LICENSECLIENT, HEARTBEAT, EXPORT
  }

  public DataMigratorJob() {
  }

  /**
   * Never throws: the server starts even when a migration fails.
   */
  public void migrate() {
    File file = new File("export.xml").getAbsoluteFile();
    if (!file.isFile()) {
      return;
    }
    try {
      Ebean.execute(new DataMigrationRunnable(this, file));
      if (!file.renameTo(new File(file.getPath() + ".migrated"))) {
        log.warn("Could not rename migrated file {}", file);
      }
      log.info("Migrated data from {}", file);
    } catch (RuntimeException e) {
      log.error("Data migration from {} failed", file, e);
    }
  }

  void migrate(File file) {
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(file, new LicenseImportXmlHandler());
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }
}
