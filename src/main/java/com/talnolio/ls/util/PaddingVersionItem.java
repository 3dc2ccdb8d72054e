/*
 * Rank-3 filler for positions past the end of a shorter version.
 */
package com.talnolio.ls.util;

final class PaddingVersionItem extends VersionItem {

	@Override
	protected int getRank() {
		return 3;
	}
	
}
