// Stand-in for the AlertView library's AlertAction, which no registry here serves: one row of the
// dialog, its label, style and the listener that a tap calls.
package com.irozon.alertview.objects;

import com.irozon.alertview.AlertActionStyle;
import com.irozon.alertview.interfaces.AlertActionListener;

public class AlertAction {

    public final String title;
    public final AlertActionStyle style;
    public final AlertActionListener listener;

    public AlertAction(String title, AlertActionStyle style, AlertActionListener listener) {
        this.title = title;
        this.style = style;
        this.listener = listener;
    }
}
