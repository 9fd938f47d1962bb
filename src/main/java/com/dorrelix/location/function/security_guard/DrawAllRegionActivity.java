/*
 * Shows on a Google Map the device's last location as an avatar marker, along with the outlines of
 * up to two security-guard rules. onCreate reads startRule and endRule, starts the MapView, and
 * lays out an off-screen placeholder view that is later rendered into the marker bitmap.
 * onMapReady sets the zoom limits, converts the watch location with
 * CoordinateConversion.toGcjForDevice, loads the avatar through Picasso, and asks the presenter
 * for rule data. showRuleData clears earlier lines and drawRegions turns each rule's first
 * coordinate string into a polyline colored by rule type. The activity's lifecycle callbacks are
 * passed on to the MapView.
 */
package com.dorrelix.location.function.security_guard;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.binding2.DrawRegionBinding;
import app.common.CoordinateConversion;
import app.data.DimenIds;
import app.data.ColorIds;
import app.data.RawIds;
import app.data.StringIds;
import app.data.ViewIds;
import app.location.guard.AllRegionPresenter;
import app.location.guard.RuleDataView;
import app.location2.EditCommonLocationModule;
import app.util.AppUtils;
import app.util.CircleTransform;
import app.util.ImageUtils;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.function.location.LocationComponent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrawAllRegionActivity extends RxBaseActivity implements RuleDataView, OnMapReadyCallback {

    @Inject
    Picasso picasso;
    @Inject
    AllRegionPresenter presenter;
    DrawRegionBinding binding;
    GoogleMap map = null;
    /**
     * The single avatar marker on the map. showMarker removes it before adding a new one.
     */
    private Marker markerHandle;
    /**
     * Picasso holds Target instances only weakly, so the anonymous target is kept in this field to
     * stop it being collected before the image arrives.
     */
    private Target avatarTarget;
    /**
     * True until the first marker is shown. Only that first call moves the camera, so later marker
     * updates leave the user's view alone.
     */
    private boolean firstFix = true;
    /**
     * A template view turned into the marker icon. It is never attached to a window, so onCreate
     * measures and lays it out by hand.
     */
    private View placeholderView;
    /**
     * Every polyline currently on the map, kept so showRuleData can remove them before drawing a
     * new set.
     */
    List polylines = new ArrayList<Polyline>();

    SecurityGuardRuleDetailInfo startRule;
    SecurityGuardRuleDetailInfo endRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableTitlebar();
        binding = DrawRegionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // MapView needs its lifecycle calls forwarded, starting with onCreate, before getMapAsync
        // can deliver the map.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        presenter.attachView(this);

        startRule = (SecurityGuardRuleDetailInfo) getIntent().getSerializableExtra("INTENT_DATA");
        endRule = (SecurityGuardRuleDetailInfo) getIntent().getSerializableExtra("INTENT_DATA2");

        // The view is inflated without a parent. It is given an exact square size from
        // placeholderSize and laid out at 0,0, so viewToBitmap has a non-zero size to draw.
        placeholderView = LayoutInflater.from(this).inflate(StringIds.placeholderLayout, null);
        ((ImageView) (placeholderView.findViewById(ViewIds.placeholderImage))).setImageResource(RawIds.placeholderDrawable);
        int width = getResources().getDimensionPixelSize(DimenIds.placeholderSize);
        int height = getResources().getDimensionPixelSize(DimenIds.placeholderSize);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        placeholderView.measure(widthSpec, heightSpec);
        placeholderView.layout(0, 0, placeholderView.getMeasuredWidth(), placeholderView.getMeasuredHeight());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
        // The MapView is destroyed after the presenter is detached, and the placeholder is
        // released.
        binding.mapView.onDestroy();
        placeholderView = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();

    }

    /**
     * The placeholder and error images are both chosen from the device's sex. onPrepareLoad shows
     * a marker with the placeholder first, and onBitmapLoaded replaces it with the round avatar. A
     * failed load adds nothing, so the placeholder marker stays.
     */
    private void loadAvatarMarker(LatLng latLon) {

        if (latLon == null) {
            return;
        }

        DeviceInfo deviceInfo = presenter.getDeviceInfo();
        String url = deviceInfo.getAvator();
        picasso.load(url)
                .transform(new CircleTransform())
                .resize((int) getResources().getDimension(DimenIds.avatarSize), (int) getResources().getDimension(DimenIds.avatarSize))
                .placeholder(AppUtils.getStatusColorId(deviceInfo.getSex()))
                .error(AppUtils.getStatusColorId(deviceInfo.getSex()))
                .into(avatarTarget = new Target() {
                    @Override
                    public void onBitmapFailed(Drawable drawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {
                        // Picasso may call back after the screen closes; the check skips drawing
                        // on a finishing or destroyed activity.
                        if (!DrawAllRegionActivity.this.isFinishing() && !DrawAllRegionActivity.this.isDestroyed()) {
                            Bitmap bitmap = ImageUtils.drawableToBitmap(drawable);
                            showMarker(latLon, bitmap);
                        }
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        if (!DrawAllRegionActivity.this.isFinishing() && !DrawAllRegionActivity.this.isDestroyed()) {
                            showMarker(latLon, bitmap);
                        }
                    }
                });
    }


    /**
     * Chooses the color by rule type: 4 uses warnColor, 3 uses dangerColor, and any other type
     * keeps accentColor. The lines are 6 pixels wide.
     */
    private void drawPolyline(List<LatLng> locationList, int type) {
        int color = ContextCompat.getColor(context, ColorIds.accentColor);
        if (type == 4) {
            color = ContextCompat.getColor(context, ColorIds.warnColor);
        } else if (type == 3) {
            color = ContextCompat.getColor(context, ColorIds.dangerColor);
        }
        PolylineOptions polylineOptions = new PolylineOptions().addAll(locationList).width(6).color(color);
        // 创建多段线
        Polyline polyline = map.addPolyline(polylineOptions);
        // Tracked so that the next showRuleData can remove it.
        polylines.add(polyline);
    }

    /**
     * Only each rule's first address is drawn. Its coordinate string lists "lon,lat" pairs, for
     * example "113.90,22.50;113.91,22.51" yields two points with lat 22.50 and 22.51. The try sits
     * inside the loop, so a bad string skips just that rule.
     */
    private void drawRegions(ArrayList<SecurityGuardRuleDetailInfo> datas) {

        for (SecurityGuardRuleDetailInfo data : datas) {
            List<Address> addresses = data.getAddr();
            if (addresses != null && addresses.size() > 0) {
                // coordinates are "lon,lat" pairs separated by ';'
                String geo = addresses.get(0).getCoordinate();
                try {
                    String[] coorArray = geo.split(";");
                    List<LatLng> polygonPoints = new ArrayList<>();
                    for (String str : coorArray) {
                        double lon = Double.valueOf(str.split(",")[0]);
                        double lat = Double.valueOf(str.split(",")[1]);
                        // Each point is converted with the device's IMEI before it is placed on
                        // the map, the same as the watch location in onMapReady.
                        CoordinateConversion.LatLng2 gcjLatLng2= CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(),lat,lon);
                        polygonPoints.add(new LatLng(gcjLatLng2.latitude, gcjLatLng2.longitude));
                    }
                    int type = data.getType();
                    drawPolyline(polygonPoints, type);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // Zoom is limited to between 12 and 17.5; the first camera move in showMarker uses the
        // maximum.
        map.setMaxZoomPreference(17.5f);
        map.setMinZoomPreference(12);
        //位置绘制
        DeviceMsgResponse.LastLocationBean location = presenter.getWatchLocation();
        if (location != null) {
            try {
                // The location's lat and lon are parsed from strings. A parse or conversion
                // failure is logged, and no marker is shown.
                CoordinateConversion.LatLng2 gcjLatLng2=CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(),Double.valueOf(location.getLat()),Double.valueOf(location.getLon()));
                requestMarkerAt(new LatLng(gcjLatLng2.latitude, gcjLatLng2.longitude));
            } catch (Exception e) {
                e.printStackTrace();
                Logs.errorWithTag("DrawRegionActivity", "getWatchLocation Exception:" + e.getMessage());
            }
        } else {
            Logs.warnWithTag("DrawRegionActivity", "getWatchLocation is null");
        }

        //区域数据绘制
        if (startRule != null || endRule != null) {
            presenter.querySecurityRules(startRule, endRule);
        }
    }


    /**
     * The marker is anchored at bottom center, so the icon's tip sits on the position. When bitmap
     * is null, the placeholder keeps its previous image and that image is still rendered.
     */
    private void showMarker(LatLng LatLng, Bitmap bitmap) {
        //地图不用再次回到watch的位置
        if (firstFix) {
            firstFix = false;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng, 17.5F));
        }

        if (markerHandle != null) {
            markerHandle.remove();
            markerHandle = null;
        }

        if (bitmap != null) {
            ((ImageView) (placeholderView.findViewById(ViewIds.avatarImage))).setImageBitmap(bitmap);
        }

        // The whole laid-out placeholder view, not just the avatar bitmap, becomes the marker
        // icon.
        BitmapDescriptor marker = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(placeholderView));
        markerHandle = map.addMarker(new MarkerOptions()
                .position(LatLng)
                .icon(marker)
                .zIndex(6)
                .anchor(0.5f, 1.0f));

    }

    /**
     * Ignores a null position; otherwise it starts the avatar load that ends in showMarker.
     */
    private void requestMarkerAt(LatLng LatLng) {
        if (LatLng == null) {
            return;
        }

        Log.d("sssssss", "reverseRequest:" + LatLng.latitude + " " + LatLng.longitude);

        loadAvatarMarker(LatLng);
    }

    @Override
    public void initView() {

        // Builds the Dagger component and injects picasso and presenter into this activity.
        LocationComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editCommonLocationModule(new EditCommonLocationModule())
                .build()
                .injectDrawAllRegionActivity(this);
    }


    @Override
    public void initData2() {

    }

    /**
     * A timeout, an error and a data failure leave the map as it is, with no retry.
     */
    @Override
    public void onTimeout() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread because the presenter may call this from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    @Override
    public void showDataFailure(BaseResponse response) {

    }

    /**
     * Old lines are removed first, so an empty or null result leaves no region outlines on the
     * map.
     */
    @Override
    public void showRuleData(ArrayList data) {
        for (Object line : polylines) {
            Polyline polyline = (Polyline) line;
            polyline.remove();
        }
        polylines.clear();
        if (data != null && data.size() > 0) {
            drawRegions(data);
        }

    }
}
