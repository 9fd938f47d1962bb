/*
 * Lets the user pick a place for an address by search, from a nearby list or from saved common
 * locations, and returns the chosen place to the caller. The starting Intent may supply an
 * Address, a LocationBean, a request code and an address type. onCreate registers two result
 * launchers, binds the views and their three adapters, asks the presenter for common locations and
 * then checks device location settings. The location chain runs from the settings check to the
 * permission check, then to a Google Play services availability check, then to the fused
 * provider's last known position, which drives the nearby query and lets search run. Tapping any
 * list item opens LocationRangeSetActivity through locationSettingsLauncher, whose RESULT_OK
 * callback converts the chosen coordinates and finishes with setResult.
 */
package com.dorrelix.location.function.security_guard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ColorIds;
import app.data.ResourceIds;
import databinding.ActivityChooseLocationBinding;
import user.protocol.ConfirmDialog;
import app.common.CoordinateConversion;
import app.location2.EditCommonLocationModule;
import app.location2.LocationPresenter;
import app.util.ToastUtils;
import app.location.guard.RuleListView;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.CommonLocation;
import com.dorrelix.location.function.location.LocationComponent;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.LocationBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChooseLocationActivity extends RxBaseActivity implements RuleListView {

    /**
     * Injected in initView and used from onCreate onward, so injection must have happened before
     * onCreate reaches presenter.setView.
     */
    @Inject
    LocationPresenter presenter;

    private ActivityChooseLocationBinding binding;

    /**
     * Taken from the starting Intent, or -1 when it is absent, and sent back unchanged in the
     * result Intent.
     */
    private int requestCode = -1;

    /**
     * Used as the maximum length of the search text, 20 characters; afterTextChanged cuts off
     * anything longer.
     */
    private final int pageSize = 20;

    /**
     * Non-null after onCreate: when the caller passes none, one is built holding only INTENT_TYPE.
     * The result callback writes range, name, detail and coordinate into it.
     */
    private Address address;

    /**
     * Replaced by the bean returned from LocationRangeSetActivity, whose coordinates are converted
     * before use.
     */
    private LocationBean locationBean;

    /**
     * searchAdapter feeds searchList, recommendAdapter feeds recommendList, and commonAdapter
     * feeds commonList, the panel that showPanel and hidePanel slide in and out.
     */
    private LocationAdapter searchAdapter;
    private CommonLocationAdapter recommendAdapter;
    private LocationAdapter commonAdapter;

    private String defaultCity = "南京";

    private FusedLocationProviderClient locationClient;

    /**
     * Null until the fused provider reports a position, and also when it has none. While it is
     * null, searches are skipped and list taps send no INTENT_DATA2.
     */
    private Location currentLocation;

    /**
     * Window x and y of searchBar, refreshed in onResume; the panel animations use them as
     * offsets.
     */
    private final int[] anchorLocation = new int[2];

    /**
     * Filled in onResume; its heightPixels is the off-screen offset the panel slides from and back
     * to.
     */
    private final DisplayMetrics screenMetrics = new DisplayMetrics();

    /**
     * locationSettingsLauncher serves both the system location settings screen and
     * LocationRangeSetActivity, so its callback tells them apart by the result code alone.
     */
    private ActivityResultLauncher locationSettingsLauncher, permissionLauncher;

    private final String logTag2 = "Location";

    /**
     * 检查位置设置是否打开
     */
    private void checkLocationSettings() {
        // Location mode must be on and at least one of GPS or network must be enabled before
        // permissions are checked. Otherwise the prompt to open settings appears only when
        // presenter.needRefresh() allows it.
        if (isLocationModeOn(getApplicationContext()) && this.isLocationProviderEnabled(getApplicationContext(), 1)) {
            checkPermissionsAndLocate();
        } else {
            if (presenter.needRefresh()) {
                // The time is saved before the dialog shows, so a declined dialog still counts and
                // will not reappear until needRefresh reports true again.
                presenter.saveUpdateTime(System.currentTimeMillis());
                //跳转到设置
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setTitleText(context.getResources().getString(ResourceIds.locationDialogTitle));
                dialog.setMessageText(context.getResources().getString(ResourceIds.locationDialogMessage));
                dialog.setPositiveText(context.getResources().getString(ResourceIds.dialogPositive));
                dialog.setNegativeText(context.getResources().getString(ResourceIds.dialogNegative));
                dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Uses the result launcher, so coming back from the settings screen runs
                        // its callback and can start this check again.
                        locationSettingsLauncher.launch(intent);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * 弹出面板
     *
     * @param view
     */
    private void showPanel(final View view) {
        // An already shown panel is left as is, so the slide-in does not replay.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.7f, 1.0f);
        alphaAnimation.setDuration(300);

        // Offsets move vertically from the screen height to the bar's y plus its height, while x
        // stays at anchorLocation[0]. With a 1920 px screen and a 60 px bar at y 100, the offset
        // goes from 1920 to 160.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                anchorLocation[0], anchorLocation[0],
                //从下到上
                screenMetrics.heightPixels, anchorLocation[1] + binding.searchBar.getHeight());
        translateAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Turns the view back on after hidePanel disabled it, and only once the 300 ms
                // slide-in ends.
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animationSet);

        // Set right after the animation starts, so a second showPanel call during the animation
        // already sees VISIBLE and returns early.
        view.setVisibility(View.VISIBLE);
    }


    /**
     * 收起面板
     *
     * @param view
     */
    private void hidePanel(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        // Disabled first so the list ignores taps while it slides away.
        view.setEnabled(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.7f);
        alphaAnimation.setDuration(300);

        TranslateAnimation translateAnimation = new TranslateAnimation(anchorLocation[0], anchorLocation[0],
                anchorLocation[1] + binding.searchBar.getHeight(), screenMetrics.heightPixels);
        translateAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Becomes INVISIBLE only when the animation ends, and INVISIBLE rather than GONE
                // keeps the list's layout space.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the result panel when it is showing, and only a later press leaves the
        // activity.
        if (binding.commonList.getVisibility() == View.VISIBLE) {
            hidePanel(binding.commonList);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Stays -1 when there is no Intent or no INTENT_TYPE extra; it is used only when no
        // Address was passed in.
        int addrType = -1;
        if (intent != null) {
            address = (Address) intent.getSerializableExtra("INTENT_DATA");
            locationBean = intent.getParcelableExtra("INTENT_DATA2");
            requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", -1);
            addrType = intent.getIntExtra("INTENT_TYPE", -1);
        }
        if (address == null) {
            address = new Address();
            address.setAddrType(addrType);
        }

        // Both launchers are registered during onCreate, because the Activity Result API requires
        // registration before the activity is started.
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.d("sssss", "ChooseLocationActivity requestCode:" + requestCode);
                // RESULT_OK comes from LocationRangeSetActivity with the chosen place. Any other
                // result, such as returning from the settings screen, runs the settings check
                // again while no position is known.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // In this reply INTENT_DATA carries an int range, not the Address that the
                        // same key carries in the outgoing Intent.
                        address.setAddrRange(data.getIntExtra("INTENT_DATA", -1));
                        locationBean = data.getParcelableExtra("INTENT_DATA2");
                        // The bean is read without a null check, so a RESULT_OK reply that
                        // includes data must also include INTENT_DATA2. Its coordinates are
                        // converted from WGS-84 to GCJ-02.
                        CoordinateConversion.LatLng2 latLng2 = CoordinateConversion.wgsToGcj(locationBean.getLat(), locationBean.getLot());
                        //需要修正经纬度
                        locationBean.setLat(latLng2.latitude);
                        locationBean.setLot(latLng2.longitude);
                        Logs.debugWithTag("sssssss", "经纬度转换" + locationBean.getLat() + " " + locationBean.getLot());
                        address.setAddrName(locationBean.getName());
                        address.setAddrDetail(locationBean.getAddress());
                        // Stored as longitude, a comma, then latitude, the same order the
                        // recommend-list handler splits CommonLocation coordinates in.
                        address.setCoordinate(locationBean.getLot() + "," + locationBean.getLat());
                    }

                    Intent intent = new Intent();
                    // Types 1 and 2 send back the whole Address; other types send only the bean
                    // and the type. When data is null, the address and bean held so far are sent
                    // unchanged.
                    if (address.getAddrType() == 1 || address.getAddrType() == 2) {
                        intent.putExtra("INTENT_DATA", (Serializable) address);
                    } else {
                        intent.putExtra("INTENT_DATA2", locationBean);
                        intent.putExtra("INTENT_TYPE", address.getAddrType());
                    }
                    intent.putExtra("INTENT_REQUEST_CODE", requestCode);

                    setResult(RESULT_OK, intent);
                    finish();

                } else if (currentLocation == null) {
                    checkLocationSettings();
                }
            }
        });

        //监听当权限回调的时候，如果是打开就去获取位置
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                Logs.debugWithTag(logTag2, "onActivityResult:" + new Gson().toJson(result));
                // Both permissions must appear in the map and both must be granted; a partial
                // grant such as coarse only starts nothing.
                if (result != null && result.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null && result.get(Manifest.permission.ACCESS_FINE_LOCATION) != null) {
                    Boolean accessIsAllowed = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
                    Boolean accessFineIsAllowed = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (accessIsAllowed.equals(true) && accessFineIsAllowed.equals(true)) {
                        startLocationService();
                    }
                }
            }
        });

        enableTitlebar();

        binding = ActivityChooseLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attached here and detached in onDestroy. The presenter requests are made only at the end
        // of onCreate, after all three adapters exist.
        presenter.setView(this);

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText("");
            }
        });

        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text to pageSize characters, so a 25-character paste keeps its first
                // 20. The delete fires this callback again, which then sees length 20 and stops.
                int length = s.length();
                if (length > pageSize) {
                    s.delete(pageSize, length);
                }
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The panel opens even without a position, but the search query runs only once
                    // currentLocation is set.
                    showPanel(binding.commonList);
                    if (currentLocation != null) {
                        presenter.searchLocation(binding.searchInput.getText().toString().trim(), currentLocation.getLatitude(), currentLocation.getLongitude());
                    }
                    return true;
                }
                return false;
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Same steps as the keyboard search action: hide the keyboard, open the panel,
                // then search only if a position is known.
                showPanel(binding.commonList);

                if (currentLocation != null) {
                    presenter.searchLocation(binding.searchInput.getText().toString().trim(), currentLocation.getLatitude(), currentLocation.getLongitude());
                }
            }
        });

        // Starts empty; showRuleList fills it.
        searchAdapter = new LocationAdapter(ChooseLocationActivity.this, null);
        searchAdapter.setOnItemClickListener(new LocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChooseLocationActivity.this, LocationRangeSetActivity.class);
                // The tapped item goes out as INTENT_DATA and the device position, when known, as
                // INTENT_DATA2. The reply arrives in locationSettingsLauncher's callback.
                intent.putExtra("INTENT_DATA", searchAdapter.getItem(position));
                if (currentLocation != null) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLot(currentLocation.getLongitude());
                    locationBean.setLat(currentLocation.getLatitude());
                    intent.putExtra("INTENT_DATA2", locationBean);
                }
                intent.putExtra("INTENT_TYPE", address.getAddrType());
                locationSettingsLauncher.launch(intent);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(ChooseLocationActivity.this, RecyclerView.VERTICAL, false);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(searchAdapter);

        recommendAdapter = new CommonLocationAdapter(ChooseLocationActivity.this, null);
        recommendAdapter.setOnItemClickListener(new CommonLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChooseLocationActivity.this, LocationRangeSetActivity.class);
                CommonLocation commonLocation = recommendAdapter.getItem(position);

                LocationBean bean = new LocationBean();
                bean.setName(commonLocation.getAddrName());
                bean.setAddress(commonLocation.getAddrDetail());
                // A saved coordinate is split as longitude,latitude. For "116.4" with no comma,
                // longitude is set, then index 1 throws, so latitude stays unset and only a
                // warning is logged. With no saved coordinate the device position is used, and
                // with no position either, fixed values are used.
                if (!TextUtils.isEmpty(commonLocation.getCoordinate())) {
                    try {
                        bean.setLot(Double.valueOf(commonLocation.getCoordinate().split(",")[0]));
                        bean.setLat(Double.valueOf(commonLocation.getCoordinate().split(",")[1]));
                    } catch (Exception e) {
                        Logs.warnWithTag(logTag2, "recommendLocation Exception:" + e.getMessage());
                    }
                } else if (currentLocation != null) {
                    bean.setLat(currentLocation.getLatitude());
                    bean.setLot(currentLocation.getLongitude());
                } else {
                    //默认
                    bean.setLat(1.0);
                    bean.setLot(1.0);
                    Logs.infoWithTag(logTag2, "recommendLocation 0-0 lat:" + bean.getLat() + " lot" + bean.getLot());
                }
                intent.putExtra("INTENT_DATA", bean);
                if (currentLocation != null) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLot(currentLocation.getLongitude());
                    locationBean.setLat(currentLocation.getLatitude());
                    intent.putExtra("INTENT_DATA2", locationBean);
                }
                intent.putExtra("INTENT_TYPE", address.getAddrType());
                locationSettingsLauncher.launch(intent);
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(ChooseLocationActivity.this, RecyclerView.VERTICAL, false);
        binding.recommendList.setLayoutManager(manager1);
        binding.recommendList.setAdapter(recommendAdapter);

        //公共地址
        binding.addressName.setText(address.getAddrName());
        // Feeds commonList, the panel that search opens; the handler below works like the search
        // list's.
        commonAdapter = new LocationAdapter(ChooseLocationActivity.this, null);
        commonAdapter.setOnItemClickListener(new LocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChooseLocationActivity.this, LocationRangeSetActivity.class);
                intent.putExtra("INTENT_DATA", commonAdapter.getItem(position));
                if (currentLocation != null) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLot(currentLocation.getLongitude());
                    locationBean.setLat(currentLocation.getLatitude());
                    intent.putExtra("INTENT_DATA2", locationBean);
                }
                intent.putExtra("INTENT_TYPE", address.getAddrType());
                locationSettingsLauncher.launch(intent);
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(ChooseLocationActivity.this, RecyclerView.VERTICAL, false);
        binding.commonList.setLayoutManager(manager2);
        binding.commonList.setAdapter(commonAdapter);

        // The common locations arrive in showRuleItems and fill recommendAdapter.
        presenter.requestCommonLocation();

        // Called last, so the location chain starts only after the launchers, views and adapters
        // are in place.
        checkLocationSettings();
    }


    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume; showPanel and hidePanel read both values.
        binding.searchBar.getLocationInWindow(anchorLocation);
        getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
    }

    @Override
    public void showRuleList(List rules) {
        searchAdapter.setData(rules);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRuleSummaries(List rules) {
        // An empty or null list shows a toast, and the same list is still handed to commonAdapter.
        if (rules == null || rules.size() == 0) {
            String noCommonLocationTxt = getResources().getString(ResourceIds.noCommonLocation);
            ToastUtils.showShortToast(noCommonLocationTxt);
        }

        commonAdapter.setData(rules);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRuleItems(List rules) {
        recommendAdapter.setData(rules);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData2() {
        // The left image finishes the activity directly, unlike the system back press, which first
        // closes an open panel.
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.chooseLocationTitle), getResources().getColor(ColorIds.titleTextColor));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackgroundColor));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loadingMessage);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showFailure(BaseResponse baseResponse) {

    }

    @Override
    public void initView() {
        // Builds the location component and injects presenter into this activity; this must have
        // run before onCreate calls presenter.setView.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectChooseLocationActivity(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onTimeout() {

    }

    public void checkPermissionsAndLocate() {
        // Skips the request only when fine and coarse are both granted; otherwise both are asked
        // for together, and the answer arrives in permissionLauncher's callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocationService();
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * 权限已授予
     */
    private void startLocationService() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Confirms that Google Play services can serve the fused provider before asking it for a
        // position. On failure, only a log line and a toast follow, and currentLocation stays
        // null.
        GoogleApiAvailability.getInstance().checkApiAvailability(fusedLocationProviderClient).addOnSuccessListener(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                requestPhoneLocation();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logs.infoWithTag(logTag2, "Location service unavailable:" + e.getMessage());
                ToastUtils.showShortToastDirect("Location service unavailable");
            }
        });
    }


    /**
     * 判断定位的是否开启
     */
    private boolean isLocationModeOn(Context mContext) {
        // A missing LOCATION_MODE setting counts as off.
        try {
            //获取定位模式
            int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
            //返回定位是否弄开
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 判断系统GPS或网络定位是否打开
     *
     * @param context
     * @param locationProvider 定位类型
     * @return
     */
    public boolean isLocationProviderEnabled(Context context, int locationProvider) {
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        boolean enabledGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean enabledWiFi = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when GPS or the network provider is enabled; false only when both are off.
        if (enabledGps || enabledWiFi) {
            return true;
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void requestPhoneLocation() {
        try {
            // 判断是否具有位置权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Returns only when neither permission is granted, so coarse alone lets the
                // request go on, unlike the check in checkPermissionsAndLocate, which requires
                // both.
                return;
            }

            //获取当前位置
            if (locationClient == null) {
                // Created on the first call and reused afterwards.
                locationClient = LocationServices.getFusedLocationProviderClient(ChooseLocationActivity.this);
            }

            Log.e("Location", "requestPhoneLocation: 开始Google定位");
            // Asks only for the last known position; a null result leaves currentLocation null, so
            // nothing is queried and searches keep being skipped.
            locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    currentLocation = location;
                    if (currentLocation != null) {
                        Log.e("sssssssssssssssssssss", "locationCallback: " + currentLocation.getLatitude() + " " + currentLocation.getLongitude());
                        // The nearby query uses a keyword resource and the new position; the
                        // presenter delivers its results back through this view.
                        presenter.queryNearLocation(getResources().getString(ResourceIds.nearbyKeyword), currentLocation.getLatitude(), currentLocation.getLongitude());
                    }
                }
            });

        } catch (Exception e) {
            // Any exception from the permission check or the provider is only logged, so the
            // screen carries on without a position.
            Log.e("sssssssssssssssssssss", "requestPhoneLocation error: " + e.getMessage());
        }
    }


}
