/*
 * Letters that follow digits within one segment, as b in 2b; qualifiers compare with each other by
 * String order and with other kinds by rank 4, between padding and numbers.
 */
package com.talnolio.ls.util;

import javax.annotation.Nonnull;

class QualifierVersionItem extends VersionItem {

	private final String text;

	QualifierVersionItem(String text) {
		this.text = text;
	}
	
	@Override
	public int compareItem(@Nonnull VersionItem item) {
		if(item instanceof QualifierVersionItem) {
			return this.text.compareTo(((QualifierVersionItem)item).text);
		}
		return super.compareItem(item);
	}

	@Override
	protected int getRank() {
		return 4;
	}

}
