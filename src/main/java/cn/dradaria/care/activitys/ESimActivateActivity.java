/*
 * Launches a QR scan and, if the scanned text yields a device that passes the presenter's check,
 * opens ConnectBluetoothActivity for it. The primary button starts ActivateQrCodeActivity through
 * scanLauncher, and the launcher callback splits the returned INTENT_DATA string. A match passes
 * the address and name on and closes this screen; any other outcome shows a toast and stays.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.ButtonRowBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.util.ToastUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

public class ESimActivateActivity extends RxBaseActivity {

    private ButtonRowBinding binding;
    ESimActivatePresenter presenter;
    /**
     * Registered in onCreate and launched from the primary button; its callback handles the
     * scanner's reply.
     */
    private ActivityResultLauncher<Intent> scanLauncher;


    @Override
    public void initData2(){
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.esim_activate_title), getResources().getColor(ColorIds.primary_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.esim_title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ButtonRowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null) {
                            // Only RESULT_OK is handled; a cancelled scan returns without any
                            // message.
                            if (result.getResultCode() == RESULT_OK) {
                                String data = result.getData().getStringExtra("INTENT_DATA");
                                Logs.info("scan esim bluetooth success:" + data);
                                if (TextUtils.isEmpty(data)) {
                                    ToastUtils.showLongToast(getResources().getString(ResourceIds.invalid_scan_data));
                                } else {
                                    // Scanned data: name, address and check value separated by commas
                                    String[] split = data.split(",");
                                    // Fewer than three fields counts as invalid; for example
                                    // "name,addr," splits into two parts because split drops
                                    // trailing empty strings, so it is rejected, while fields
                                    // after the third are ignored.
                                    if (split != null && split.length >= 3) {
                                        String mac = split[2];
                                        // Only a true answer from isCorrectDevice for the third
                                        // field lets the second field go on as the address and the
                                        // first as the name.
                                        if (presenter.isCorrectDevice(mac)) {
                                            Intent intent = new Intent(ESimActivateActivity.this, ConnectBluetoothActivity.class);
                                            intent.putExtra("INTENT_DATA", split[1]);
                                            intent.putExtra("INTENT_DATA2", split[0]);
                                            startActivity(intent);
                                            // Finishing here means backing out of the connection
                                            // screen does not return to this one.
                                            finish();
                                        } else {
                                            ToastUtils.showShortToast(getResources().getString(ResourceIds.device_mismatch));
                                        }
                                    } else {
                                        ToastUtils.showLongToast(getResources().getString(ResourceIds.invalid_scan_data));
                                    }
                                }
                            }
                        }
                    }
                });
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context,ActivateQrCodeActivity.class);
                intent.putExtra("INTENT_DATA", false);
                intent.putExtra("INTENT_DATA2", false);
                scanLauncher.launch(intent);
            }
        });
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects this activity, which is how presenter gets its
        // value.
        DaggerActivitiesComponent.builder().appComponent(MyApplication.getAppComponent()).appModule(new AppModule()).build().injectESimActivate(this);
    }

}
