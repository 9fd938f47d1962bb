/*
 * Collects a name and returns it to the caller. onCreate reads the request code, maximum length
 * and an optional title from the Intent, caps the input at that length and shows a live character
 * count. Confirm in the title bar rejects an empty name, then finishes with RESULT_OK, returning
 * the name and the echoed request code. Cancel finishes without a result.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.data.ColorIds;
import app.data.ResourceIds;

import com.lk.baselibrary.base.RxBaseActivity;

import guardbinding.SetNameBinding;

import app.util.ToastUtils;

public class SetNameActivity extends RxBaseActivity {
    /**
     * Defaults used when the Intent lacks these extras: request code 10000 and at most 16
     * characters.
     */
    private int requestCode = 10000;
    private int maxLength = 16;
    /**
     * A null or empty title falls back to the default title resource in initData2.
     */
    private String title = "";
    SetNameBinding binding;

    @Override
    public void initView() {
    }

    @Override
    public void initData2() {
        if (TextUtils.isEmpty(title)) {
            titlebar.setTitle(getResources().getString(ResourceIds.setNameTitle));
        } else {
            titlebar.setTitle(title);
        }
        titlebar.setTitleColor(ColorIds.titleText);
        String cancel = getResources().getString(ResourceIds.cancel);
        titlebar.setLeftTextOnly(cancel, getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String s2 = getResources().getString(ResourceIds.confirm);
        titlebar.toggleRightTextString(true, s2);
        titlebar.setRightTextColor(getResources().getColor(ColorIds.rightText));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.nameInput.getText().toString();
                // An empty name keeps the screen open with a hint instead of returning a result.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showHint(ResourceIds.nameEmptyHint);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("INTENT_REQUEST_CODE", requestCode);
                intent.putExtra("INTENT_DATA", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent) {
            requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", 10000);
            // Here INTENT_DATA carries the length limit as an int, while in the result the same
            // key carries the name as a String.
            maxLength = intent.getIntExtra("INTENT_DATA", 16);
            title = intent.getStringExtra("INTENT_DATA2");
        }
        enableTitlebar();
        binding = SetNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The LengthFilter blocks input beyond maxLength, and afterTextChanged trims any longer
        // text as a second guard.
        binding.nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter shows the two-digit length over the limit, so 5 characters with a
                // limit of 16 reads "05/16".
                binding.lengthText.setText(String.format("%02d", length) + "/" + maxLength);
                if (length > maxLength) {
                    s.delete(maxLength, length);
                }
            }
        });
        binding.nameInput.requestFocus();
    }
}
