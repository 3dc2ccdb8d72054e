/*
 * Names a stats event "Statistics"; the second constructor hands earlier properties to the parent.
 */
package com.talnolio.ls.dto.reporting;

public class StatisticsEvent extends AbstractStatsEvent {
	
	public StatisticsEvent() {}
	
	public StatisticsEvent(IdentifyAndStatsProperties previousProperties) {
		super(previousProperties);
	}

	@Override
	public String getName() {
		return "Statistics";
	}
}
