/*
 * Fetches the version text over HTTP with Play's WS client from the configured URL, falling back
 * to DEFAULT_VERSION_URL. The same TIMEOUT_MILLIS limits both the request and the wait for its
 * result.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.commons.Version;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.libs.ws.WS;

/**
 * Daily: reads the required version, plain text, from the version endpoint
 * (rebel.ls.version.url) into {@link Version#requiredVersion}. An unreachable server leaves it as
 * it was.
 */
public class LatestVersionCheckerJob implements Runnable {

  static final Logger log = LoggerFactory.getLogger(LatestVersionCheckerJob.class);
  static final String VERSION_URL_KEY = "rebel.ls.version.url";
  static final String DEFAULT_VERSION_URL = "http://update.vendor.example/license-server/version";
  static final long TIMEOUT_MILLIS = 10000L;

  @Override
  public void run() {
    String url = Play.application().configuration().getString(VERSION_URL_KEY, DEFAULT_VERSION_URL);
    try {
      // VersionBodyExtractor turns the response into a string, and failures of the request go to
      // VersionCheckErrorHandler. If the wait times out or throws, the catch below only logs.
      String version = WS.url(url).setTimeout((int) TIMEOUT_MILLIS).get()
          .map(new VersionBodyExtractor(this))
          .recover(new VersionCheckErrorHandler(this))
          .get(TIMEOUT_MILLIS);
      // A null or blank result leaves the previous requiredVersion in place.
      if (StringUtils.isNotBlank(version)) {
        Version.requiredVersion = version;
      }
    } catch (Exception e) {
      log.warn("Latest version check failed: {}", e.toString());
    }
  }

  @Override
  public String toString() {
    return "LatestVersionCheckerJob";
  }
}
