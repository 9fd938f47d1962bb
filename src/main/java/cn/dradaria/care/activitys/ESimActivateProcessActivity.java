/*
 * Runs one eSIM activation and shows its progress in a single status line. onCreate sets the
 * downloading text, attaches itself to the injected presenter and starts activation with the
 * INTENT_DATA code. The presenter then calls back with showStepTwo, showSuccessState,
 * showErrorDialog or closePage. The Done button is made visible only by showSuccessState, and it
 * is the only place RESULT_OK is set.
 */
package cn.dradaria.care.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.data.ColorIds;
import app.euicc.errors.ErrorMessages;
import app.euicc.errors.EuiccResultImpl;
import app.euicc.errors.SubscriptionErrorUtils;
import cn.dradaria.care.R;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import injection.AppModule;
import views.ActivateView;

/**
 * Downloads the profile for the activation code in INTENT_DATA (carrier name in INTENT_DATA2) and
 * shows how it goes; Done returns RESULT_OK.
 */
public class ESimActivateProcessActivity extends RxBaseActivity implements ActivateView {
    /**
     * Package-private so the Dagger component in initView can set it. It must be non-null by the
     * time onCreate calls attachView.
     */
    ESimActivateProcessPresenter presenter;
    private TextView stateText;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        setContentView(R.layout.esim_process);
        stateText = findViewById(R.id.processStateText);
        doneButton = findViewById(R.id.processDoneButton);
        stateText.setText(R.string.esim_process_downloading);
        doneButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        presenter.attachView(this);
        // The carrier name in INTENT_DATA2 is not passed to the presenter; it is only read later
        // to build error messages.
        presenter.activate(getIntent().getStringExtra("INTENT_DATA"), -1);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initView() {
        DaggerActivitiesComponent.builder().appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule()).build().injectESimActivateProcess(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getString(R.string.esim_activate_process_title), getResources().getColor(ColorIds.title_text));
    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Called from the download's worker thread.
     */
    @Override
    public void showStepTwo() {
        // Posts to the main thread because views may only be touched there. showSuccessState and
        // showErrorDialog do not post, so they must be called on the main thread.
        runOnUiThread(() -> stateText.setText(R.string.esim_process_installing));
    }

    @Override
    public void showSuccessState() {
        stateText.setText(R.string.esim_process_success);
        doneButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorDialog(int result) {
        // The numeric result is expanded into the platform's embedded-subscription error extras.
        // EuiccResultImpl turns them, together with the carrier name, into a title and body. The
        // error and operation codes are ints; the SM-DX reason and subject codes are strings.
        Bundle bundle = SubscriptionErrorUtils.buildErrorBundle(result);
        ErrorMessages errorMessages = new EuiccResultImpl(this, getIntent().getStringExtra("INTENT_DATA2"), null,
                bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE"),
                bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE"),
                bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE"),
                bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")).getErrorMessages();
        // The error replaces the status text and Done is not made visible here, so this path sets
        // no RESULT_OK.
        stateText.setText(errorMessages.getTitle() + "\n" + errorMessages.getBodyText());
    }

    @Override
    public void closePage() {
        finish();
    }
}
