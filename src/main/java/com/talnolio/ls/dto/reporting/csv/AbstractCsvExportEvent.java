/*
 * Common tracking data for CSV export events: the date range, the groups of the exported tokens,
 * the interval, the user's email and the product URL name. The interval is named once at
 * construction, and the rest is read when properties are collected.
 */
package com.talnolio.ls.dto.reporting.csv;

import com.talnolio.ls.dto.reporting.AbstractTrackEvent;
import com.talnolio.ls.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessToken;
import models.LicenseServerUser;
import models.Product;

import org.apache.commons.lang3.StringUtils;

abstract class AbstractCsvExportEvent extends AbstractTrackEvent {

	private final Date dateFrom;
	private final Date dateUntil;
	private final List<AccessToken> tokens;
	private final String interval;
	private final LicenseServerUser user;
	private final Product product;

	AbstractCsvExportEvent(@Nullable Date dateFrom, @Nullable Date dateUntil, @Nonnull List<AccessToken> tokens, int interval, @Nonnull LicenseServerUser user, @Nonnull Product product) {
		this.dateFrom = dateFrom;
		this.dateUntil = dateUntil;
		this.tokens = tokens;
		this.interval = intervalName(interval);
		this.user = user;
		this.product = product;
	}
	
	@Override
	protected void collectProperties() {
		super.collectProperties();
		// Open-ended ranges are allowed, and a null date passes null on to addProperty.
		addProperty("Date-From", dateFrom == null ? null : toMixpanelTimestamp(dateFrom));
		addProperty("Date-Until", dateUntil == null ? null : toMixpanelTimestamp(dateUntil));
		addProperty("Groups", groupIds());
		addProperty("Interval", interval);
		addProperty("User", user.getEmail());
		addProperty("Product", product.getUrlName());
	}
	
	@Nullable
	private String groupIds() {
		if (tokens.isEmpty()) {
			return null;
		}
		List<Object> groupIds = new ArrayList<Object>();
		for (AccessToken token : tokens) {
			groupIds.add(token.getGroup().getId());
		}
		return StringUtils.join(groupIds, ",");
	}
	
	/**
	 * DAY_OF_MONTH is named "day" here; every other field is named by CalendarUtil.
	 */
	private static String intervalName(int interval) {
		if (interval == Calendar.DAY_OF_MONTH) {
			return "day";
		}
		return CalendarUtil.calendarFieldName(interval);
	}
}
