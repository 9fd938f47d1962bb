/*
 * Lets the user turn a sleep-off period on or off, pick its start and end times, and save it
 * through SleepOffTimePresenter. The switch state and both times arrive as intent extras and live
 * in three fields. The switch, the two time panels and the save button all read and change those
 * fields. The save button starts disabled and is re-enabled by later changes. Saving calls the
 * presenter, whose view callbacks show loading and, on success, return the values to the caller
 * with RESULT_OK and finish.
 */
package cn.dradaria.care.activities.remote_control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.binding.DetailPanelBinding;

import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;

import app.util.ToastUtils;

import com.dorrelix.location.function.security_guard.NumberPickerDialog;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import remotecontrol.SleepOffTimePresenter;
import remotecontrol.SleepOffTimeView;

public class SleepOffTimeSetActivity extends RxBaseActivity implements SleepOffTimeView {

  /**
   * Set by initView through RemoteControlComponent. onCreate attaches this view to it, and
   * onDestroy detaches it.
   */
  SleepOffTimePresenter presenter;

  DetailPanelBinding binding;

  /**
   * 1 means on; any other value, including the default 2, is treated as off.
   */
  private int switchState=2;

  /**
   * Times are stored as zero-padded hours and minutes, so picking 7 and 5 gives 07:05.
   */
  private String startTime;

  private String endTime;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableTitlebar();
    binding = DetailPanelBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    presenter.attachView(this);
    Intent intent = getIntent();
    if (intent != null) {
      // Without extras the switch stays 2 (off) and both times stay null, so the two time labels
      // start empty.
      switchState = intent.getIntExtra("INTENT_DATA", 2);
      startTime = intent.getStringExtra("INTENT_DATA2");
      endTime = intent.getStringExtra("INTENT_DATA3");
    }
    if (switchState == 1) {
      binding.iconImage3.setImageResource(RawIds.switch_on);
      binding.label1.setTextColor(ContextCompat.getColor(this, ColorIds.text_active));
      binding.label3.setTextColor(ContextCompat.getColor(this, ColorIds.text_active));
    } else {
      binding.iconImage3.setImageResource(RawIds.switch_off);
      binding.label1.setTextColor(ContextCompat.getColor(this, ColorIds.text_inactive));
      binding.label3.setTextColor(ContextCompat.getColor(this, ColorIds.text_inactive));
    }
    binding.label2.setText(startTime);
    binding.label4.setText(endTime);
    // Toggling off always enables save. Toggling on enables save only when both times are
    // non-empty, and dims the button otherwise.
    binding.iconImage3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (switchState == 1) {
          switchState = 2;
          binding.iconImage3.setImageResource(RawIds.switch_off);
          titlebar.setBtnRightEnable(true);
          titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.button_active));
          binding.label1.setTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_inactive));
          binding.label3.setTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_inactive));
        } else {
          switchState = 1;
          binding.iconImage3.setImageResource(RawIds.switch_on);
          if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            titlebar.setBtnRightEnable(true);
            titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.button_active));
          } else {
            titlebar.setBtnRightEnable(false);
            titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_inactive));
          }
          binding.label1.setTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_active));
          binding.label3.setTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_active));
        }
      }
    });
    binding.firstPanel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Time panels ignore taps while the switch is off.
        if (switchState != 1) {
          return;
        } else {
          NumberPickerDialog dialog = new NumberPickerDialog(SleepOffTimeSetActivity.this);
          dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Integer... integers) {
              dialog.dismiss();
              // The picker's first two values become hours and minutes, so 23 and 0 become 23:00.
              startTime = String.format("%02d:%02d", integers[0], integers[1]);
              binding.label2.setText(startTime);
              if(!TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime)){
                titlebar.setBtnRightEnable(true);
                titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.button_active));
              }else{
                // With one time still empty, save is disabled only while the switch is on.
                if (switchState == 1) {
                  titlebar.setBtnRightEnable(false);
                  titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_inactive));
                }
              }
            }
          });
          dialog.show();
        }
      }
    });
    binding.secondPanel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (switchState != 1) {
          return;
        } else {

          NumberPickerDialog dialog = new NumberPickerDialog(SleepOffTimeSetActivity.this);
          dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Integer... integers) {
              dialog.dismiss();
              // Same flow as the start panel, but it writes the end time.
              endTime = String.format("%02d:%02d", integers[0], integers[1]);
              binding.label4.setText(endTime);
              if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                titlebar.setBtnRightEnable(true);
                titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.button_active));
              } else {
                if (switchState == 1) {
                  titlebar.setBtnRightEnable(false);
                  titlebar.setRightTextColor(ContextCompat.getColor(SleepOffTimeSetActivity.this, ColorIds.text_inactive));
                }
              }
            }
          });
          dialog.show();
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Releases the view attached in onCreate.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onDataLoaded(BaseResponse response) {

  }

  @Override
  public void initView() {
    RemoteControlComponent
            .builder()
            .setDependency(MyApplication.getAppComponent())
            .setServiceModule(new AppModule())
            .build()
            .inject(this);
  }

  @Override
  public void initData2() {
    // Save starts disabled and dimmed, so it stays unusable until the switch or a time changes.
    titlebar.setTitle(ResourceIds.sleep_off_time_title);
    titlebar.setBtnRightEnable(false);
    titlebar.toggleRightTextString(true, getResources().getString(ResourceIds.save));
    titlebar.setRightTextColor(ContextCompat.getColor(this, ColorIds.text_inactive));
    titlebar.setBtnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d("sssssssssss", "SleepOffTimeSetActivity onClick save");
        // Arguments go in the order switch, end, start, the same order returnResult receives.
        presenter.saveSleepOffTime(switchState, endTime, startTime);

      }
    });
  }

  @Override
  public void onRequestStart() {

  }

  /**
   * Presenter callback at save time. It shows the loading dialog that hideLoading removes.
   */
  @Override
  public void onSaveClick() {
    showLoading5();
  }

  /**
   * Called on a successful save. It shows a toast, returns the switch, start time and end time
   * under INTENT_DATA, INTENT_DATA2 and INTENT_DATA3 with RESULT_OK, and closes the screen.
   */
  @Override
  public void returnResult(int switchState, String endTime, String startTime) {
    ToastUtils.showShortToast(getResources().getString(ResourceIds.save_success));
    Intent resultIntent = new Intent();
    resultIntent.putExtra("INTENT_DATA", switchState);
    resultIntent.putExtra("INTENT_DATA2", startTime);
    resultIntent.putExtra("INTENT_DATA3", endTime);
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  @Override
  public void onError() {

  }

  @Override
  public void hideLoading() {
    hideProgress();
  }
}
