/*
 * Runs Facebook login for JavaScript and returns the outcome through a Promise. The constructor
 * registers the module for activity results, and onActivityResult hands each result to the shared
 * CallbackManager so the Facebook SDK can finish the login started by facebookLogin. The SDK then
 * reports through a LoginManagerCallback, which settles the promise of that call and drops it.
 */
package com.solratec.betql;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Arrays;
import java.util.Set;

public class SocialHelperModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    public static String TAG = "SocialHelper";

    private final ReactApplicationContext reactContext;
    /**
     * Supplied by the constructor's caller; it must be the same manager the login callback is
     * registered with, or results never reach the callback.
     */
    private CallbackManager mCallbackManager;

    public SocialHelperModule(ReactApplicationContext reactContext, CallbackManager callbackManager) {
        super(reactContext);
        reactContext.addActivityEventListener(this);
        this.reactContext = reactContext;
        this.mCallbackManager = callbackManager;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Results are forwarded for every request code without filtering.
        mCallbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @ReactMethod
    public void facebookLogin(Promise promise) {
        LoginManager loginManager = LoginManager.getInstance();
        // A new callback bound to this call's promise is registered on the singleton LoginManager
        // before login starts, so the result reaches this promise.
        loginManager.registerCallback(mCallbackManager, new LoginManagerCallback(promise));
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Only the email read permission is requested.
            loginManager.logInWithReadPermissions(activity, Arrays.asList("email"));
        } else {
            // Without an activity the promise is rejected at once, though the callback registered
            // above stays in place.
            promise.reject(TAG, "Login needs a current activity");
        }
    }

    private WritableArray setToWritableArray(Set<String> stringSet) {
        WritableArray array = Arguments.createArray();
        for (String element : stringSet) {
            array.pushString(element);
        }
        return array;
    }

    private class LoginManagerCallback implements FacebookCallback<LoginResult> {

        Promise mPromise;

        public LoginManagerCallback(Promise promise) {
            mPromise = promise;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            // mPromise is cleared after settling, so any later report for this login is ignored
            // and the promise is settled at most once.
            if (mPromise != null) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The token is also stored as the SDK's current token before it is handed to
                // JavaScript.
                AccessToken.setCurrentAccessToken(accessToken);
                WritableMap result = Arguments.createMap();
                result.putString("socialToken", accessToken.getToken());
                result.putBoolean("isCancelled", false);
                result.putArray("grantedPermissions", setToWritableArray(loginResult.getRecentlyGrantedPermissions()));
                result.putArray("declinedPermissions", setToWritableArray(loginResult.getRecentlyDeniedPermissions()));
                mPromise.resolve(result);
                mPromise = null;
            }
        }

        @Override
        public void onCancel() {
            if (mPromise != null) {
                WritableMap result = Arguments.createMap();
                // A cancel resolves rather than rejects, with only isCancelled set, so JavaScript
                // must check that flag before reading socialToken.
                result.putBoolean("isCancelled", true);
                mPromise.resolve(result);
                mPromise = null;
            }
        }

        @Override
        public void onError(FacebookException e) {
            if (mPromise != null) {
                mPromise.reject(e);
                mPromise = null;
            }
        }
    }
}
