package com.talnolio.ls.jobs;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.dto.reporting.GroupsEvent;
import com.talnolio.ls.dto.reporting.IdentifyAndStatsProperties;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.StatisticsEvent;

/**
 * Daily: one statistics snapshot, sent as the identify, statistics and groups events.
 */
public class IdentifyAndStatsEventMessengerJob extends BaseEventSender {

  @Override
  public void run() {
    // Checked first so the snapshot's queries are skipped while reporting is off.
    if (!Configuration.isAllowUsageReporting()) {
      return;
    }
    IdentifyAndStatsProperties props = new IdentifyAndStatsProperties();
    send(new IdentifyEvent(props));
    send(new StatisticsEvent(props));
    send(new GroupsEvent(props));
  }
}
