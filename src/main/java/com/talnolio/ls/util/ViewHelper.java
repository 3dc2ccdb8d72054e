package com.talnolio.ls.util;

import com.talnolio.ls.Constants;

import java.util.Arrays;
import java.util.List;

public class ViewHelper implements Constants {

	/**
	 * Report sections match by suffix, so any name ending in one of these counts.
	 */
	private static final List<String> REPORT_SECTIONS = Arrays.asList("Seats in Use", "Time Saved", "ROI", "Events History");

	private static final List<String> SETTINGS_SECTIONS = Arrays.asList("Web users", "Permissions", "LDAP",
			"Mail Service", "IP Restrictions", "Miscellaneous Settings", "User Profile", LICENSE_MIGRATION_TITLE, "Backup & Export");

	/**
	 * A null section throws NullPointerException.
	 */
	public static boolean isReportSection(String section) {
		for (String endsWith : REPORT_SECTIONS) {
			if (section.endsWith(endsWith)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSettingsSection(String section) {
		return SETTINGS_SECTIONS.contains(section);
	}

	/**
	 * Every settings section except "User Profile" is configurable; matching is exact.
	 */
	public static boolean isConfigurableSection(String section) {
		if (section.equals("User Profile")) {
			return false;
		} else {
			return SETTINGS_SECTIONS.contains(section);
		}
	}

	public static boolean isReportOrSettingsSection(String section) {
		return isReportSection(section) || isSettingsSection(section);
	}

}
