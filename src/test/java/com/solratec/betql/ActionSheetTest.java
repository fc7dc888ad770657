/*
 * Drives the action sheet module and inspects what it shows. Five options are passed with cancel
 * index 1 and destructive index 2. The test reads back the dialog's title and rows, checks which
 * rows are left out and which are red, then taps a row and checks both the index sent to the
 * callback and that the dialog closed.
 */
package com.solratec.betql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {

    @Test
    public void sheetSkipsCancelOptionsAndReportsTheOriginalIndex() throws Exception {
        ActionSheetAndroidModule sheet = new Bridge().module("ActionSheetAndroid");
        List<Object> picked = new ArrayList<>();
        // "Close" is the cancel button by index, "Cancel" at 3 is skipped by its label.
        sheet.showActionSheetWithOptions(JavaOnlyMap.of(
                "options", JavaOnlyArray.of("Share", "Close", "Delete", "Cancel", "Edit"),
                "cancelButtonIndex", 1, "destructiveButtonIndex", 2), args -> picked.addAll(Arrays.asList(args)));
        // Draining the main looper runs anything the module posted to the main thread, so the
        // dialog exists before getLatestAlertDialog looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Actions", shadowOf(dialog).getTitle().toString());
        LinearLayout rows = (LinearLayout) shadowOf(dialog).getView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            labels.add(row.getText().toString());
            // Each row must be red exactly when its label is "Delete", so any other red row also
            // fails.
            assertEquals(row.getText().equals("Delete"), row.getCurrentTextColor() == Color.RED);
        }
        assertEquals(Arrays.asList("Share", "Delete", "Edit"), labels);

        // Row 2 of the shown list is "Edit", which was option 4 of the five given. The callback
        // must therefore get 4, the original index, not the row position.
        rows.getChildAt(2).performClick();
        assertEquals(Arrays.asList(4), picked);
        // The tap itself must close the dialog.
        assertFalse(dialog.isShowing());
    }
}
