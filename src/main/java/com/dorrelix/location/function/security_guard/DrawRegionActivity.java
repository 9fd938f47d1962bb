/*
 * Shows a map with the device's avatar marker and lets the user trace a closed outline with a
 * finger, then saves it with a cropped map image. onCreate reads the intent extras and builds the
 * view, and onMapReady picks the position to centre on. Each avatar load clears the map and
 * redraws the outline. Pressing the action button once locks map gestures and enters edit mode.
 * Touch events are then turned into map points, spaced at least 10 m apart, and are accepted only
 * if the stroke ends within a zoom-dependent distance of its start. A second press snapshots the
 * map, crops it to the stroke's pixel bounds, and passes the image and the rule, its points
 * converted to WGS pairs, to the presenter to save or update.
 */
package com.dorrelix.location.function.security_guard;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.RegionSecurityNotification;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.function.location.LocationComponent;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.binding2.DrawRegionBinding;
import app.location2.EditCommonLocationModule;
import app.common.CoordinateConversion;
import app.location.guard.RegionPresenter;
import app.location.guard.RuleActionView;
import app.data.ColorIds;
import app.data.DimenIds;
import app.data.LayoutIds;
import app.data.RawIds;
import app.data.ResourceIds;
import app.data.ViewIds;
import app.common.ClickUtils;
import app.util.AppUtils;
import app.util.CircleTransform;
import app.util.ImageUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives raw touches from the map container, presenter results as a RuleActionView, and the map
 * instance through onMapReady.
 */
public class DrawRegionActivity extends RxBaseActivity implements MapTouchViewContainer.MapTouchListener, RuleActionView, OnMapReadyCallback {

    DrawRegionBinding binding;
    @Inject
    RegionPresenter locationService;
    @Inject
    Picasso imageLoader;

    private SecurityGuardRuleDetailInfo ruleInfo;
    /**
     * Only imei, status, type and security guard id are copied from it into a fresh ruleInfo, and
     * only when the intent carries neither a rule nor a notification.
     */
    SecurityGuardRuleDetailInfo sourceRuleInfo;    //创建规则的时候没有ruleInfo,通过sourceRuleInfo来
    /**
     * When present and ruleInfo is null, its type and coordinates choose what the map shows, and
     * isCanEdite decides whether drawing is offered at all.
     */
    private RegionSecurityNotification notification;

    private int screenWidth;
    private int screenHeight;
    private int screenDensityDpi;
    private boolean isDrawing = false;
    /**
     * Pixel bounding box of the current stroke. ACTION_DOWN resets it to the down point, each move
     * widens it, and the snapshot is cropped to it.
     */
    private float maxTouchX;
    private float maxTouchY;

    private float minTouchX;
    private float minTouchY;
    /**
     * Built once in onCreate and never attached to a window. Each marker sets its avatar image,
     * then renders it to a bitmap.
     */
    private View markerIconView;
    /**
     * Kept in a field because Picasso holds targets only weakly, and an unreferenced target could
     * be collected before the load completes.
     */
    private Target avatarTarget;
    /**
     * Current stroke in map coordinates. After a successful close its first point is appended
     * again, so the list starts and ends at the same place.
     */
    private final List<LatLng> touchPoints = new ArrayList<>();
    GoogleMap map = null;
    /**
     * Lets only the first marker move the camera. Later avatar callbacks keep the user's view.
     */
    private boolean initialCameraPending = true;
    /**
     * padding in pixels kept around the drawn area when cropping the map snapshot
     */
    private final int bitmapPadding = 50;
    /**
     * False until the first button press. While true, map gestures are off and touches draw.
     */
    private boolean editMode = false;
    /**
     * Metres allowed between a stroke's start and end. The camera-idle listener replaces the
     * starting 50 with a value based on zoom.
     */
    private int maxDistance = 50;

    /**
     * Loads the device avatar, circle-cropped and sized to avatar_size, with a sex-based
     * placeholder. The placeholder callback and the loaded callback each add the marker, so the
     * marker can be placed twice.
     */
    private void loadAvatarMarker(LatLng latLng) {
        // Nothing is loaded without a position, so no marker appears and the outline is not
        // redrawn from here.
        if (latLng == null) {
            return;
        }
        DeviceInfo info = locationService.getDeviceInfo();
        String avatar = info.getAvator();
        imageLoader.load(avatar).transform(new CircleTransform())
            .resize((int) getResources().getDimension(DimenIds.avatar_size), (int) getResources().getDimension(DimenIds.avatar_size))
            .placeholder(AppUtils.getSexAvatar(info.getSex()))
            .error(AppUtils.getSexAvatar(info.getSex()))
            .into(avatarTarget = new Target() {
                @Override
                public void onBitmapFailed(Drawable drawable) {

                }

                @Override
                public void onPrepareLoad(Drawable drawable) {
                    // Picasso may call back after the screen is closing, when the map should no
                    // longer be touched.
                    if (DrawRegionActivity.this.isFinishing() || DrawRegionActivity.this.isDestroyed()) {
                        return;
                    }
                    // Shows the placeholder as the marker at once, before the real avatar arrives.
                    Bitmap bitmap = ImageUtils.drawableToBitmap(drawable);
                    addMarker(latLng, bitmap);
                    redrawPolylines();
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    if (DrawRegionActivity.this.isFinishing() || DrawRegionActivity.this.isDestroyed()) {
                        return;
                    }
                    addMarker(latLng, bitmap);
                    // addMarker cleared the map, which removed every polyline, so the outline is
                    // drawn again.
                    redrawPolylines();
                }
            });
    }

    /**
     * Draws one polyline and records it in polylines so it can be removed later. Type comes from
     * ruleInfo, then notification, else 3. Types 3 and 4 get their own colours and any other type
     * the default. Requires map to be set.
     */
    private void drawPolyline(List<LatLng> pointsList) {
        int type = 3;
        if (ruleInfo != null) {
            type = ruleInfo.getType();
        } else if (notification != null) {
            type = notification.getType();
        }
        int color = ContextCompat.getColor(context, ColorIds.line_color_default);
        if (type == 4) {
            color = ContextCompat.getColor(context, ColorIds.line_color_type4);
        } else if (type == 3) {
            color = ContextCompat.getColor(context, ColorIds.line_color_type3);
        }
        PolylineOptions options = new PolylineOptions().addAll(pointsList).width(6).color(color);
        Polyline line = map.addPolyline(options);
        polylines.add(line);
    }

    /**
     * Every polyline on the map, removed together by redrawPolylines and by ACTION_DOWN.
     */
    List<Polyline> polylines = new ArrayList<>();
    /**
     * The first point is always kept. Later points are kept only if at least 10 m from the last
     * kept point. For moves at 0, 4 and 12 m along a line, only 0 and 12 are stored.
     */
    private void addTouchPoint(LatLng latLng) {
        if (touchPoints.size() == 0) {
            touchPoints.add(latLng);
        } else {
            if (SphericalUtil.computeDistanceBetween(latLng, touchPoints.get(touchPoints.size() - 1)) >= 10) {
                touchPoints.add(latLng);
            }
        }
    }

    /**
     * On move, draws a segment from the last kept point to the new point before filtering. The 4 m
     * point in that example is still drawn from 0, though it is not stored. On touch-up with 3 or
     * more stored points, it checks the start-to-end distance.
     */
    private void handleTouchPoint(LatLng latLng, boolean isTouchUp) {
        if (isTouchUp) {
            if (touchPoints.size() >= 3) {
                double distance = SphericalUtil.computeDistanceBetween(touchPoints.get(0), touchPoints.get(touchPoints.size() - 1));
                Log.d("sssssss","map distance:"+distance+" maxDistance:"+maxDistance);
                // At zoom 16 maxDistance is 70. A 60 m gap closes the outline and a 80 m gap shows
                // a toast. With a toast the button stays disabled until a new stroke closes.
                if (distance > maxDistance) {
                    ToastUtils.show(getResources().getString(ResourceIds.region_not_closed));
                } else {
                    List<LatLng> list = new ArrayList<>();
                    list.add(touchPoints.get(touchPoints.size()-1));
                    list.add(touchPoints.get(0));
                    drawPolyline(list);
                    // Appending the start makes the saved coordinate string repeat its first pair
                    // at the end.
                    touchPoints.add(touchPoints.get(0));
                    binding.actionButton.setEnabled(true);
                    binding.actionButton.setAlpha(1f);
                }
            }
        } else {
            // The first point of a stroke only starts the list. There is no previous point to join
            // it to.
            if (touchPoints.size() == 0) {
                addTouchPoint(latLng);
            } else {
                List<LatLng> list = new ArrayList<>();
                list.add(touchPoints.get(touchPoints.size() - 1));
                list.add(latLng);
                drawPolyline(list);
                addTouchPoint(latLng);
            }
        }
    }

    /**
     * Converts each stored point from GCJ to WGS and writes "lng,lat;" for each, then drops the
     * last ';'. Two points give "lng1,lat1;lng2,lat2". An empty stroke gives null.
     */
    private String buildCoordinateString() {
        if (touchPoints != null && touchPoints.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (LatLng latLng : touchPoints) {
                CoordinateConversion.LatLng2 wgsLatLng = CoordinateConversion.gcjToWgs(latLng.latitude, latLng.longitude);
                buffer.append(wgsLatLng.longitude);
                buffer.append(",");
                buffer.append(wgsLatLng.latitude);
                buffer.append(";");
            }
            // drop the trailing separator
            String result = buffer.substring(0, buffer.length() - 1);
            return result;
        } else {
            return null;
        }
    }

    /**
     * Removes all drawn segments. If the user has drawn touch points, they are kept and drawn
     * again; otherwise the first address of
     * ruleInfo is drawn. The stored string is the format buildCoordinateString writes, converted back to
     * GCJ for this device. A null string or a malformed pair lands in the catch, and nothing is
     * drawn. The parsed outline is never copied into touchPoints.
     */
    private void redrawPolylines() {
        for (Polyline p : polylines) {
            p.remove();
        }
        polylines.clear();
        // The user's stroke takes priority over the saved rule outline and is drawn as one
        // polyline from a copy.
        if (!touchPoints.isEmpty()) {
            drawPolyline(new ArrayList<>(touchPoints));
            return;
        }
        touchPoints.clear();
        if (ruleInfo == null) {
            return;
        }
        List<Address> addr = ruleInfo.getAddr();
        if (addr == null || addr.size() == 0) {
            return;
        }
        // Pairs are longitude first, matching the order buildCoordinateString writes.
        String coords = addr.get(0).getCoordinate();
        try {
            String[] split = coords.split(";");
            List<LatLng> list = new ArrayList<>();
            for (String s : split) {
                String[] point = s.split(",");
                double lng = Double.valueOf(point[0]);
                double lat = Double.valueOf(point[1]);
                // The conversion back to map coordinates depends on the device's imei.
                CoordinateConversion.LatLng2 gcjLatLng = CoordinateConversion.toGcjForDevice(locationService.getDeviceInfo().getImei(), lat, lng);
                list.add(new LatLng(gcjLatLng.latitude, gcjLatLng.longitude));
            }
            drawPolyline(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * map.clear removes every marker and polyline, so there is at most one marker, and callers
     * must redraw the outline. The first call moves the camera to zoom 17.5, which is also the
     * maximum zoom preference.
     */
    private void addMarker(LatLng latLng, Bitmap bitmap) {
        if (initialCameraPending) {
            initialCameraPending = false;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.5f));
        }
        map.clear();

        if (bitmap != null) {
            ImageView mImages = markerIconView.findViewById(ViewIds.iv_avatar);
            mImages.setImageBitmap(bitmap);
        }
        // Renders the shared marker view after its avatar image is set, so the icon shows the
        // latest bitmap.
        BitmapDescriptor bDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(markerIconView));

        // Anchor (0.5, 1) puts the bottom centre of the icon on the position.
        map.addMarker(new MarkerOptions()
            .position(latLng)
            .icon(bDescriptor)//标签绘制的View
            .zIndex(6)
            .anchor(0.5f, 1f));
    }

    @Override
    public void onMapReady(GoogleMap googleMapWrapper) {
        this.map=googleMapWrapper;
        this.map.setMaxZoomPreference(17.5f);
        this.map.setMinZoomPreference(12f);
        this.map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                CameraPosition cameraPosition = map.getCameraPosition();
                if (cameraPosition != null) {
                    // allowed gap between start and end of the drawn line grows as the map zooms out
                    if (cameraPosition.zoom >= 17) {
                        maxDistance = 30;
                    } else if (cameraPosition.zoom >= 16) {
                        maxDistance = 70;
                    } else if (cameraPosition.zoom >= 15) {
                        maxDistance = 100;
                    } else if (cameraPosition.zoom >= 14) {
                        maxDistance = 250;
                    } else {
                        // Below zoom 14 the gap grows by 350 m per zoom level. Zoom 13.5 gives 250
                        // + 0.5 × 350 = 425, and the minimum zoom 12 gives 950.
                        maxDistance = (int) (250 + (14 - cameraPosition.zoom) * 350);
                    }
                    Log.d("ssssssssss", "onCameraIdle:" + cameraPosition.zoom + "  " + maxDistance);
                }
            }
        });
        // Locks gestures again in case edit mode is already on when the map arrives.
        if (editMode) {
            map.getUiSettings().setZoomGesturesEnabled(false);
            map.getUiSettings().setScrollGesturesEnabled(false);
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setTiltGesturesEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);
        }
        // A notification without a rule centres on the notification's own coordinates. Types 3 and
        // 4 also fetch the rule, types 1, 2 and 5 only place the marker, and other types show
        // nothing. Otherwise the watch's last location is used.
        if (ruleInfo == null && notification != null) {
            if (notification.getType() == 4
                || notification.getType() == 3) {
                CoordinateConversion.LatLng2 gcjLatLng = CoordinateConversion.
                    toGcjForDevice(locationService.getDeviceInfo().getImei(), notification.getLatitude(), notification.getLongitude());
                LatLng latLng = new LatLng(gcjLatLng.latitude, gcjLatLng.longitude);
                requestReverseGeocode(latLng);

                // The fetched rule arrives through showRuleDetail, which stores it and draws its
                // outline.
                locationService.queryGuardRule(notification);//查询电子围栏详细信息
            } else if (notification.getType() == 1
                || notification.getType() == 2
                || notification.getType() == 5) {
                CoordinateConversion.LatLng2 gcjLatLng = CoordinateConversion.
                    toGcjForDevice(locationService.getDeviceInfo().getImei(), notification.getLatitude(), notification.getLongitude());
                LatLng latLng = new LatLng(gcjLatLng.latitude, gcjLatLng.longitude);
                requestReverseGeocode(latLng);
            }
        } else {
            DeviceMsgResponse.LastLocationBean watchLocation = locationService.getWatchLocation();
            if (watchLocation != null) {
                // The watch's latitude and longitude are strings. A parse failure is logged and
                // leaves the map without a marker.
                try {
                    CoordinateConversion.LatLng2 gcjLatLng = CoordinateConversion.
                        toGcjForDevice(locationService.getDeviceInfo().getImei(), Double.valueOf(watchLocation.getLat()), Double.valueOf(watchLocation.getLon()));
                    LatLng latLng = new LatLng(gcjLatLng.latitude, gcjLatLng.longitude);
                    requestReverseGeocode(latLng);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logs.debugWithTag("DrawRegionActivity", "getWatchLocation Exception:" + e.getMessage());
                }
            } else {
                Logs.infoWithTag("DrawRegionActivity", "getWatchLocation is null");
            }
        }
    }

    /**
     * Only logs the point and hands it to loadAvatarMarker. No address lookup happens here.
     */
    private void requestReverseGeocode(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        Log.d("sssssss","reverseRequest:"+latLng.latitude + " " + latLng.longitude);
        loadAvatarMarker(latLng);
    }

    @Override
    public void initData2() {
        int type = 3;
        if (ruleInfo != null) {
            type = ruleInfo.getType();
        } else if (notification != null) {
            type = notification.getType();
        }
        String title = "";
        if (type == 4) {
            title = getResources().getString(ResourceIds.title_type4);
        } else if (type == 3) {
            title = getResources().getString(ResourceIds.title_type3);
        } else if (type == 1) {
            title = getResources().getString(ResourceIds.title_type1);
        } else if (type == 2) {
            title = getResources().getString(ResourceIds.title_type2);
        } else if (type == 5) {
            title = getResources().getString(ResourceIds.title_type5);
        }

        titlebar.setTitleWithColor(title, getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawRegionActivity.this.finish();
            }
        });
    }

    @Override
    public void onMapTouch(MotionEvent event) {
        if (!editMode) return;
        switch (event.getAction()) {
            // Each new touch starts a fresh stroke. It wipes the previous outline and points, and
            // disables saving until the new stroke closes.
            case MotionEvent.ACTION_DOWN:
                minTouchX = event.getX();
                minTouchY = event.getY();
                maxTouchX = event.getX();
                maxTouchY = event.getY();

                for (Polyline p : polylines) {
                    p.remove();
                }
                polylines.clear();
                touchPoints.clear();
                binding.actionButton.setEnabled(false);
                binding.actionButton.setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getX() < minTouchX) {
                    minTouchX = event.getX();
                }
                if (event.getY() < minTouchY) {
                    minTouchY = event.getY();
                }
                if (event.getX() > maxTouchX) {
                    maxTouchX = event.getX();
                }
                if (event.getY() > maxTouchY) {
                    maxTouchY = event.getY();
                }
                isDrawing = true;
                Point point = new Point((int) event.getX(), (int) event.getY());
                LatLng latLng = new LatLng(0, 0);
                Projection projection = map.getProjection();
                // Turns the screen pixel into a map position. Without a projection the point falls
                // back to (0, 0).
                LatLng target = projection != null ? projection.fromScreenLocation(point) : latLng;
                handleTouchPoint(target, false);
                break;
            case MotionEvent.ACTION_UP:
                // The up event carries no position. Only the closure check runs.
                handleTouchPoint(null, true);
                isDrawing = false;
                break;
        }
    }

    /**
     * ruleInfo must be non-null here. If it has no address, one is created, and the stroke's
     * coordinates are written into the first address. An empty addrId means the address is new and
     * is saved, otherwise it is updated.
     */
    public void saveRegion(Bitmap bitmap) {
        Log.d("sssssss","onScreenBitmap");
        List<Address> addr = ruleInfo.getAddr();
        if (addr == null || addr.size() == 0) {
            addr = new ArrayList<>();
            addr.add(new Address());
            ruleInfo.setAddr(addr);
        }
        Address address = addr.get(0);
        address.setCoordinate(buildCoordinateString());
        if (TextUtils.isEmpty(address.getAddrId())) {
            locationService.saveGuardRuleImage(bitmap, ruleInfo);
        } else {
            locationService.updateGuardRuleImage(bitmap, ruleInfo);
        }
    }

    @Override
    public void onActionSuccess(BaseResponse response) {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void initView() {
        LocationComponent.builder().appComponent(MyApplication.getAppComponent())
            .editCommonLocationModule(new EditCommonLocationModule()).build().injectDrawRegionActivity(this);
    }

    @Override
    public void showActionFailure(BaseResponse respond) {

    }

    /**
     * Reports success to the caller and closes.
     */
    @Override
    public void hideActionResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        binding.actionButton.setEnabled(false);
        showProgress();
    }

    /**
     * Posted to the UI thread so the progress view and button can be changed whichever thread the
     * presenter calls from.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                binding.actionButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onError() {

    }

    /**
     * Extras are read first, since every later type check depends on ruleInfo or notification. The
     * MapView must get onCreate before getMapAsync, and later lifecycle calls are forwarded to it
     * as well.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            ruleInfo = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA");
            sourceRuleInfo = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA2");
            notification = (RegionSecurityNotification) intent.getSerializableExtra("INTENT_DATA3");
        }
        Logs.infoWithTag("ssssssssss", "regionSecurityNotification:" + new Gson().toJson(notification));
        if (ruleInfo == null && notification == null) { //创建规则
            ruleInfo = new SecurityGuardRuleDetailInfo();
            ruleInfo.setImei(sourceRuleInfo.getImei());
            ruleInfo.setStatus(sourceRuleInfo.getStatus());
            ruleInfo.setType(sourceRuleInfo.getType());
            ruleInfo.setSecurityGuardId(sourceRuleInfo.getSecurityGuardId());
        }

        enableTitlebar();
        binding = DrawRegionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        int type = 3;
        if (ruleInfo != null) {
            type = ruleInfo.getType();
        } else if (notification != null) {
            type = notification.getType();
        }
        if (type == 4) {
            binding.actionButton.setText(getResources().getString(ResourceIds.button_draw_type4));
        } else if (type == 3) {
            binding.actionButton.setText(getResources().getString(ResourceIds.button_draw_type3));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenDensityDpi = displayMetrics.densityDpi;
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (editMode) {
                    // Second press: snapshots the map and crops it to the stroke bounds plus 50
                    // px, clamped to the bitmap. With minTouchX 30 and maxTouchX 400, left clamps
                    // from -20 to 0, right is 450, and the width is 450.
                    map.snapshot(new GoogleMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            int left = (int) (minTouchX - bitmapPadding);
                            if (left < 0) {
                                left = 0;
                            }
                            int right = (int) (maxTouchX + bitmapPadding);
                            if (right > bitmap.getWidth()) {
                                right = bitmap.getWidth();
                            }
                            int top = (int) (minTouchY - bitmapPadding);
                            if (top < 0) {
                                top = 0;
                            }
                            int bottom = (int) (maxTouchY + bitmapPadding);
                            if (bottom > bitmap.getHeight()) {
                                bottom = bitmap.getHeight();
                            }
                            Bitmap dstBitmap = Bitmap.createBitmap(bitmap,
                                left,// Left
                                top,// top
                                right - left,
                                bottom - top
                            );
                            saveRegion(dstBitmap);

                        }
                    });

                } else {
                    // First press: gestures are locked so finger moves draw instead of panning.
                    // The label switches to save, and the button stays disabled until a stroke
                    // closes.
                    editMode = true;
                    map.getUiSettings().setZoomGesturesEnabled(false);
                    map.getUiSettings().setScrollGesturesEnabled(false);
                    map.getUiSettings().setRotateGesturesEnabled(false);
                    map.getUiSettings().setTiltGesturesEnabled(false);
                    map.getUiSettings().setAllGesturesEnabled(false);
                    binding.actionButton.setText(getResources().getString(ResourceIds.button_save));
                    binding.actionButton.setEnabled(false);
                    binding.actionButton.setAlpha(0.4f);
                }
            }
        });
        // A notification that cannot be edited hides the button and never registers the touch
        // listener, so no drawing can start.
        if (notification == null || notification.isCanEdite()) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.mapTouchContainer.setMapTouchEvent(this);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }

        locationService.attachView(this);
        // Measured and laid out by hand at an exact marker_size square, because the view is never
        // attached and would otherwise have no size to render.
        markerIconView = LayoutInflater.from(this).inflate(LayoutIds.marker_view, null);
        ImageView mImageView = markerIconView.findViewById(ViewIds.iv_marker_bg);
        mImageView.setImageResource(RawIds.marker_background);
        final int markerWidth = getResources().getDimensionPixelSize(DimenIds.marker_size);
        final int markerHeight = getResources().getDimensionPixelSize(DimenIds.marker_size);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(markerWidth, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(markerHeight, View.MeasureSpec.EXACTLY);
        markerIconView.measure(measuredWidth, measuredHeight);
        markerIconView.layout(0, 0, markerIconView.getMeasuredWidth(), markerIconView.getMeasuredHeight());
    }

    /**
     * The presenter is detached before teardown. The MapView is destroyed and the marker view
     * released.
     */
    @Override
    protected void onDestroy() {
        locationService.detachView();
        super.onDestroy();
        binding.mapView.onDestroy();
        markerIconView = null;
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

    @Override
    public void showRuleDetail(SecurityGuardRuleDetailInfo data) {
        if (data == null) {
            Logs.infoWithTag("DrawRegionActivity", "onGetSecurityGuardRuleSuccess data is null");
        }
        ruleInfo = data;
        redrawPolylines();
    }

    @Override
    public void showExportedFile(File data) {
        Log.d("sssssss","onImageFileNotExist");
    }
}
