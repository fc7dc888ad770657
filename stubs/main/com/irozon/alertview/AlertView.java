// Stand-in for the AlertView library's AlertView, which no registry here serves: show() opens a
// real dialog on the activity with the title and one row per action in the order added, NEGATIVE
// rows in red; a tap on a row closes the dialog and calls that action's listener.
package com.irozon.alertview;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.irozon.alertview.objects.AlertAction;

import java.util.ArrayList;
import java.util.List;

public class AlertView {

    private final String title;
    private final String message;
    private final List<AlertAction> actions = new ArrayList<>();
    private AlertTheme theme = AlertTheme.LIGHT;

    public AlertView(String title, String message, AlertStyle style) {
        this.title = title;
        this.message = message;
    }

    public void setTheme(AlertTheme theme) {
        this.theme = theme;
    }

    public void addAction(AlertAction action) {
        actions.add(action);
    }

    public void show(Activity activity) {
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(activity, theme.dialogTheme)
                .setTitle(title).setMessage(message).setView(rows).create();
        for (AlertAction action : actions) {
            TextView row = new TextView(activity);
            row.setText(action.title);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 32, 0, 32);
            row.setTextColor(action.style == AlertActionStyle.NEGATIVE ? Color.RED : Color.rgb(0, 122, 255));
            row.setOnClickListener(view -> {
                dialog.dismiss();
                action.listener.onActionClick(action);
            });
            rows.addView(row);
        }
        dialog.show();
    }
}
