/*
 * Success response telling agents which API features the server offers. Two features are always
 * on, and offline leases are reported as available only while the configuration does not forbid
 * offline tokens, checked on each call.
 */
package com.talnolio.ls.dto.json;

import com.google.common.collect.ImmutableMap;
import com.talnolio.ls.Configuration;

import java.util.Map;

public class AgentApiFeaturesResponse extends SimpleJsonResponse {

  public AgentApiFeaturesResponse() {
    super(STATUS_CODE_SUCCESS);
  }

  public Map<String, Boolean> getFeatures() {
    return ImmutableMap.<String, Boolean>builder()
        .put("on-reactivate", true)
        .put("bulk-statistics", true)
        .put("offline-lease", !Configuration.isForbidOfflineTokens())
        .build();
  }
}
