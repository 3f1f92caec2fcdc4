/*
 * Immutable pair of a display title and a file path; ImageGridAdapter reads both for each grid
 * cell.
 */
package com.bramerel.collage.save.crop;

public class ImageItem {
    private String title;
    private String path;

    public ImageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public String getPath() {
        return this.path;
    }
}
