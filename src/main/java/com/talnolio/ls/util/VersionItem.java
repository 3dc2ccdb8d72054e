package com.talnolio.ls.util;

import javax.annotation.Nonnull;

/**
 * Ranks: string 1 < snapshot 2 < padding 3 < qualifier 4 < numeric 5.
 */
abstract class VersionItem
{
	// Items of different kinds are ordered by their rank
	public int compareItem(@Nonnull VersionItem item) {
		return compareRanks(this.getRank(), item.getRank());
	}
	
	protected abstract int getRank();

	/**
	 * Integer.compareTo avoids the overflow subtraction would risk with large numeric values.
	 */
	protected int compareRanks(int r1, int r2) {
		return Integer.valueOf(r1).compareTo(Integer.valueOf(r2));
	}
	
}
