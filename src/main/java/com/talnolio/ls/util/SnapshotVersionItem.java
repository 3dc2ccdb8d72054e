/*
 * Rank-2 item for a SNAPSHOT segment, so 1.0-SNAPSHOT sorts before 1.0.
 */
package com.talnolio.ls.util;

final class SnapshotVersionItem extends VersionItem {

	@Override
	protected int getRank() {
		return 2;
	}
	
}
