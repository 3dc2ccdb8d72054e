/*
 * Integer version segment: two numbers compare by value, so 10 is above 9, while against any other
 * kind its rank 5 puts it above every other rank shown.
 */
package com.talnolio.ls.util;

import javax.annotation.Nonnull;

class NumericVersionItem extends VersionItem {

	private final int value;

	NumericVersionItem(int value) {
		this.value = value;
	}
	
	@Override
	public int compareItem(@Nonnull VersionItem item) {
		if(item instanceof NumericVersionItem) {
			return super.compareRanks(this.value, ((NumericVersionItem)item).value);
		}
		return super.compareItem(item);
	}

	@Override
	protected int getRank() {
		return 5;
	}

}
