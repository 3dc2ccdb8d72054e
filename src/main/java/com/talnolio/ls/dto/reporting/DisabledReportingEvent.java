/*
 * Track event that records who disabled reporting; the value is set in the constructor and added
 * after the version property.
 */
package com.talnolio.ls.dto.reporting;

public class DisabledReportingEvent extends AbstractTrackEvent {

    private String disabledBy;

    @Override public String getName() { return "Disabled Reporting"; }

    public DisabledReportingEvent(String disabledBy) {
       this.disabledBy = disabledBy;
    }

    @Override protected void collectProperties() {
        super.collectProperties();
        addProperty("Disabled by", this.disabledBy);
    }
}
