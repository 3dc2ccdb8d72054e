/*
 * Serves as a process entry point that clears a stale RUNNING_PID file in the working directory
 * before starting the server through Startup.main. The file is deleted when a system property
 * forces it, when its first line is blank, or when a Windows tasklist query finds no line
 * containing the recorded PID. Any exception during this cleanup is printed, and startup continues
 * anyway. All messages go to standard output.
 */
package com.talnolio.ls;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ServiceStartup {

  private static final String DELETE_PIDFILE_PROPERTY = "rebel.ls.deletePidfile";

  /**
   * The relative name resolves against the process working directory at use time.
   */
  private static File pidFile = new File("RUNNING_PID");

  @ProguardKeep
  public static void main(String[] args) {
    log("=============================== EXECUTING LICENSE SERVER ===============================");

    // A cleanup failure, such as an unreadable file or a failed exec, is printed and does not stop
    // the server from starting.
    try {
      cleanStalePidfile();
    } catch (Exception e) {
      log("Exception while cleaning up the pid-file: ");
      e.printStackTrace();
    }

    log("Starting Netty server ..");
    Startup.main(args);
  }

  private static void cleanStalePidfile() throws IOException {
    log("Checking if pidfile needs to be cleaned.. assuming it is at " + pidFile.getAbsolutePath());

    if (!pidFile.exists()) {
      log("No pidfile found.. skipping");
      return;
    }

    log("Old pidfile found");

    // Only the property's presence counts; any value, even "false", forces deletion.
    if (System.getProperty(DELETE_PIDFILE_PROPERTY) != null) {
      log("Pidfile deletion forced by JVM argument!");
      deletePidfile();
      return;
    }

    List<String> lines = FileUtils.readLines(pidFile, "UTF-8");
    // Only the first line, trimmed, is used; an empty file and a blank first line are treated
    // alike.
    String pid = lines.isEmpty() ? "" : lines.get(0).trim();
    if ("".equals(pid)) {
      log("Pidfile was empty or invalid!! Deleting it just in case.");
      deletePidfile();
      return;
    }

    log("PID value read from old pidfile is " + pid);
    log("Checking if the process is still alive...");

    boolean isAlive = isProcessAlive(pid);

    if (!isAlive) {
      log("My guess is that the process is dead .. deleting!");
      deletePidfile();
    } else {
      log("My guess is that the old process is ALIVE and I should not touch the pidfile..");
    }
  }

  private static boolean isProcessAlive(String pid) throws IOException {
    List<String> output = new ArrayList<String>();
    // /NH drops the header and /FI filters by PID. The process counts as alive if any output line
    // contains the PID text.
    String command = String.format("tasklist /NH /FI \"PID eq %s\"", pid);
    log("Executing command : " + command);
    Process process = Runtime.getRuntime().exec(command);
    boolean processExists = false;

    BufferedReader inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;

    while ((line = inputReader.readLine()) != null) {
      if (line.contains(pid)) {
        processExists = true;
      }
      output.add(line);
    }

    inputReader.close();

    log("------------------- OUTPUT FROM taskkill -------------------");
    for (String outputLine : output) {
      log(outputLine);
    }
    log("------------------------------------------------------------");
    return processExists;
  }

  private static void log(Object object) {
    System.out.println(object);
  }

  private static void deletePidfile() {
    // deleteQuietly reports failure through its false result instead of throwing, so a locked file
    // only produces this message.
    if (!FileUtils.deleteQuietly(pidFile)) {
      log("Deleting pidfile somehow failed.. I guess you still have to remove it manually then");
    }
  }

}
