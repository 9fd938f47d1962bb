/*
 * A full-width dialog pinned to the bottom of the screen, with three option rows and a cancel
 * button. The three rows share one click handler, which maps the clicked view's id to 1, 2 or 3
 * and hands that number to the registered OptionListener. The cancel button only dismisses the
 * dialog, and picking an option does not dismiss it by itself. The listener is read at click time,
 * so setListener works before or after the dialog is shown.
 */
package com.dorrelix.location.function.location;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import res.IdResources;
import app.data.LayoutIds;

public class OptionDialog extends Dialog implements View.OnClickListener {

    private TextView firstOption;
    private TextView secondOption;
    private TextView thirdOption;
    private AppCompatButton cancelButton;

    /**
     * May stay null, in which case option clicks have no effect.
     */
    private OptionDialog.OptionListener listener;

    public OptionDialog(Context context) {
        super(context);
    }

    public void setListener(OptionDialog.OptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays -1 when the id matches none of the three rows, and that -1 is still passed to the
        // listener.
        int option = -1;
        if (id == IdResources.firstOption) {
            option = 1;
        } else if (id == IdResources.secondOption) {
            option = 2;
        } else if (id == IdResources.thirdOption) {
            option = 3;
        }
        if (listener != null) {
            listener.onOptionSelected(option);
        }
    }

    public interface OptionListener {
        /**
         * Receives 1, 2 or 3 for the tapped row, numbered top to bottom as set up in onCreate.
         */
        public void onOptionSelected(int type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(LayoutIds.optionDialog);

        cancelButton = (AppCompatButton) findViewById(IdResources.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The row views are found and wired only here, so these fields stay null until the dialog
        // is first created.
        firstOption = (TextView) findViewById(IdResources.firstOption);
        firstOption.setOnClickListener(this);
        secondOption = (TextView) findViewById(IdResources.secondOption);
        secondOption.setOnClickListener(this);
        thirdOption = (TextView) findViewById(IdResources.thirdOption);
        thirdOption.setOnClickListener(this);

        // Stretches the window across the screen and anchors it at the bottom edge. setAttributes
        // is needed because changes to the returned params have no effect until they are applied.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
    }
}
