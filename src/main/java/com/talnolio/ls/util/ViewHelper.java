/*
 * Classifies a view section title against titles from Constants: report sections match by suffix,
 * settings sections by exact membership, and configurable sections are settings other than the
 * user profile.
 */
package com.talnolio.ls.util;

import com.talnolio.ls.Constants;

import java.util.Arrays;
import java.util.List;

public class ViewHelper implements Constants {

	private static final List<String> REPORT_SECTIONS = Arrays.asList(SEATS_IN_USE_TITLE, TIME_SAVED_TITLE, ROI_TITLE, EVENTS_HISTORY_TITLE);

	private static final List<String> SETTINGS_SECTIONS = Arrays.asList(WEB_USERS_TITLE, PERMISSIONS_TITLE, LDAP_TITLE,
			MAIL_SERVICE_TITLE, IP_RESTRICTIONS_TITLE, MISCELLANEOUS_SETTINGS_TITLE, USER_PROFILE_TITLE, LICENSE_MIGRATION_TITLE, BACKUP_AND_EXPORT_TITLE);

	public static boolean isReportSection(String section) {
		for (String endsWith : REPORT_SECTIONS) {
			// Suffix match, so a title with anything in front of a report title still counts; a
			// null section throws NullPointerException here.
			if (section.endsWith(endsWith)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSettingsSection(String section) {
		return SETTINGS_SECTIONS.contains(section);
	}

	public static boolean isConfigurableSection(String section) {
		// USER_PROFILE_TITLE is in SETTINGS_SECTIONS but is excluded here.
		if (section.equals(USER_PROFILE_TITLE)) {
			return false;
		} else {
			return SETTINGS_SECTIONS.contains(section);
		}
	}

	public static boolean isReportOrSettingsSection(String section) {
		return isReportSection(section) || isSettingsSection(section);
	}

}
