/*
 * Shared LIFO of LoadTask objects: ThumbnailLoader pushes and LoaderThread pops, each locking the
 * tasks stack itself.
 */
package com.bramerel.collage.filters;

import android.widget.ImageView;

import java.util.Stack;

class TaskStack {
	final ThumbnailLoader loader;
	Stack tasks;

	TaskStack(ThumbnailLoader loader) {
		this.loader = loader;
		tasks = new Stack();
	}

	public void removeTasksFor(ImageView i) {
		try {
			int z = 0;
			// The index advances only when nothing was removed, because removal shifts the later
			// items down.
			while (z < this.tasks.size()) {
				if (((LoadTask) this.tasks.get(z)).imageView == i) {
					this.tasks.remove(z);
				} else {
					z++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
