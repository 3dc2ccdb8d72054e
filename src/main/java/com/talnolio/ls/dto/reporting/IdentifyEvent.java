/*
 * Sends the statistics snapshot through the identify method, along with profile fields from stored
 * activation data, the current time and any raised uniqueness-violation flags.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;

import java.util.Date;

/**
 * The Identify event in the Mixpanel API.
 */
public class IdentifyEvent extends AbstractStatsEvent {
    public IdentifyEvent() {}

    @SuppressWarnings("WeakerAccess") public IdentifyEvent(IdentifyAndStatsProperties statsProps) {
        super(statsProps);
    }

    @Override public String getName() {
        return "Identify Event";
    }

    @Override public ReportMethod getMethod() {
        return ReportMethod.IDENTIFY;
    }

    @Override protected void collectProperties() {
        super.collectProperties();
        ActivationData data = ActivationStore.getActivationData();
        addProperty("$name", data.getCompany());
        addProperty("$email", data.getEmail());
        // The email is reused as the username, so both profile keys always carry the same value.
        addProperty("$username", data.getEmail());
        addProperty("$first_name", data.getFirstName());
        addProperty("$last_name", data.getLastName());
        addProperty("Statistics.Latest-Time", toMixpanelTimestamp(new Date()));
        // Runs last, after the version and profile fields; the flags stay raised after being
        // added.
        DetectedUniquenessConstraintViolation.addSetValuesToEvent(this);
    }
}
