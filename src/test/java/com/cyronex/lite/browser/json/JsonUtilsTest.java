/*
 * Parses a JSON config entry and copies it onto a ShortcutItem, checking that known keys reach
 * their setters while an unknown nested key and absent fields leave defaults.
 */
package com.cyronex.lite.browser.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyronex.lite.browser.View.ShortcutItem;

import org.junit.Test;

/**
 * JsonUtils: a config entry copied onto a ShortcutItem through its setters.
 */
public class JsonUtilsTest {

    @Test
    public void populateFieldsCallsSettersAndSkipsMissingPrimitives() throws Exception {
        ShortcutItem item = new ShortcutItem();
        JsonUtils.populateFields(item, JsonUtils.parseJsonToMap(
                "{\"title\":\"News\",\"url\":\"http://news.example/\",\"itemType\":3,\"extra\":{\"a\":1}}"));

        assertEquals("News", item.getTitle());
        assertEquals("http://news.example/", item.getUrl());
        // iconUrl and ordinal are absent from the JSON, so they keep the item's own defaults, null
        // and -1.
        assertNull(item.getIconUrl());
        assertEquals(3, item.getItemType());
        assertEquals(-1, item.getOrdinal());
    }
}
