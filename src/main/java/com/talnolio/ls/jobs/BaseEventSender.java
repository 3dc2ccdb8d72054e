package com.talnolio.ls.jobs;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.libs.ws.WS;

/**
 * Posts report messages as JSON to the reporting endpoint, one request for each method of the
 * message: {@code <rebel.ls.reporting.url><method>}, e.g. ".../track" or ".../identify".
 */
public abstract class BaseEventSender implements Runnable {

  static final Logger LOG = LoggerFactory.getLogger(BaseEventSender.class);
  static final String REPORTING_URL_KEY = "rebel.ls.reporting.url";
  static final String DEFAULT_REPORTING_URL = "http://update.vendor.example/license-server/reporting/";
  static final long TIMEOUT_MILLIS = 10000L;

  /**
   * Writes a NaN or infinite ratio (a zero total) as a string, e.g. "NaN", so the body stays JSON.
   */
  private static final ObjectMapper JSON = new ObjectMapper(new JsonFactory().enable(JsonGenerator.Feature.QUOTE_NON_NUMERIC_NUMBERS));

  final Logger logger = LoggerFactory.getLogger(getClass());

  /**
   * Sends nothing while usage reporting is off; true when every request was answered with 200.
   */
  boolean send(ReportMessage message) {
    if (!Configuration.isAllowUsageReporting()) {
      return false;
    }
    boolean sent = true;
    for (String method : message.getMethod().getMethods()) {
      sent &= send(message, method);
    }
    return sent;
  }

  private boolean send(ReportMessage message, String method) {
    String destination = Play.application().configuration().getString(REPORTING_URL_KEY, DEFAULT_REPORTING_URL) + method;
    Map<String, Object> body = new LinkedHashMap<String, Object>();
    body.put("event", message.getName());
    body.put("distinct_id", message.getId());
    body.put("properties", message.getProperties());
    try {
      return WS.url(destination).setTimeout((int) TIMEOUT_MILLIS).setContentType("application/json")
          .post(JSON.writeValueAsString(body))
          .map(new EventMessageResponseHandler(this, message.getName(), destination, StopWatchUtil.createStarted()))
          .get(TIMEOUT_MILLIS);
    } catch (Exception e) {
      logger.warn("EventMessengerJob could not transmit {} to {}: {}", message.getName(), destination, e.toString());
      return false;
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
