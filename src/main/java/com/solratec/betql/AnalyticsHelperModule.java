/*
 * Bridges analytics calls from JavaScript to the Segment client bound to the application context.
 * Each bridge method converts its ReadableMap argument into Segment Traits or Properties through
 * toTraits or toProperties, which rely on the recursive toMap and toArray converters, and then
 * sends the call. Every bridge method catches any exception, including conversion errors, and only
 * logs it, so JavaScript never sees a failure.
 */
package com.solratec.betql;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsHelperModule extends ReactContextBaseJavaModule {

    public AnalyticsHelperModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AnalyticsHelper";
    }

    @ReactMethod
    public void identify(String userId, ReadableMap traits) {
        try {
            // No options object is passed, and traits are null when the map is null or has no
            // keys.
            Analytics.with(getReactApplicationContext()).identify(userId, toTraits(traits), null);
        } catch (Exception e) {
            Log.e("AnalyticsHelperModule", "Failed to identify " + userId + ". " + e.getMessage());
        }
    }

    @ReactMethod
    public void track(String event, ReadableMap properties) {
        try {
            Analytics.with(getReactApplicationContext()).track(event, toProperties(properties));
        } catch (Exception e) {
            Log.e("AnalyticsHelperModule", "Failed to track " + event + ". " + e.getMessage());
        }
    }

    @ReactMethod
    public void screen(String screenName, ReadableMap properties) {
        try {
            // The first argument, the screen category, is left null; only the name and properties
            // are sent.
            Analytics.with(getReactApplicationContext()).screen(null, screenName, toProperties(properties));
        } catch (Exception e) {
            Log.e("AnalyticsHelperModule", "Failed to screen " + screenName + ". " + e.getMessage());
        }
    }

    @ReactMethod
    public void alias(String newId) {
        try {
            Analytics.with(getReactApplicationContext()).alias(newId, null);
        } catch (Exception e) {
            Log.e("AnalyticsHelperModule", "Failed to alias " + newId + ". " + e.getMessage());
        }
    }

    @ReactMethod
    public void reset() {
        try {
            Analytics.with(getReactApplicationContext()).reset();
        } catch (Exception e) {
            Log.e("AnalyticsHelperModule", "Failed to reset. " + e.getMessage());
        }
    }

    private boolean nullOrEmpty(ReadableMap map) {
        return map == null || !map.keySetIterator().hasNextKey();
    }

    /**
     * Returns null, not an empty Properties object, for a null or keyless map. It is public and
     * catches nothing, so a conversion error thrown from toMap reaches whoever calls it.
     */
    public Properties toProperties(ReadableMap map) {
        if (nullOrEmpty(map)) {
            return null;
        }
        Properties properties = new Properties();
        properties.putAll(toMap(map));
        return properties;
    }

    public Traits toTraits(ReadableMap map) {
        if (nullOrEmpty(map)) {
            return null;
        }
        Traits traits = new Traits();
        traits.putAll(toMap(map));
        return traits;
    }

    /**
     * Walks the keys once and copies each value by its bridge type, recursing into nested maps and
     * arrays; e.g. {a: 1, b: [true, {c: "x"}]} becomes {a=1.0, b=[true, {c=x}]}.
     */
    private Map<String, Object> toMap(ReadableMap map) {
        ReadableMapKeySetIterator iterator = map.keySetIterator();
        Map<String, Object> data = new HashMap<>();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (map.getType(key)) {
                case Boolean:
                    data.put(key, map.getBoolean(key));
                    break;
                case Number:
                    // Every number comes out as a Double, so an integer 3 from JavaScript is
                    // stored as 3.0.
                    data.put(key, map.getDouble(key));
                    break;
                case String:
                    data.put(key, map.getString(key));
                    break;
                case Null:
                    // The key is kept with a null value instead of being dropped.
                    data.put(key, null);
                    break;
                case Map:
                    data.put(key, toMap(map.getMap(key)));
                    break;
                case Array:
                    data.put(key, toArray(map.getArray(key)));
                    break;
                default:
                    // Any type not listed aborts the whole conversion; the bridge methods catch
                    // this and log it.
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }
        }
        return data;
    }

    private List<Object> toArray(ReadableArray array) {
        // Unlike toMap, this method accepts a null array and returns null for it.
        if (array == null) {
            return null;
        }
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            switch (array.getType(i)) {
                case Boolean:
                    data.add(array.getBoolean(i));
                    break;
                case Number:
                    // Array elements follow the same rules as map values: numbers become Double,
                    // and nulls are kept in place so indices still line up.
                    data.add(array.getDouble(i));
                    break;
                case String:
                    data.add(array.getString(i));
                    break;
                case Null:
                    data.add(null);
                    break;
                case Map:
                    data.add(toMap(array.getMap(i)));
                    break;
                case Array:
                    data.add(toArray(array.getArray(i)));
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object at index: " + i + ".");
            }
        }
        return data;
    }
}
