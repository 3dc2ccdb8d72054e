/*
 * Posts the mail as a JSON object to the relay URL taken from the Play configuration, or to the
 * built-in default. Any status other than 200 counts as failure.
 */
package com.talnolio.ls.util.email;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import play.Play;
import play.libs.Json;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Hands the mail to the vendor's mail relay (rebel.ls.mail.url) as JSON: to, subject, text.
 */
class RelayMailService extends MailService {

  static final String MAIL_URL_KEY = "rebel.ls.mail.url";
  static final String DEFAULT_MAIL_URL = "http://update.vendor.example/license-server/mail";
  static final long TIMEOUT_MILLIS = 10000L;

  @Override
  void deliver(List<String> recipients, String subject, String text) throws Exception {
    ObjectNode body = Json.newObject();
    body.set("to", Json.toJson(recipients));
    body.put("subject", subject);
    body.put("text", text);
    String url = Play.application().configuration().getString(MAIL_URL_KEY, DEFAULT_MAIL_URL);
    // The request timeout and the wait on the reply share the ten-second limit, so an unanswering
    // relay ends the send with an exception.
    WSResponse response = WS.url(url).setTimeout((int) TIMEOUT_MILLIS).post(body).get(TIMEOUT_MILLIS);
    if (response.getStatus() != 200) {
      // The status and text of this message become the string that send returns.
      throw new IllegalStateException("Mail relay answered " + response.getStatus() + " " + response.getStatusText());
    }
  }
}
