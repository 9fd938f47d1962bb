// Stand-in for com.afollestad.materialdialogs.GravityEnum (material-dialogs 0.9.x, not served by Maven Central).
package com.afollestad.materialdialogs;

public enum GravityEnum {
    START, CENTER, END
}
