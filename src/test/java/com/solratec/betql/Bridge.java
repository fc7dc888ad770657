/*
 * Builds one context over Robolectric's MainApplication and resumes a plain activity as its
 * current activity. It then asks each of the host's packages, except MainReactPackage, for its
 * modules and indexes them by getName(). Tests fetch modules with module(), wait on Segment's disk
 * queue with queued(), and record promise outcomes with promise(). The field initialisers run
 * before the constructor body, so the app, context and activity all exist when the modules are
 * created.
 */
package com.solratec.betql;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.segment.analytics.Analytics;
import com.segment.analytics.QueuedPayloads;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays React Native's bridge part and no more: a context over the app that Robolectric started, a
 * resumed plain activity, and the modules that the app's ReactNativeHost packages create.
 */
class Bridge {

    /**
     * Robolectric builds the application class the manifest names, so this cast holds only while
     * that class is MainApplication.
     */
    final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    final ReactApplicationContext context = new ReactApplicationContext(app);
    /**
     * setup() takes the activity through create, start, resume and visible, so dialogs can be
     * shown on it.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Insertion order is kept for AppTest, and a module with a name already present would replace
     * the earlier one in place.
     */
    final Map<String, NativeModule> modules = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    Bridge() throws Exception {
        // Android's installer grants what the manifest asks for; Robolectric does not.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // This makes the activity the context's current activity, which SocialLoginTest later
        // clears with onHostDestroy.
        context.onHostResume(activity);
        // getPackages is protected, so it is called by reflection on the app's own host, giving
        // the same package list the app uses.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(app.getReactNativeHost())) {
            // MainReactPackage is a TurboReactPackage, whose createNativeModules throws by design.
            if (!(reactPackage instanceof TurboReactPackage)) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    modules.put(module.getName(), module);
                }
            }
        }
    }

    /**
     * The unchecked cast fails only where the caller uses the result as another type, and an
     * unknown name gives null.
     */
    @SuppressWarnings("unchecked")
    <T extends NativeModule> T module(String name) {
        return (T) modules.get(name);
    }

    /**
     * Waits, bounded, for Segment's client to queue a payload of this type whose key holds this
     * value; the client writes on its own threads and posts to the main looper.
     */
    JSONObject queued(String type, String key, String value) throws Exception {
        // This is the client's private directory of queue files, looked up through the same
        // Analytics instance the module uses.
        File queues = Analytics.with(context).getApplication().getDir("segment-disk-queue", Context.MODE_PRIVATE);
        // Polls every 50 ms for up to 10 seconds. Each round first drains the main looper so the
        // client's posted work can run, then rereads every queue file from the start.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            File[] files = queues.listFiles();
            // listFiles gives null while the directory does not exist, which counts as nothing
            // queued yet.
            for (File file : files == null ? new File[0] : files) {
                for (String payload : QueuedPayloads.read(file)) {
                    JSONObject json = new JSONObject(payload);
                    // optString does not throw on a missing key, so payloads of another shape are
                    // passed over instead of failing the scan.
                    if (type.equals(json.getString("type")) && value.equals(json.optString(key))) {
                        return json;
                    }
                }
            }
        }
        throw new AssertionError("Segment queued no " + type + " with " + key + " " + value);
    }

    /** A promise that records each call made on it as the method's name and its first argument. */
    static Promise promise(List<Object> settled) {
        // The proxy implements every Promise method and appends two entries per call: the method's
        // name, then its first argument, or null when there is none. For example, resolve(map)
        // adds "resolve" then the map.
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
                (proxy, method, args) -> {
                    settled.add(method.getName());
                    settled.add(args == null ? null : args[0]);
                    return null;
                });
    }
}
