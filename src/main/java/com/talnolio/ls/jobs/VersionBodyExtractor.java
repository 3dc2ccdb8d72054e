/*
 * Reduces the latest-version response body to a compact version string.
 */
package com.talnolio.ls.jobs;

import org.apache.commons.lang3.StringUtils;

import play.libs.F;
import play.libs.ws.WSResponse;

class VersionBodyExtractor implements F.Function<WSResponse, String>{

  final LatestVersionCheckerJob job;

  VersionBodyExtractor(LatestVersionCheckerJob job) {
    this.job = job;
  }

  @Override
  public String apply(WSResponse response) {
    // Every whitespace character is removed, inner ones included, e.g. " 1.2.3\n" becomes "1.2.3".
    return StringUtils.strip(response.getBody().replaceAll("\\s+", ""));
  }
}
