/*
 * Descending order by modification time; Long.compare gives 0 for equal times, so their relative
 * order is left to the sort.
 */
package com.bramerel.collage.save.crop;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time. The owner field is not used.
 */
class CretionEchoSortComparator implements Comparator<File> {
	final Activities_CretionEcho owner;

	CretionEchoSortComparator(Activities_CretionEcho owner) {
		this.owner = owner;
	}

	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
