/*
 * Runs a captcha check: it shows a captcha image sent by the server, lets the user type an answer,
 * and submits that answer. The answer goes out with the captcha's kid and the string passed in
 * under the "INTENT_DATA" extra. The presenter does the network work and reports back through the
 * CaptchaView callbacks. showSliderCaptcha stores the captcha and draws its image. onSuccess shows
 * a message dialog, and onCancel shows a success dialog whose confirm returns RESULT_OK and closes
 * the screen. The stored captchaInfo is shared state: nothing is submitted, and the button does
 * not look enabled, until it is set.
 */
package cn.dradaria.care.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.InputBarBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.util.ToastUtils;

import app.verify.CaptchaView;

import cn.dradaria.care.bean.SlidercaptchaInfo;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import user.protocol.ConfirmDialog;

public class CheckChildrenActivity extends RxBaseActivity implements CaptchaView {
    /**
     * Assigned by injectCheckChildren in initView; onCreate calls attachView and
     * fetchSlidercaptcha on it, so it must be set before then.
     */
    CheckChildrenPresenter presenter;
    private InputBarBinding binding;
    /**
     * Read once in onCreate and passed unchanged as the first argument of every sendCaptcha call;
     * it is null when the extra is absent.
     */
    private String intentData;
    /**
     * Created on first use and shared by onCancel and onSuccess; each of them overwrites the texts
     * and the listener, so the most recent caller decides what confirm does.
     */
    private ConfirmDialog dialog;
    /**
     * Null until the first captcha arrives and replaced by each later fetch, so submit always
     * sends the kid of the image currently shown.
     */
    private SlidercaptchaInfo captchaInfo;

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.checkChildrenTitle), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));

        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here sets no result, so the caller gets the default RESULT_CANCELED
                // instead of the RESULT_OK sent from onCancel.
                finish();
            }
        });
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onCaptchaVerified(BaseResponse baseResponse) {
        ToastUtils.showShortToastDirect(baseResponse.getMsg());
    }

    @Override
    public void showSliderCaptcha(SlidercaptchaInfo sliderFileInfo) {
        // Stored before decoding, so the kid is kept even if the image then fails to draw. The
        // split needs at least one comma; with none, index 1 throws
        // ArrayIndexOutOfBoundsException.
        captchaInfo = sliderFileInfo;
        // the image arrives as a data URL; only the part after the comma is Base64
        byte[] decode = Base64.decode(sliderFileInfo.getBigImg().split(",")[1], Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, and setImageBitmap(null) then
        // leaves the view empty.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        binding.attachIcon.setImageBitmap(decodeByteArray);

    }

    @Override
    public void onCancel() {
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
        }
        dialog.setImage(ContextCompat.getDrawable(CheckChildrenActivity.this, DrawableIds.successImage));
        dialog.setConfirmText(getResources().getString(ResourceIds.successConfirm));
        dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The result must be set before finish() for the calling screen to receive it.
                setResult(Activity.RESULT_OK);
                CheckChildrenActivity.this.finish();
            }

            @Override
            public void cancel() {

            }
        });
        // Because the dialog is reused, this guard keeps show() from being called on a dialog that
        // is already open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loadingText);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        Logs.debugWithTag("CheckChildrenActivity", "onSendVRCodeFail:" + baseResponse.getCode() + ":" + baseResponse.getMsg());
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.sendCodeFailTitle));
        dialog.setMessageText(baseResponse.getMsg());
        dialog.setConfirmText(getResources().getString(ResourceIds.dialogConfirm));
        dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm() {
                // Any other code only closes the dialog and keeps the current captcha, so the user
                // can correct the answer and submit again.
                dialog.dismiss();
                // this error code asks for a new captcha image
                if (baseResponse.getCode() == 2161) {
                    presenter.fetchSlidercaptcha();
                }
            }

            @Override
            public void cancel() {

            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        // The binding must be inflated before any listener below is attached, because every one of
        // them reaches its views through it.
        binding = InputBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);

        intentData = getIntent().getStringExtra("INTENT_DATA");
        binding.attachIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fetchSlidercaptcha();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.messageInput.getText().toString();
                // Taps are ignored until a captcha has loaded and the field has text; this is the
                // same test that afterTextChanged uses to choose the button background.
                if (captchaInfo != null && !TextUtils.isEmpty(s)) {
                    String kid = captchaInfo.getKid();
                    presenter.sendCaptcha(intentData, kid, s);
                }
            }
        });
        binding.sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires afterTextChanged with empty text, which switches the
                // submit button to its disabled background.
                binding.messageInput.setText(null);
            }
        });
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Only the background changes here; the button stays clickable, and the guard in
                // the submit listener is what actually blocks sending.
                if (captchaInfo != null && !TextUtils.isEmpty(string)) {
                    binding.submitButton.setBackground(ContextCompat.getDrawable(CheckChildrenActivity.this, DrawableIds.buttonEnabled));
                } else {
                    binding.submitButton.setBackground(ContextCompat.getDrawable(CheckChildrenActivity.this, DrawableIds.buttonDisabled));
                }
            }
        });

        // Runs last, after attachView and all listeners are in place, so the captcha result finds
        // the binding ready to draw into.
        presenter.fetchSlidercaptcha();
    }

    @Override
    public void initView() {
        LoginComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setNetworkModule(new AppModule())
                .build()
                .injectCheckChildren(this);
    }

}
