/*
 * Lets the user pick days of the week with seven toggle buttons and returns them as a
 * seven-character string of '0' and '1', where position i belongs to keyButton(i+1). The string
 * and a request code come from the intent, and a missing or empty string starts with every day
 * off. Each tap flips one character and redraws every icon from the string. The action button
 * returns the string and the request code with RESULT_OK.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import cn.dradaria.common.utils.Logs;

import app.binding2.KeypadBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import com.lk.baselibrary.base.RxBaseActivity;
import res.IdResources;
import res.LocationType;

public class PeriodActivity extends RxBaseActivity implements View.OnClickListener{

    KeypadBinding binding;

    /**
     * Sent back in the result so the caller can match it; 10000 when the intent has none.
     */
    private int requestCode = 10000;
    private AppCompatImageButton[] dayButtons;
    /**
     * onClick expects seven characters of '0' or '1', with position i belonging to day button i.
     */
    private String weekString = null;

    private void refreshDayIcons() {

        try {
            // Walks the string, not the button array; if a string were longer than seven, the
            // catch would end the loop after the icons set so far.
            for (int i = 0; i< weekString.length(); ++i) {
                char ch = weekString.charAt(i);
                Logs.debugWithTag("PeriodActivity", ch +" "+i);
                if (ch == '1') {
                    dayButtons[i].setImageResource(LocationType.daySelected);
                } else {
                    dayButtons[i].setImageResource(LocationType.dayUnselected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDayStatus(int index, char ch) {
        Logs.debugWithTag("PeriodActivity", "setStatue:" + index + " " + ch);
        Logs.debugWithTag("PeriodActivity", "weekStr1:"+weekString);
        try {
            // Strings are immutable, so the day is changed in a char copy and a new string is
            // built. For example, tapping the third day on 0000000 gives 0010000, and that icon
            // turns selected.
            char[] chars = weekString.toCharArray();
            chars[index] = ch;
            weekString = new String(chars);
            Logs.debugWithTag("PeriodActivity", "weekStr2:"+ weekString);
            refreshDayIcons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.periodTitle), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each day button flips its own position: '0' becomes '1', and any other character becomes
        // '0'.
        if (id == IdResources.key_button_1) {
            if (weekString.charAt(0) == '0') {
                setDayStatus(0, '1');
            } else {
                setDayStatus(0, '0');
            }
        } else if (id == IdResources.key_button_2) {
            if (weekString.charAt(1) == '0') {
                setDayStatus(1, '1');
            } else {
                setDayStatus(1, '0');
            }
        } else if (id == IdResources.key_button_3) {
            if (weekString.charAt(2) == '0') {
                setDayStatus(2, '1');
            } else {
                setDayStatus(2, '0');
            }
        } else if (id == IdResources.key_button_4) {
            if (weekString.charAt(3) == '0') {
                setDayStatus(3, '1');
            } else {
                setDayStatus(3, '0');
            }
        } else if (id == IdResources.key_button_5) {
            if (weekString.charAt(4) == '0') {
                setDayStatus(4, '1');
            } else {
                setDayStatus(4, '0');
            }
        } else if (id == IdResources.key_button_6) {
            if (weekString.charAt(5) == '0') {
                setDayStatus(5, '1');
            } else {
                setDayStatus(5, '0');
            }
        } else if (id== IdResources.key_button_7) {
            if (weekString.charAt(6) == '0') {
                setDayStatus(6, '1');
            } else {
                setDayStatus(6, '0');
            }
        } else if (id == IdResources.action_button) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_REQUEST_CODE", requestCode);
            intent.putExtra("INTENT_DATA", weekString);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        if (i != null) {
            requestCode = i.getIntExtra("INTENT_REQUEST_CODE", 10000);
            weekString = i.getStringExtra("INTENT_DATA");
        }
        // Missing or empty input starts as seven unselected days.
        if (TextUtils.isEmpty(weekString)) {
            weekString = "0000000";
        }
        enableTitlebar();
        binding = KeypadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.keyButton1.setOnClickListener(this);
        binding.keyButton2.setOnClickListener(this);
        binding.keyButton3.setOnClickListener(this);
        binding.keyButton4.setOnClickListener(this);
        binding.keyButton5.setOnClickListener(this);
        binding.keyButton6.setOnClickListener(this);
        binding.keyButton7.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // The order has to match the string's positions, and the array has to exist before
        // refreshDayIcons runs.
        dayButtons = new AppCompatImageButton[]{
                binding.keyButton1,
                binding.keyButton2,
                binding.keyButton3,
                binding.keyButton4,
                binding.keyButton5,
                binding.keyButton6,
                binding.keyButton7
        };
        refreshDayIcons();
    }

    @Override
    public void initView() {

    }

}
