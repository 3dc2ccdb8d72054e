/*
 * Wraps one run of the job's migrate on the given file as an Ebean transactional runnable.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

import java.io.File;

class DataMigrationRunnable implements TxRunnable {
    final File file;
    final DataMigratorJob job;

    DataMigrationRunnable(DataMigratorJob job, File file) {
        this.job = job;
        this.file = file;
    }

    @Override
    public void run() {
        job.migrate(file);
    }
}
