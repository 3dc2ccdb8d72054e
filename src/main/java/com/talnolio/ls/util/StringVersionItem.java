/*
 * Text segment with no digits before it, rank 1, the lowest, so 1.0-alpha sorts before 1.0; two
 * strings compare by case-sensitive String order.
 */
package com.talnolio.ls.util;

import javax.annotation.Nonnull;

class StringVersionItem extends VersionItem {

	private final String text;

	StringVersionItem(String text) {
		this.text = text;
	}
	
	@Override
	public int compareItem(@Nonnull VersionItem item) {
		if(item instanceof StringVersionItem) {
			return this.text.compareTo(((StringVersionItem)item).text);
		}
		return super.compareItem(item);
	}

	@Override
	protected int getRank() {
		return 1;
	}

}
