/*
 * Creates the three native modules the app adds to React Native on each call, each bound to the
 * given context. SocialHelperModule gets a new Facebook CallbackManager of its own.
 */
package com.solratec.betql;

import com.facebook.CallbackManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands the app's own native modules to React Native; it has no view managers.
 */
public class BetQLPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The list keeps this order, and Bridge registers the modules in it, so AppTest expects
        // ActionSheetAndroid, AnalyticsHelper, SocialHelper.
        return Arrays.<NativeModule>asList(
                new ActionSheetAndroidModule(reactContext),
                new AnalyticsHelperModule(reactContext),
                new SocialHelperModule(reactContext, CallbackManager.Factory.create()));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
