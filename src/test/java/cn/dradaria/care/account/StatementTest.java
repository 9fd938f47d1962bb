/*
 * Opens the permission statement with one permanently denied permission and checks that its
 * negative button closes the activity.
 */
package cn.dradaria.care.account;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import cn.dradaria.care.activities.statement.StatementDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Permissions denied for good: the statement explains them; declining closes it. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    @Test
    public void declineClosesTheStatement() {
        // The dont_ask_permissions extra carries the denied permissions as a String array; here it
        // holds only CAMERA.
        Intent intent = new Intent().putExtra("dont_ask_permissions", new String[]{"android.permission.CAMERA"});
        StatementDialogActivity statement = Robolectric.buildActivity(StatementDialogActivity.class, intent).setup().get();
        // The statement is shown during setup, so the latest dialog is already the one under test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the click's queued main-thread work so that the finish it triggers has happened
        // before the assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(statement.isFinishing());
    }
}
