/*
 * Orders network interfaces by how early their lowercased name matches a prefix in
 * NetworkUtil.INTERFACE_PREFIXES. compare() casts both arguments to NetworkInterface and delegates
 * to compareInterfaces().
 */
package com.talnolio.ls.util;

import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;

final class InterfaceNameComparator implements Comparator {

	public int compareInterfaces(NetworkInterface o1, NetworkInterface o2) {
		String n1 = o1.getName().toLowerCase(Locale.US);
		String n2 = o2.getName().toLowerCase(Locale.US);
		int weight1 = 0;
		int weight2 = 0;
		int i = 0;
		// Weight ends as the index of the first matching prefix, or the array length when none
		// matches, so unmatched names sort after all matched ones; a name matching the third
		// prefix gets weight 2.
		for (; i < NetworkUtil.INTERFACE_PREFIXES.length; i++) {
			if (n1.startsWith(NetworkUtil.INTERFACE_PREFIXES[i])) {
				break;
			} else {
				weight1++;
			}
		}
		i = 0;
		for (; i < NetworkUtil.INTERFACE_PREFIXES.length; i++) {
			if (n2.startsWith(NetworkUtil.INTERFACE_PREFIXES[i])) {
				break;
			} else {
				weight2++;
			}
		}
		if (weight1 == weight2) {
			return 0;
		} else {
			return weight1 < weight2 ? -1 : 1;
		}
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareInterfaces((NetworkInterface) o1, (NetworkInterface) o2);
	}

}
