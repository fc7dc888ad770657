// Stand-in for the AlertView library's AlertStyle, which no registry here serves: the stand-in
// shows every style as one dialog with a row per action.
package com.irozon.alertview;

public enum AlertStyle {
    IOS
}
