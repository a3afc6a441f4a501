/*
 * Keeps one process-wide ordered list of Album objects behind static methods; the mutating methods
 * synchronize on the class, while getAlbum, getAlbums, getAlbumCount and indexOfAlbum do not.
 * Removing, replacing or clearing destroys a BrowserPage entry first, except removeAlbumAt with
 * tab false.
 */
package com.cyronex.lite.browser.webevents;

import com.cyronex.lite.browser.View.BrowserPage;

import java.util.LinkedList;
import java.util.List;

public class AlbumController {

    /**
     * getAlbums hands out this list itself, not a copy.
     */
    private static List<Album> albums = new LinkedList<Album>();

    public static Album getAlbum(int position) {
        return albums.get(position);
    }

    public static List<Album> getAlbums() {
        return albums;
    }

    /**
     * With tab false the entry is only unlinked and a BrowserPage stays alive; closeAlbumAt always
     * passes true.
     */
    public static synchronized void removeAlbumAt(int position, boolean tab) {
        if (albums.get(position) instanceof BrowserPage && tab) {
            ((BrowserPage) albums.get(position)).destroy();
        }
        albums.remove(position);
    }

    public static synchronized void addAlbum(Album album) {
        albums.add(album);
    }

    /**
     * The old entry is destroyed before it is overwritten; position must already exist.
     */
    public static synchronized void replaceAlbum(Album album, int position) {
        if (albums.get(position) instanceof BrowserPage) {
            ((BrowserPage) albums.get(position)).destroy();
        }
        albums.set(position, album);
    }

    public static int getAlbumCount() {
        return albums.size();
    }

    public static synchronized void closeAlbumAt(int position) {
        removeAlbumAt(position, true);
    }

    public static synchronized void removeAlbum(Album album) {
        if (album instanceof BrowserPage) {
            ((BrowserPage) album).destroy();
        }
        albums.remove(album);
    }

    public static synchronized void insertAlbum(Album mAlbum, int position) {
        albums.add(position, mAlbum);
    }

    public static int indexOfAlbum(Album mAlbum) {
        return albums.indexOf(mAlbum);
    }

    /**
     * Every BrowserPage is destroyed before the list is emptied.
     */
    public static synchronized void closeAll() {
        for (Album album : albums) {
            if (album instanceof BrowserPage) {
                ((BrowserPage) album).destroy();
            }
        }

        albums.clear();
    }
}
