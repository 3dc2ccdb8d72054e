/*
 * Base for analytics messages. Subclasses supply a name, a report method and their properties,
 * which are gathered lazily into an insertion-ordered map and cached. It also formats timestamps
 * as UTC ISO-8601 text with milliseconds.
 */
package com.talnolio.ls.dto.reporting;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nonnull;

import models.InternalStorage;

public abstract class ReportMessage {
	private Map<String, Object> properties;
	
	public String getId() {
		return InternalStorage.getLsGuid();
	}
	
	public abstract String getName();
	public abstract ReportMethod getMethod();
	
	protected abstract void collectProperties();
	
	/**
	 * collectProperties runs once per instance, and later calls return the same map, so the values
	 * reflect object state at first access.
	 */
	public final Map<String, Object> getProperties() {
		if (properties == null) {
			properties = new LinkedHashMap<String, Object>();
			collectProperties();
		}
		return properties;
	}

	/**
	 * Works only while getProperties is filling the map, since properties is null before that.
	 * Null values are dropped, and a repeated name overwrites the earlier value.
	 */
	protected void addProperty(String name, Object value) {
		if (value != null) {
			properties.put(name, value);
		}
	}
	
	@Nonnull
	public static String toMixpanelTimestamp(long timestamp) {
		return toMixpanelTimestamp(new Date(timestamp));
	}
	
	@Nonnull
	public static String toMixpanelTimestamp(@Nonnull Date date) {
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		dateFormat.setTimeZone(timeZone);
		return dateFormat.format(date);
	}

	public enum ReportMethod {
		TRACK("track"),
		IDENTIFY("identify"),
		/**
		 * Carries both method names, track first.
		 */
		ALL_METHODS("track", "identify");
		
		private List<String> methods;
		
		private ReportMethod(String... methods) {
			this.methods = Arrays.asList(methods);
		}
		
		public List<String> getMethods() {
			return methods;
		}
	}
}
