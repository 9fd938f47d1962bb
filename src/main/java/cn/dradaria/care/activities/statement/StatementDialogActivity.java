/*
 * Shows a non-cancelable alert naming the permissions that were permanently denied. The positive
 * button opens the app's settings page and then finishes; the negative button just finishes. The
 * permission names arrive as a string array in the "dont_ask_permissions" extra and
 * PermissionUtils turns them into message text. Any dismissal outside a configuration change also
 * ends in finish(), and onDestroy cancels the dialog held in AlertDialogHolder.
 */
package cn.dradaria.care.activities.statement;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;

import app.data.ResourceIds;

import app.res3.LayoutRes;

import app.common.ClickUtils;

import wrapper.DialogClickWrapper;

public class StatementDialogActivity extends Activity {
    private AlertDialogHolder dialogBuilder;

    /**
     * One listener serves both buttons; showDialog binds the wrapper to the dialog only after the
     * dialog is shown.
     */
    DialogClickWrapper clickListener = DialogClickWrapper.wrap(new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onPositiveClicked();
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                Logs.debugWithTag("StatementDialogActivity", "click negative button");
                onNegativeClicked();
            }
        }


    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(LayoutRes.w0);

        Bundle extra = getIntent().getExtras();
        // Without extras no dialog is created, leaving only the layout on screen, and onDestroy
        // then finds dialogBuilder null.
        if (extra != null) {
            showDialog(extra.getStringArray("dont_ask_permissions"));
        }
    }

    private void onPositiveClicked() {
        grantPermissions();
    }

    private void onNegativeClicked() {
        closeStatement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the dialog so it is not left attached to the destroyed activity's window.
        if (dialogBuilder != null) {
            dialogBuilder.getDialog().cancel();
        }
    }

    private void grantPermissions() {
        Logs.debugWithTag("StatementDialogActivity", "click positive button");
        PermissionUtils.openAppSettings(ClickUtils.getAppContext());
        closeStatement();
    }

    private void closeStatement() {
        finish();
    }

    private String buildPermissionText(Context context, String[] permissions) {
        return PermissionUtils.buildDeniedMessage(context, permissions);
    }

    private void showDialog(String[] dontAskPermissions) {
        String permissions = buildPermissionText(this, dontAskPermissions);
        dialogBuilder = new AlertDialogHolder();
        // The message format takes two arguments, the string ResourceIds.s0 and the built
        // permission list, in that order.
        dialogBuilder.createBuilder(StatementDialogActivity.this)
                .setCancelable(false)
                .setTitle(ResourceIds.O8)
                .setMessage(String.format(StatementDialogActivity.this.getString(ResourceIds.P8),
                        StatementDialogActivity.this.getString(ResourceIds.s0), permissions))
                .setPositiveButton(ResourceIds.I, clickListener)
                .setNegativeButton(ResourceIds.S7, clickListener);
        // Shown before bindDialog, so the wrapper receives the same AlertDialog instance that
        // getDialog() created and cached.
        dialogBuilder.getDialog().show();
        clickListener.bindDialog(dialogBuilder.getDialog());
        dialogBuilder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismiss caused by rotation or another configuration change must not finish the
                // activity; any other dismiss is handled like the negative button.
                if (!StatementDialogActivity.this.isChangingConfigurations()) {
                    onNegativeClicked();
                }
            }


        });
    }


    /**
     * Holds one builder and the dialog created from it; getDialog() returns that same dialog until
     * createBuilder is called again.
     */
    public static class AlertDialogHolder {
        public AlertDialog.Builder builder;
        private AlertDialog dialog;

        public AlertDialog.Builder createBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
            // Clearing the dialog forces the next getDialog() to build from the new builder
            // instead of returning one made by an older builder.
            dialog = null;
            return builder;
        }

        // Creates the dialog lazily from the most recent builder.
        public AlertDialog getDialog() {
            // The lock is the class object, so every holder instance shares it, not just this one.
            synchronized (AlertDialogHolder.class) {
                if (dialog == null && builder != null) {
                    dialog = builder.create();
                }
            }

            return dialog;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the Up/Home item is handled here; every other item goes to the superclass.
        switch (menuItem.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                closeStatement();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


}
