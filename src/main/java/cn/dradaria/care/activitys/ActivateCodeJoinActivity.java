/*
 * Lets the user type a code and hands it back to the screen that launched it. A non-empty entry is
 * returned as the "INTENT_DATA" extra of a RESULT_OK result, which is the same key the scanner
 * screen uses, so one caller can handle both. An empty entry shows a toast and leaves the screen
 * open. The title bar's back arrow closes the screen without a result.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.ButtonInputBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.util.ToastUtils;

import com.lk.baselibrary.base.RxBaseActivity;

public class ActivateCodeJoinActivity extends RxBaseActivity {
    private ButtonInputBinding binding;
    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.code_join_title));
        titlebar.setTitleText("", getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller's
                // launcher ignores this exit.
                finish();
            }
        });
    }


    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ButtonInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputData = binding.inputText.getText().toString();
                // TextUtils.isEmpty catches both null and "", but the text is not trimmed, so an
                // input of only spaces is still returned.
                if (!TextUtils.isEmpty(inputData)) {
                    Intent intent = new Intent();
                    // The caller reads this exact key, so renaming it here breaks the hand-off
                    // unless the receiving side changes too.
                    intent.putExtra("INTENT_DATA", inputData);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShortToastDirect(getResources().getString(ResourceIds.code_empty_tip));
                }
            }
        });
    }
}
