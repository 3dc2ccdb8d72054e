/*
 * Compares version strings by splitting them on dots and hyphens, breaking each piece into typed
 * items, and comparing the two item lists pair by pair. Numbers, letters after digits, SNAPSHOT
 * and other text become item kinds whose ranks decide mixed pairs, while one shared padding item
 * stands in past the end of the shorter list. The single instance is reached through
 * getInstance().
 */
package com.talnolio.ls.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionComparator implements Comparator {

	private static final Logger logger = LoggerFactory.getLogger(VersionComparator.class);

	private static final VersionComparator instance = new VersionComparator();
	
	/**
	 * Shared instances; compareItemLists detects the end of both lists by identity with
	 * paddingItem.
	 */
	private static final VersionItem 
		snapshotItem = new SnapshotVersionItem(),
		paddingItem = new PaddingVersionItem();
	
	public static VersionComparator getInstance() {
		return instance;
	}
	
	private VersionComparator() {
	}
	
	/***
	 * Compare two versions.
	 * 
	 * @param v1 First version
	 * @param v2 Second version
	 * @return Negative if v1 is less than v2; zero if versions
	 * are the same; positive if v1 is more than v2.
	 */
	public int compareVersions(String v1, String v2) {
		List<VersionItem> l1 = parseVersion(v1);
		List<VersionItem> l2 = parseVersion(v2);
		
		return compareItemLists(l1, l2);
	}
	
	private static int compareItemLists(List<VersionItem> l1, List<VersionItem> l2) {
		Iterator<VersionItem> i1 = l1.iterator();
		Iterator<VersionItem> i2 = l2.iterator();
		
		for(;;) {
			VersionItem item1 = i1.hasNext() ? i1.next() : paddingItem;
			VersionItem item2 = i2.hasNext() ? i2.next() : paddingItem;
			
			// Both lists exhausted; padding compares equal to padding, so without this check the
			// loop would not end. Padding ranks below numbers, so 1.0 is less than 1.0.0.
			if(item1 == paddingItem && item2 == paddingItem) return 0;
			
			int result = item1.compareItem(item2);
			if(result != 0) return result;
		}
	}
	
	private static List<VersionItem> parseVersion(final String version) {
		List<VersionItem> items = new ArrayList<VersionItem>();
		// A null version yields an empty list, so null compares equal to null.
		if(version != null) {
			String[] numbers = version.split("[.-]");
			for(String number: numbers) {
				addSegments(number, items);
			}
		}
		return items;
	}

	private static void addSegments(String segment, List<VersionItem> items) {
		addSegment(segment, items, false);
	}
		
	private static void addSegment(final String segment, List<VersionItem> items, boolean digitAheadOfLetter) {
		// Exact, case-sensitive match checked before parsing; snapshot in lower case becomes a
		// string item.
		if("SNAPSHOT".equals(segment)) {
			items.add(snapshotItem);
			return;
		}
		
		try {
			int i = Integer.parseInt(segment);
			items.add(new NumericVersionItem(i));
		} catch(NumberFormatException e) {
			logger.debug("Invalid number: {}, message: {}", segment, e.getMessage());

			int firstDigitIdx = indexOfFirstDigit(segment);
			
			// A digit-free piece becomes a qualifier only when it is the tail of a digit-first
			// segment.
			if(firstDigitIdx == -1) {
				if(digitAheadOfLetter) {
					items.add(new QualifierVersionItem(segment));
				} else {
					items.add(new StringVersionItem(segment));
				}
			} else if(firstDigitIdx != 0) {
				// We have something like x12
				addSegments(segment.substring(0, firstDigitIdx), items);
				addSegments(segment.substring(firstDigitIdx), items);
			} else {
				// Reaching here with all digits means parseInt overflowed, as for 99999999999, and
				// the whole piece becomes a string item.
				firstDigitIdx = indexOfFirstNonDigit(segment);
				if(firstDigitIdx == -1) { 
					// String starts with a digit but is not a number
					items.add(new StringVersionItem(segment));
				} else {
					// Splits 2b into numeric 2 and qualifier b; for 2b3 the tail b3 is split again
					// through addSegments, which passes false, so b becomes a string item.
					addSegments(segment.substring(0, firstDigitIdx), items);
					addSegment(segment.substring(firstDigitIdx), items, true);
				}
			}
		}
	}
	
	private static int indexOfFirstDigit(String segment) {
		for(int i = 0; i < segment.length(); i++)
			if(Character.isDigit(segment.charAt(i)))
				return i;
		return -1;
	}
	
	private static int indexOfFirstNonDigit(String segment) {
		for(int i = 0; i < segment.length(); i++)
			if(!Character.isDigit(segment.charAt(i)))
				return i;
		return -1;
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		return compareVersions((String)o1, (String)o2);
	}
}
