package com.talnolio.ls.jobs;

import com.talnolio.ls.dto.reporting.ReportMessage;

/**
 * Sends one report message; Global schedules one for each message while usage reporting is on.
 */
public class EventMessengerJob extends BaseEventSender {

  private final ReportMessage message;

  public EventMessengerJob(ReportMessage message) {
    this.message = message;
  }

  @Override
  public void run() {
    send(message);
  }

  @Override
  public String toString() {
    return "EventMessengerJob(" + message.getName() + ")";
  }
}
