/*
 * Keeps decoded bitmaps by ID behind soft references, so the garbage collector may clear them
 * under memory pressure. get returns null both for unknown IDs and for cleared entries, and map
 * entries are never removed.
 */
package com.cyronex.lite.browser.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MemoryCache {
    private Map<String, SoftReference<Bitmap>> entries = Collections
            .synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    public Bitmap get(String id) {
        if (!entries.containsKey(id))
            return null;
        SoftReference<Bitmap> ref = entries.get(id);
        return ref.get();
    }

    public void put(String id, Bitmap bitmap) {
        entries.put(id, new SoftReference<Bitmap>(bitmap));
    }
}
