/*
 * One album entry for the album adapter: a title that is shown and used for sorting, a file path
 * for its thumbnail, and a checked flag that draws the row's border.
 */
package com.bramerel.collage.album;

public class AlbumItem
{
    public String name;
    String path;
    String title;
    private boolean checked;
    final AlbumController owner;

    public AlbumItem(final AlbumController owner) {
        this.owner = owner;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setPath(final String path) {
        this.path = path;
    }
    
    public boolean isChecked() {
        return this.checked;
    }
    
    public void setChecked(final boolean checked) {
        this.checked = checked;
    }
}
