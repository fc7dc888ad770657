// Stand-in for the AlertView library's AlertActionStyle, which no registry here serves.
package com.irozon.alertview;

public enum AlertActionStyle {
    DEFAULT, NEGATIVE
}
