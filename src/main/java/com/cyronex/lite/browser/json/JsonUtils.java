/*
 * Turns a flat JSON object into a map of its top-level values, and copies such a map into an
 * object through its setter methods by reflection.
 */
package com.cyronex.lite.browser.json;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个只能处理一下业务比较简单, json结构层级比较低的情况 而且我们设置的方法的参数类型必须与json值的类型一致，而不能使用Double或BigDecimal等类型
 */
public class JsonUtils {

    /**
     * Each method declared directly on the object's class whose name starts with set receives the
     * value stored under its name without set, first letter lowercased; for example, setUserName
     * reads userName. Absent keys pass null. A failing call, such as null for a primitive
     * parameter or a mismatched type, is printed and skipped, and the loop goes on.
     */
    public static Object populateFields(Object obj,
            Map<String, Object> properties) {
        Method[] methods = obj.getClass().getDeclaredMethods();
        for (Method m : methods) {
            try {
                if (m.getName().startsWith("set")) {
                    String fullName = m.getName();
                    int idx = fullName.indexOf("set");
                    String withoutPrefix = fullName.substring(idx + 3);
                    String name = withoutPrefix.toLowerCase().charAt(0)
                            + withoutPrefix.substring(1);

                    Object value = properties.get(name);
                    m.invoke(obj, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * Nested objects and arrays stay as org.json objects in the map; malformed text throws
     * JSONException.
     */
    public static Map<String, Object> parseJsonToMap(String jsonString)
            throws JSONException {
        JSONObject obj = new JSONObject(jsonString);
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = obj.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = obj.get(key);
            map.put(key, value);
        }
        return map;
    }
}
