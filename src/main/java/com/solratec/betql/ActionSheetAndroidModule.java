/*
 * Shows a native action sheet from JavaScript. It turns the options array into AlertView buttons,
 * leaves out the cancel entry, and reports a tapped button through the callback. The value sent
 * back is that button's position in the original array. The sheet is built on the calling thread,
 * and only the call that shows it is posted to the UI thread.
 */
package com.solratec.betql;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.irozon.alertview.AlertActionStyle;
import com.irozon.alertview.AlertStyle;
import com.irozon.alertview.AlertTheme;
import com.irozon.alertview.AlertView;
import com.irozon.alertview.interfaces.AlertActionListener;
import com.irozon.alertview.objects.AlertAction;

public class ActionSheetAndroidModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ActionSheetAndroidModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void showActionSheetWithOptions(ReadableMap _options, final Callback callback) {

        ReadableArray options = _options.getArray("options");
        // Both indices are read as plain ints, so the options map is expected to carry them
        // alongside the options array.
        int destructiveButtonIndex = _options.getInt("destructiveButtonIndex");
        int cancelButtonIndex = _options.getInt("cancelButtonIndex");
        final AlertView finalAlert = new AlertView("Actions", "", AlertStyle.IOS);
        finalAlert.setTheme(AlertTheme.LIGHT);

        for (int i = 0; i < options.size(); i++) {
            // An entry is left out if it sits at the cancel index or its text is exactly Cancel.
            // For example, options [Edit, Delete, Cancel] with destructive 1 and cancel 2 give
            // Edit (default style, invokes 0) and Delete (negative style, invokes 1).
            if (cancelButtonIndex != i && !options.getString(i).equals("Cancel")){
                if(destructiveButtonIndex == i) {
                    // Copied into a final local so the listener can capture the loop index; the
                    // callback gets the original index, not the button's position in the sheet.
                    final int finalI = i;
                    finalAlert.addAction(new AlertAction(options.getString(i), AlertActionStyle.NEGATIVE, new AlertActionListener() {
                        @Override
                        public void onActionClick(AlertAction alertAction) {
                            callback.invoke(finalI);
                        }
                    }));
                } else {
                    final int finalI = i;
                    finalAlert.addAction(new AlertAction(options.getString(i), AlertActionStyle.DEFAULT, new AlertActionListener() {
                        @Override
                        public void onActionClick(AlertAction alertAction) {
                            callback.invoke(finalI);
                        }
                    }));
                }
            }
        }

        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getCurrentActivity is read only when this runnable runs on the UI thread, not
                // when the sheet is built.
                finalAlert.show(getCurrentActivity());
            }
        });

    }

    @Override
    public String getName() {
        return "ActionSheetAndroid";
    }
}
