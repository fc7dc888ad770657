// Stand-in for the AlertView library's AlertTheme, which no registry here serves: each theme names
// the platform dialog theme that the stand-in's dialog takes.
package com.irozon.alertview;

public enum AlertTheme {
    LIGHT(android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);

    final int dialogTheme;

    AlertTheme(int dialogTheme) {
        this.dialogTheme = dialogTheme;
    }
}
