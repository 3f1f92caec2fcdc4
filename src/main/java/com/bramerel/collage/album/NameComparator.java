/*
 * Orders album items by title, ignoring case, so "beach" sorts before "Birthday". A null title on
 * either item throws a NullPointerException.
 */
package com.bramerel.collage.album;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final AlbumController owner;

    NameComparator(final AlbumController owner) {
        this.owner = owner;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        return this.compareNames((AlbumItem)o, (AlbumItem)o2);
    }
    
    public int compareNames(final AlbumItem albumItem, final AlbumItem albumItem2) {
        return albumItem.getTitle().compareToIgnoreCase(albumItem2.getTitle());
    }
}
