/*
 * Calls each module once and prints the outcome instead of asserting it. It opens an action sheet
 * and taps its Delete row, then sends identify, track and screen and prints the payloads Segment
 * queued for them. Last, it starts a Facebook login and answers it with a granted token. The login
 * must be started by facebookLogin and taken by takeLogin before grant can answer it.
 */
package com.solratec.betql;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.solratec.betql.stubs.FacebookLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The example: starts the app, plays React Native's bridge part, and calls each module as the
 * app's JavaScript would. Run it with `mvn -q test -Dtest=BridgeExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {

    @Test
    public void run() throws Exception {
        Bridge bridge = new Bridge();
        System.out.println("Modules: " + bridge.modules.keySet());

        ActionSheetAndroidModule sheet = bridge.module("ActionSheetAndroid");
        sheet.showActionSheetWithOptions(JavaOnlyMap.of(
                "options", JavaOnlyArray.of("Share", "Cancel", "Delete", "Edit"),
                "cancelButtonIndex", 1, "destructiveButtonIndex", 2),
                args -> System.out.println("ActionSheetAndroid called back with " + Arrays.toString(args)));
        // Runs work posted to the main thread so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout rows = (LinearLayout) shadowOf(dialog).getView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        // "Cancel" is both the cancel index and the skipped label, so the rows are Share, Delete
        // and Edit.
        System.out.println("Action sheet '" + shadowOf(dialog).getTitle() + "' shows " + labels + "; tapping Delete");
        // Delete was option 2, so the callback prints [2], the original index, not its row
        // position of 1.
        rows.getChildAt(labels.indexOf("Delete")).performClick();

        AnalyticsHelperModule analytics = bridge.module("AnalyticsHelper");
        analytics.identify("user-1", JavaOnlyMap.of("email", "user-1@example.com"));
        analytics.track("Bet Placed", JavaOnlyMap.of("amount", 3, "teams", JavaOnlyArray.of("A", "B"),
                "meta", JavaOnlyMap.of("live", true), "note", null));
        analytics.screen("Home", null);
        // Each queued call waits up to ten seconds for its payload, so these lines print only once
        // the client has written it.
        System.out.println("Segment queued identify: " + bridge.queued("identify", "userId", "user-1"));
        System.out.println("Segment queued track: " + bridge.queued("track", "event", "Bet Placed"));
        System.out.println("Segment queued screen: " + bridge.queued("screen", "name", "Home"));

        SocialHelperModule social = bridge.module("SocialHelper");
        List<Object> settled = new ArrayList<>();
        // facebookLogin starts the SDK's login on the bridge's current activity, and the promise
        // records how it settles.
        social.facebookLogin(Bridge.promise(settled));
        FacebookLoginService facebook = new FacebookLoginService(bridge.context, bridge.activity);
        // grant reads the request that this call stores, so it must come first.
        facebook.takeLogin();
        // Only email is granted, so openid, which the SDK asks for too, ends up declined.
        facebook.grant("example-token", "user-1", Arrays.asList("email"));
        // settled holds the method name and then its argument, here resolve and the result map.
        System.out.println("SocialHelper.facebookLogin: " + settled.get(0) + " " + settled.get(1));
    }
}
