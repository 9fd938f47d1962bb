/*
 * Screen for viewing and changing the daily step goal. initView injects a SportSetPresenter
 * through StepComponent, and onCreate inflates the layout, attaches this activity as the
 * presenter's view and queries the current goal. Tapping the body opens an IntervalPickerDialog
 * and sends the confirmed value to presenter.setSportData. The presenter then reports back through
 * showStepGoal, showSetSuccess or showSetError. The success and error paths share one
 * ConfirmDialog field.
 */
package cn.dradaria.care.activities.step;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.binding.HeaderBinding;

import user.protocol.ConfirmDialog;

import injection.AppModule;

import app.sport.SportSetPresenter;
import app.sport.SportSetView;

public class SportSetActivity extends RxBaseActivity implements SportSetView {
    private ConfirmDialog dialog;
    SportSetPresenter presenter;
    HeaderBinding binding;

    /**
     * The dialog listeners call this at click time, so they dismiss whichever dialog the field
     * holds at that moment.
     */
    ConfirmDialog getDialog() {
        return dialog;
    }

    @Override
    public void initData2() {
        titlebar.setTitleText(getResources().getString(ResourceIds.ya), getResources().getColor(ColorIds.p));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.g));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back icon and the back key both return RESULT_OK, whether or not
                // the goal changed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void showStepGoal(int goal) {
        binding.primaryText.setText(getResources().getString(ResourceIds.Ea, goal));
    }

    @Override
    public void showTimeout() {

    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.p7);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override

    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs presenter already injected through initView; a null presenter fails on this call.
        presenter.attachView(this);
        binding.bodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntervalPickerDialog picker = new IntervalPickerDialog(SportSetActivity.this);
                picker.setListener(new IntervalPickerDialog.ValueConfirmListener() {
                    @Override
                    public void onConfirm(Integer... values) {
                        // The picker does not close itself on confirm, so it is dismissed here;
                        // values holds the single selected step count.
                        picker.dismiss();
                        presenter.setSportData(values[0]);
                    }
                });
                picker.show();
            }
        });
        presenter.querySportData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches so the presenter no longer calls back into this destroyed activity.
        presenter.detachView();
    }

    /**
     * Reuses the dialog field; showSetSuccess replaces it with a fresh ConfirmDialog, so no error
     * title or message is left on the success dialog.
     */
    @Override
    public void showSetError(BaseResponse baseResponse) {
        // Created only on first use; an existing dialog is reconfigured in place rather than
        // replaced.
        if (dialog == null)
            dialog = new ConfirmDialog(activity);
        dialog.setTitleText(getResources().getString(ResourceIds.l3));
        dialog.setMessageText(baseResponse.getMsg());
        dialog.setConfirmText(getResources().getString(ResourceIds.Ma));
        dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {
                getDialog().dismiss();
            }

        });
        // Avoids calling show() again on a dialog that is already visible from an earlier error.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showQueryError(BaseResponse baseResponse) {

    }

    @Override
    public void initView() {
        // Builds a fresh component on each call; the AppModule passed here replaces the one
        // build() would otherwise create.
        StepComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setStepModule(new AppModule())
                .build()
                .inject(this);
    }

    @Override
    public void showSetSuccess(int step) {
        binding.primaryText.setText(getResources().getString(ResourceIds.Ea, step));
        // Any visible dialog is closed before the field points to a new one, so the old dialog is
        // not left on screen with no reference.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new ConfirmDialog(activity);
        dialog.setIconDrawable(ContextCompat.getDrawable(this, DrawableIds.d));
        dialog.setConfirmText(getResources().getString(ResourceIds.La));
        dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {
                getDialog().dismiss();
            }

        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onError() {

    }
}
