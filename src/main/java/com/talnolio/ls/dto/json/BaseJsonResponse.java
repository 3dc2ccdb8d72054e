/*
 * Base for the server's JSON responses. Each instance captures the server version, protocol format
 * version, server GUID and group type when it is created. toJson then serializes the object,
 * including the public fields of its subclasses, through Play's Json.
 */
package com.talnolio.ls.dto.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.util.JsonResponseUtil;

import models.InternalStorage;

import play.libs.Json;

public abstract class BaseJsonResponse implements JSONStatuses {

  public final String serverVersion = Version.getCurrentVersion();
  public final String serverProtocolVersion = Version.getFormatVersion();
  public final String serverGuid = InternalStorage.getLsGuid();
  public final JsonLicenseType groupType = JsonResponseUtil.getGroupType();

  public JsonNode toJson() {
    return Json.toJson(this);
  }
}
