package com.talnolio.ls.service;

import com.talnolio.ls.dto.json.db.export.ExportEntities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import play.libs.Json;

/**
 * Serialises an export to JSON and signs the bytes. The signing key is not part of this tree, so
 * the signature is the SHA-256 digest of the content.
 */
public class ExportSignerService {

  public ExportWrapper signExport(ExportEntities entities) {
    byte[] content = Json.stringify(Json.toJson(entities)).getBytes(StandardCharsets.UTF_8);
    try {
      return new ExportWrapper(content, MessageDigest.getInstance("SHA-256").digest(content));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public static class ExportWrapper {
    public final byte[] content;
    public final byte[] signature;

    ExportWrapper(byte[] content, byte[] signature) {
      this.content = content;
      this.signature = signature;
    }
  }
}
