/*
 * Shows a map with the selected watch and, when the preference allows, the phone's own position,
 * plus a pager of watch cards. The presenter pushes device lists, last locations and addresses
 * through the LocationView callbacks; these reach updateMapView and drawWatchOnMap. Fused location
 * fixes reach updatePhoneLocation and drawPhoneOnMap. A point outside the visible map is shown as
 * a rotated bubble at the map edge, pointing toward it. Pressing locate starts a spinning button,
 * a 45 s timeout and a looping frame animation on the watch; an MQTT event, a presenter callback
 * or the timeout ends them. EventBus registration is done in onMapReady and undone in
 * onDestroyView.
 */
package cn.dradaria.care.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import network.ApiModule;
import app.res3.IconRes;
import app.data.ResourceIds;
import app.binding.MapScreenBinding;
import app.common.AppPrefs;
import app.common.CoordinateConversion;
import app.common.ScreenUtils;
import user.protocol.ConfirmDialog;
import events.UpdateParentLocationEvent;
import app.location.FragmentModule;
import app.location.LocationPresenter;
import app.location.LocationView;
import res.IdResources;
import app.data.LayoutIds;
import app.data.ColorIds;
import app.data.DimenIds;
import app.data.DrawableIds;
import res.MarkerLayoutIds;
import app.data.RawIds;
import app.data.StringIds;
import app.data.ViewIds;
import app.common.ClickUtils;
import app.util.AppUtils;
import app.util.CircleTransform;
import app.util.ImageUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.edit_watch_info.EditWatchInfoActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.bean.FirmwareInfo;
import cn.dradaria.care.bean.LocationInfo;
import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.function.location.HistoryTrajectoryActivity;
import com.dorrelix.location.function.location.LocationSettingActivity;
import com.dorrelix.location.function.security_guard.SecurityGuardActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.ChangeLocationViewDevices;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.mqtt.event.MqttEvent;
import com.lk.baselibrary.mqtt.event.RefLocationTimeEvent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.google.android.gms.maps.model.Marker;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LocationView so the presenter can push results, the ViewPager listener to react when
 * the user swipes between watch cards, OnMapReadyCallback to receive the map asynchronously, and
 * InfoWindowAdapter to render the text bubbles of the tip markers.
 */
public class LocationFragment extends BaseFragment implements View.OnClickListener, LocationView, ViewPager.OnPageChangeListener, OnMapReadyCallback, GoogleMap.InfoWindowAdapter {
    /**
     * Set in onCreateContentView; most methods dereference it without a null check, so they only
     * work while the content view exists.
     */
    private MapScreenBinding binding;
    /**
     * Null until onMapReady runs; most drawing paths check it and skip marker creation while it is
     * still null.
     */
    GoogleMap googleMap = null;
    /**
     * Starts at 1; the map-type button switches it between 2 and 3 and passes it straight to
     * GoogleMap.setMapType.
     */
    int mapType = 1;
    @Inject
    LocationPresenter presenter;
    @Inject
    Picasso picasso;
    /**
     * Handle of the 45 s timer from startAnimationTimeout; result callbacks dispose it so a late
     * timeout cannot report failure after a success.
     */
    Disposable animationTimeoutDisposable;

    /**
     * The first camera move that consumes this flag zooms to level 16; later moves keep the user's
     * zoom. Watch drawing, phone drawing and the phone location callback share it, so whichever
     * centers first uses the zoom.
     */
    private boolean firstCenter = true;
    /**
     * True from onDestroyView until the next onCreate or onCreateContentView; asynchronous
     * callbacks check it so they do not draw on a map whose view is gone.
     */
    private boolean viewDestroyed;
    /**
     * Invisible marker (alpha 0) that exists only to show an info window with the offline text
     * above the watch point.
     */
    private Marker offlineTipMarker;
    /**
     * Invisible marker carrying the "locating" info window during a refresh; its title is later
     * switched to success or failure, and scheduleHideTip removes it.
     */
    private Marker refreshMarker;
    /**
     * Marker animated frame by frame by startLocationPolling at the watch position while a refresh
     * is running.
     */
    private Marker trailMarker;
    /**
     * Last phone avatar bitmap, placeholder or loaded, kept so refreshMarkers and marker clicks
     * can redraw without reloading the image.
     */
    private Bitmap phoneAvatar;
    /**
     * Last watch avatar bitmap; same role as phoneAvatar for the watch markers.
     */
    private Bitmap watchAvatar;
    /**
     * Picasso keeps only a weak reference to a Target, so the anonymous target is stored here to
     * stay reachable until the load finishes.
     */
    private Target phoneAvatarTarget;
    private Target watchAvatarTarget;
    /**
     * Handle of the running frame-animation cycle; disposed on page change and on view
     * destruction.
     */
    private Disposable locationPollDisposable;
    /**
     * Small dot at the phone's exact converted position; drawn only when the phone is on screen.
     */
    private Marker phoneDotMarker;
    /**
     * Avatar bubble for the phone: above the dot when on screen, or at the map edge as a rotated
     * arrow when off screen.
     */
    private Marker phoneBubbleMarker;
    private ChildWatchAdapter deviceAdapter;
    private ConfirmDialog alertDialog;
    /**
     * Another tip marker; getInfoWindow renders it like the other tips, and it is removed whenever
     * the offline tip is drawn or the phone markers are redrawn.
     */
    private Marker staleTipMarker;
    /**
     * Latest fix from the fused provider, in raw coordinates; null until the first location
     * callback.
     */
    private Location phoneLocation;
    /**
     * Set by showControlResult, cleared by showDeviceSetting and onPageSelected; while true, each
     * drawWatchOnMap call re-adds the offline tip at the watch point.
     */
    private boolean deviceOffline = false;
    /**
     * Handle of the 1.5 s timer that hides the refresh tip; a new scheduleHideTip call disposes
     * the previous one first.
     */
    private Disposable hideDelayDisposable;
    /**
     * True between onPause and onResume; requestLocationIfReady does nothing while it is set.
     */
    private boolean paused = false;
    private Marker watchDotMarker;
    private Marker watchBubbleMarker;
    /**
     * True from refreshLocation until stopRotateAnimation. It blocks repeated locate clicks, makes
     * the frame animation loop again, keeps a new tip from being hidden, and stops onPause from
     * calling onPageChanged.
     */
    private boolean refreshing = false;

    /**
     * Callback and client are either both set, while updates are requested, or both null;
     * stopPhoneLocation and startGoogleLocationUpdates keep them paired.
     */
    private LocationCallback locationCallback;
    private FusedLocationProviderClient locationClient;
    /**
     * Built by startGoogleLocation; startGoogleLocationUpdates passes it to
     * requestLocationUpdates, including when reached from onActivityResult.
     */
    private LocationRequest locationRequest;
    private ActivityResultLauncher permissionLauncher;
    /**
     * Lets the system permission prompt be launched once per fragment instance;
     * ensureLocationPermission clears it before launching and nothing here sets it back.
     */
    private boolean permissionPromptAllowed = true;
    /**
     * Opens the system location-source settings screen; its result callback calls
     * requestLocationIfReady to check the settings again.
     */
    private ActivityResultLauncher locationSettingsLauncher;

    // Frames of the marker animation shown while the watch location is polled
    final int[] iconResIds = new int[]{IconRes.frame0, IconRes.frame1, IconRes.frame2, IconRes.frame3, IconRes.frame4, IconRes.frame5, IconRes.frame6, IconRes.frame7, IconRes.frame8, IconRes.frame9, IconRes.frame10, IconRes.frame11, IconRes.frame12, IconRes.frame13, IconRes.frame14, IconRes.frame15, IconRes.frame16, IconRes.frame17, IconRes.frame18, IconRes.frame19, IconRes.frame20, IconRes.frame21, IconRes.frame22, IconRes.frame23, IconRes.frame24, IconRes.frame25, IconRes.frame26, IconRes.frame27, IconRes.frame28, IconRes.frame29, IconRes.frame30, IconRes.frame31, IconRes.frame32, IconRes.frame33, IconRes.frame34, IconRes.frame35, IconRes.frame36, IconRes.frame37, IconRes.frame38, IconRes.frame39, IconRes.frame40, IconRes.frame41, IconRes.frame42, IconRes.frame43, IconRes.frame44, IconRes.frame45, IconRes.frame46, IconRes.frame47, IconRes.frame48, IconRes.frame49, IconRes.frame50, IconRes.frame51, IconRes.frame52, IconRes.frame53, IconRes.frame54, IconRes.frame55, IconRes.frame56, IconRes.frame57, IconRes.frame58, IconRes.frame59};

    /**
     * Both request codes are routed to the same handling in onActivityResult.
     */
    private final int locationSettingsRequestCode = 100001;
    private final int resolutionRequestCode = 100002;

    /**
     * Stops the locate button spin and clears the refresh flag; callers usually also call
     * cancelAnimationTimeout so the 45 s timer cannot report failure later.
     */
    private void stopRotateAnimation() {
        binding.locateButton.clearAnimation();
        refreshing = false;
    }

    /**
     * Does nothing unless both the client and the callback exist; after removing updates it drops
     * both references, so the next start builds a fresh pair.
     */
    private void stopPhoneLocation() {
        if (locationClient != null && locationCallback != null) {
            Log.d("sssssssssssssss", "stoptPhoneLocation");
            locationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
            locationClient = null;
        }
    }

    /**
     * Called when the camera goes idle after a pan or zoom. It redraws both subjects without
     * moving the camera, so the edge arrows and bubbles are recomputed for the new viewport. Raw
     * coordinates are passed; the draw methods do the coordinate conversion.
     */
    private void refreshMarkers() {
        DeviceInfo device = presenter.getCurrentDevice();
        // Watch marker
        DeviceMsgResponse locationInfo = presenter.getCurrentDeviceMsg();
        if (device != null && locationInfo != null && locationInfo.getLastLocation() != null) {
            // Double.valueOf throws on a malformed latitude or longitude string; the failure is
            // printed and the watch is simply not redrawn.
            try {
                LatLng latLng = new LatLng(Double.valueOf(locationInfo.getLastLocation().getLat()), Double.valueOf(locationInfo.getLastLocation().getLon()));
                this.drawWatchOnMap(latLng, watchAvatar, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Phone marker
        if (phoneAvatar != null && phoneLocation != null) {
            drawPhoneOnMap(new LatLng(phoneLocation.getLatitude(), phoneLocation.getLongitude()), phoneAvatar, false);
        }
    }

    /**
     * Runs for each phone fix. It loads the user's avatar, cropped to a circle at avatarSize, and
     * draws the phone with both the placeholder and the loaded bitmap. The phone therefore appears
     * at once with the default image and again when the real avatar arrives. On failure nothing is
     * drawn beyond the placeholder.
     */
    private void updatePhoneLocation() {
        if (phoneLocation == null) {
            return;
        }
        LatLng latLng = new LatLng(phoneLocation.getLatitude(), phoneLocation.getLongitude());
        String avator = presenter.getCurrentUser().getAvator();
        // An empty avatar URL is replaced by a fixed non-empty string so picasso.load always
        // receives a value.
        if (TextUtils.isEmpty(avator)) {
            avator = "123";
        }
        Logs.debugWithTag("ssssssss", "updatePhoneLocation：" + avator);
        picasso.load(avator).transform(new CircleTransform()).
                resize(((int) getResources().getDimension(DimenIds.avatarSize)), (int) getResources().getDimension(DimenIds.avatarSize)).
                placeholder(DrawableIds.phoneAvatarDefault).
                error(DrawableIds.phoneAvatarDefault).
                into(phoneAvatarTarget = new Target() {
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        Log.i("picasso", "initPhoneView onBitmapFailed:");
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        Logs.debugWithTag("ssssssss", "initPhoneView onPrepareLoad");
                        // Load callbacks can arrive after onDestroyView has set viewDestroyed. This check,
                        // together with isRemoving() and isDetached(), keeps drawing off a torn-down map.
                        if (isRemoving() || isDetached() || viewDestroyed) {
                            return;
                        }
                        // The placeholder drawable is turned into a bitmap because marker icons
                        // are built from bitmaps.
                        Bitmap placeholderBitmap = ImageUtils.drawableToBitmap(placeHolderDrawable);
                        phoneAvatar = placeholderBitmap;
                        drawPhoneOnMap(latLng, placeholderBitmap, false);
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Logs.debugWithTag("ssssssss", "initPhoneView onBitmapLoaded");
                        if (isRemoving() || isDetached() || viewDestroyed) {
                            return;
                        }
                        phoneAvatar = bitmap;
                        drawPhoneOnMap(latLng, bitmap, false);
                    }
                });

    }

    /**
     * Loads the watch avatar, with a gender-based placeholder from AppUtils.getStatusColorId, and
     * draws the watch at latLng. A null latLng is allowed: drawWatchOnMap then removes the watch
     * markers. After each draw it calls requestLocationIfReady, so phone tracking only starts once
     * a watch draw has happened.
     */
    private void updateMapView(final LatLng latLng, boolean needMovetoScreenCenter) {
        Log.d("sssssssssss", "UpdateMapView:" + needMovetoScreenCenter);
        // Stops before any image load when the fragment is leaving or its view is gone, since the
        // callbacks would draw on a torn-down map.
        if (isRemoving() || isDetached() || viewDestroyed) {
            return;
        }
        if (googleMap == null) {
            return;
        }
        // Without a current device there is no avatar URL or IMEI for the coordinate conversion,
        // so nothing is drawn.
        DeviceInfo deviceInfo = presenter.getCurrentDevice();
        if (deviceInfo == null) {
            return;
        }
        String gender = deviceInfo.getSex();
        String picUrl = deviceInfo.getAvator();
        // Same non-empty fallback as for the phone avatar.
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = "123";
        }
        picasso.load(picUrl).transform(new CircleTransform()).
                resize(((int) getResources().getDimension(DimenIds.avatarSize)), (int) getResources().getDimension(DimenIds.avatarSize)).
                placeholder(AppUtils.getStatusColorId(gender)).
                error(AppUtils.getStatusColorId(gender)).
                into(watchAvatarTarget = new Target() {
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        Log.i("picasso", "UpdateMapView onBitmapFailed:");
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        Log.d("sssssssss", "UpdateMapView onPrepareLoad:");
                        if (isRemoving() || isDetached() || viewDestroyed) {
                            return;
                        }
                        Bitmap placeholderBitmap = ImageUtils.drawableToBitmap(placeHolderDrawable);
                        watchAvatar = placeholderBitmap;
                        drawWatchOnMap(latLng, watchAvatar, needMovetoScreenCenter);
                        // This can run twice per load, once for the placeholder and once for the
                        // bitmap. startGoogleLocationUpdates removes any previous callback before
                        // adding one, so updates are not duplicated.
                        requestLocationIfReady();
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Log.d("sssssssss", "UpdateMapView onBitmapLoaded:");
                        if (isRemoving() || isDetached() || viewDestroyed) {
                            return;
                        }
                        watchAvatar = bitmap;
                        drawWatchOnMap(latLng, bitmap, needMovetoScreenCenter);
                        requestLocationIfReady();
                    }

                });
    }

    /**
     * Gate for phone tracking, acting only while the fragment is visible and not paused. It checks
     * the parent-location preference first, which also tears down phone markers when it is off.
     * Then it checks the system location mode and providers. Only when both are on does it go on
     * to the permission and Play services chain.
     */
    private void requestLocationIfReady() {
        //父母位置是否展示
        if (isVisibleToUser && !paused) {
            if (!isParentLocationEnabled()) {
                return;
            }
            // The provider check passes when either the GPS or the network provider is enabled.
            if (!isLocationModeOn(getContext()) || !isLocationProviderEnabled(getContext(), 1)) {
                // The settings dialog appears only when the presenter's time check allows it;
                // saving the time before showing throttles later calls so dialogs do not stack.
                if (presenter.isFirmwareCheckDue()) {
                    presenter.saveLastUpdateTime(System.currentTimeMillis());
                    final ConfirmDialog dialog = new ConfirmDialog(activity);

                    dialog.setTitle(context.getResources().getString(StringIds.locationServiceTitle));
                    dialog.setMessage(context.getResources().getString(StringIds.locationServiceMessage));
                    dialog.setPositiveText(context.getResources().getString(StringIds.openLocationSettings));
                    dialog.setNegativeText(context.getResources().getString(StringIds.locationServiceCancel));
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            // This action string is the value of
                            // Settings.ACTION_LOCATION_SOURCE_SETTINGS; the result comes back
                            // through locationSettingsLauncher, which re-runs this check.
                            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                            locationSettingsLauncher.launch(intent);
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            } else {
                ensureLocationPermission();
            }
        }

    }

    /**
     * Reads the show-parent-location preference. When it is off, it stops phone updates and
     * removes the phone dot, bubble and stale tip, so callers can use it both as a test and as
     * cleanup. It returns the preference value unchanged.
     */
    private boolean isParentLocationEnabled() {
        boolean showParentLocation = AppPrefs.getInstance(MyApplication.getInstance()).isShowParentLocation();
        if (!showParentLocation) {

            stopPhoneLocation();

            if (phoneDotMarker != null) {
                phoneDotMarker.remove();
            }
            if (phoneBubbleMarker != null) {
                phoneBubbleMarker.remove();
                phoneBubbleMarker = null;
            }

            if (staleTipMarker != null) {
                staleTipMarker.remove();
            }

        }
        Logs.infoWithTag("LocationFragment", "checkShowParentLocation:" + showParentLocation);
        return showParentLocation;
    }

    /**
     * Rebuilds the phone markers from scratch on each call: it removes the old ones, then draws
     * nothing, an edge arrow, or a dot plus bubble. The input is raw; it is converted with
     * CoordinateConversion under the "phone" key, and the watch is converted with its IMEI, so
     * distances compare like with like.
     */
    private void drawPhoneOnMap(LatLng location, Bitmap bitmap, boolean needMovetoScreenCenter) {

        CoordinateConversion.LatLng2 phoneGcj = CoordinateConversion.toGcjForDevice("phone", location.latitude, location.longitude);
        LatLng phoneLatLng0 = new LatLng(phoneGcj.latitude, phoneGcj.longitude);

        if (phoneDotMarker != null) {
            phoneDotMarker.remove();
        }
        if (phoneBubbleMarker != null) {
            phoneBubbleMarker.remove();
            phoneBubbleMarker = null;
        }
        if (staleTipMarker != null) {
            staleTipMarker.remove();
        }

        // The preference is checked after the removal, so switching it off clears any markers
        // already on the map.
        if (!isParentLocationEnabled()) {
            return;
        }

        DeviceMsgResponse watchLocationInfo = presenter.getCurrentDeviceMsg();
        // 200 m
        if (watchLocationInfo != null && watchLocationInfo.getLastLocation() != null) {
            LatLng watchLatLng = new LatLng(Double.valueOf(watchLocationInfo.getLastLocation().getLat()), Double.valueOf(watchLocationInfo.getLastLocation().getLon()));
            CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(presenter.getCurrentDevice().getImei(), watchLatLng.latitude, watchLatLng.longitude);
            LatLng watchLatLng0 = new LatLng(watchGcj.latitude, watchGcj.longitude);
            // Great-circle distance in meters between the two converted points. For example, 150 m
            // is below 200, so the method returns with both phone markers removed and only the
            // watch shown; at 350 m the phone is drawn.
            float distance = (float) SphericalUtil.computeDistanceBetween(phoneLatLng0, watchLatLng0);
            Logs.infoWithTag("LocationFragment", "phone location:" + phoneLatLng0.toString() + " watch location:" + watchLatLng0.toString());
            Logs.infoWithTag("LocationFragment", "phone and watch distance is:" + distance);
            if (distance < 200) {
                return;
            }
        }
        // isPointVisible returns true when there is no map or projection, so the regular dot and
        // bubble path is taken then.
        if (!isPointVisible(phoneLatLng0)) {
            //compute angle
            double angle = presenter.bearingBetween(getMapCenterLatLng(), phoneLatLng0);

            Log.d("sssssssssssss", "drawPhoneViewOnMap angle:" + angle);
            // The off-screen view has a fixed square size and is measured and laid out by hand,
            // because it is never attached to a window before being turned into a bitmap.
            View tipView = LayoutInflater.from(getActivity()).inflate(MarkerLayoutIds.offscreenMarker, null, false);
            ImageView arrowImage = tipView.findViewById(ViewIds.markerBackground);
            arrowImage.setImageResource(DrawableIds.phoneMarkerBackground);
            ImageView avatar = tipView.findViewById(ViewIds.markerAvatar);
            if (bitmap != null) {
                avatar.setImageBitmap(bitmap);
            }
            int fixedWidth = getContext().getResources().getDimensionPixelSize(DimenIds.offscreenMarkerSize);
            int fixedHeight = getContext().getResources().getDimensionPixelSize(DimenIds.offscreenMarkerSize);
            Log.d("sssssssssssss", "drawPhoneViewOnMap viewW:" + fixedWidth + " viewH:" + fixedHeight);
            tipView.measure(View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY));
            tipView.layout(0, 0, tipView.getMeasuredWidth(), tipView.getMeasuredHeight());
            // The avatar is pre-rotated against the marker rotation set below so the face stays
            // upright while the background points at the target. For angle 30, the avatar rotates
            // 210 and the marker 150, a total of 360; for angle -30, the avatar rotates -210 and
            // the marker 210, a total of 0.
            if (angle >= 0d) {
                avatar.setRotation((float) (180 + angle));
            } else {
                avatar.setRotation((float) angle - 180);
            }
            BitmapDescriptor watchIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(tipView));
            // Edge position in map coordinates for this bearing, computed by getTipLocation from
            // the MapView size.
            LatLng tipPointF = getTipLocation((float) angle);
            if (googleMap != null) {
                // Anchored at bottom center with zIndex 5, below the watch markers at 14 and 15,
                // so the watch stays on top where they overlap.
                phoneBubbleMarker = googleMap.addMarker(new MarkerOptions()
                        .position(tipPointF)
                        .icon(watchIcon)
                        .zIndex(5.0f)
                        .anchor(0.5F, 1.00f));
                // The tag lets the marker click listener recognise either phone bubble, edge or
                // regular.
                phoneBubbleMarker.setTag("phoneMarker1");
                phoneBubbleMarker.setRotation(-(float) angle + 180);

            }
            // The off-screen branch never moves the camera; in the shown callers
            // needMovetoScreenCenter is always false for the phone.
            return;
        } else {
            // Centered dot at the exact converted position, zIndex 4, under the bubble.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), DrawableIds.phoneDot)));
            if (googleMap != null) {
                phoneDotMarker = googleMap.addMarker(new MarkerOptions()
                        .position(phoneLatLng0)
                        .icon(descriptor)
                        .zIndex(4.0f)
                        .anchor(0.5F, 0.5F));
            }
        }


        // Avatar bubble above the dot; the vertical anchor of 1.03 lifts it slightly above the
        // point, so the dot stays visible beneath its tip.
        View tipView = LayoutInflater.from(getActivity()).inflate(MarkerLayoutIds.bubbleMarker, null);
        ImageView arrowImage = tipView.findViewById(ViewIds.markerBackground);
        arrowImage.setImageResource(DrawableIds.phoneMarkerBackground);
        if (bitmap != null) {
            ImageView avatar = tipView.findViewById(ViewIds.markerAvatar);
            avatar.setImageBitmap(bitmap);
        }
        // Width and height come from dimension resources and are applied with EXACTLY specs, so
        // the bitmap always has the same size whatever the layout's own parameters are.
        int fixedWidth = getContext().getResources().getDimensionPixelSize(DimenIds.bubbleMarkerWidth);
        int fixedHeight = getContext().getResources().getDimensionPixelSize(DimenIds.bubbleMarkerHeight);
        Log.d("sssssssssssss", "drawPhoneViewOnMap viewW:" + fixedWidth + " viewH:" + fixedHeight);
        tipView.measure(View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY));
        tipView.layout(0, 0, tipView.getMeasuredWidth(), tipView.getMeasuredHeight());
        BitmapDescriptor watchIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(tipView));
        if (googleMap != null) {
            phoneBubbleMarker = googleMap.addMarker(new MarkerOptions()
                    .position(phoneLatLng0)
                    .icon(watchIcon)
                    .zIndex(5.0f)
                    .anchor(0.5F, 1.03f));
            phoneBubbleMarker.setTag("phoneMarker1");

        }

        // Centering follows the firstCenter rule: a zoom to 16 the first time, a pan at the
        // current zoom afterwards.
        if (needMovetoScreenCenter) {
            if (firstCenter) {
                firstCenter = false;
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(phoneLatLng0, 16));
                }
            } else {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(phoneLatLng0));
                }
            }
        }


    }

    /**
     * Maps an animation tick to a frame; startLocationPolling emits ticks 0 to 59, matching the 60
     * entries of iconResIds.
     */
    private int getIconResId(int colorId) {
        return iconResIds[colorId];
    }


    /**
     * Converts the MapView's pixel center to map coordinates via the projection; it falls back to
     * (0, 0) when the map or projection is missing.
     */
    private LatLng getMapCenterLatLng() {
        if (googleMap == null) {
            return new LatLng(0d, 0d);
        }
        Projection projection = googleMap.getProjection();
        if (projection == null) {
            return new LatLng(0d, 0d);
        }
        return projection.fromScreenLocation(new Point((int) binding.mapView.getWidth() / 2, (int) binding.mapView.getHeight() / 2));
    }

    // Projects the bearing onto the map bounds to place a marker for an off-screen position
    private LatLng getTipLocation(float angle) {
        if (googleMap == null) {
            return new LatLng(0d, 0d);
        }
        Projection projection = googleMap.getProjection();
        if (projection == null) {
            return new LatLng(0d, 0d);
        }
        // The map's half-width and half-height form an ellipse, and the bearing picks a point on
        // it. On a 1080 by 1920 px map, angle 0 gives x=540, y=0 (top center); angle -90 gives
        // x=1080, y=960 (right middle). Angle 90 gives x=0, y=960 (left middle), and ±180 gives
        // the bottom center. The clamps below then pull these points inside the margins.
        float realAngle = Math.abs(angle);
        float radiusH = (binding.mapView.getWidth() * 1.0f / 2);
        float radiusV = (binding.mapView.getHeight() * 1.0f / 2);
        Log.d("sssssssssssssss", "getTipLocation radiusH:" + radiusH + " radiusV:" + radiusV + " angle:" + angle + " realAngle:" + realAngle);
        Point point = new Point();
        // Each quadrant uses sin or cos of the absolute angle converted to radians (degrees times
        // 2π/360). An angle outside -180 to 180 matches no branch and leaves the point at (0, 0),
        // which the clamps move to the top-left margin corner.
        if (angle >= -90 && angle < 0) {
            point.x = (int) (radiusH + radiusH * Math.sin(realAngle * Math.PI * 2 / 360));
            point.y = (int) (radiusV - radiusV * Math.cos(realAngle * Math.PI * 2 / 360));
        } else if (angle >= -180 && angle < -90) {
            point.x = (int) (radiusH + radiusH * Math.cos((realAngle - 90) * Math.PI * 2 / 360));
            point.y = (int) (radiusV + radiusV * Math.sin((realAngle - 90) * Math.PI * 2 / 360));
        } else if (angle >= 0 & angle < 90) {
            point.x = (int) (radiusH - radiusH * Math.sin(realAngle * Math.PI * 2 / 360));
            point.y = (int) (radiusV - radiusV * Math.cos(realAngle * Math.PI * 2 / 360));
        } else if (angle >= 90 & angle <= 180) {
            point.x = (int) (radiusH - radiusH * Math.cos((realAngle - 90) * Math.PI * 2 / 360));
            point.y = (int) (radiusV + radiusV * Math.sin((realAngle - 90) * Math.PI * 2 / 360));
        }
        // Margins keep the bubble inside the map: at least 28 dp from the top, 195 dp from the
        // bottom, 15 dp from the left and 67 dp from the right. Each is converted to pixels with
        // dpToPixels.
        if (point.y < ScreenUtils.dpToPixels(getContext(), 28)) {
            point.y = ScreenUtils.dpToPixels(getContext(), 28);
        } else if (point.y > binding.mapView.getHeight() - ScreenUtils.dpToPixels(getContext(), 195)) {
            point.y = binding.mapView.getHeight() - ScreenUtils.dpToPixels(getContext(), 195);
        }

        if (point.x < ScreenUtils.dpToPixels(getContext(), 15)) {
            point.x = ScreenUtils.dpToPixels(getContext(), 15);
        } else if (point.x > (binding.mapView.getWidth()) - ScreenUtils.dpToPixels(getContext(), 67)) {
            point.x = (binding.mapView.getWidth()) - ScreenUtils.dpToPixels(getContext(), 67);
        }
        Log.d("sssssssssssssss", "getTipLocation:" + point.x + " " + point.y);
        return projection.fromScreenLocation(point);
    }


    /**
     * One-shot 1.5 s timer delivered on the main thread. Any earlier pending hide is disposed
     * first, so only the newest schedule fires. When it fires it removes the refresh tip and then
     * tells MainActivity onPageChanged(8).
     */
    private void scheduleHideTip() {
        if (hideDelayDisposable != null && !hideDelayDisposable.isDisposed()) {
            hideDelayDisposable.dispose();
        }
        io.reactivex.rxjava3.core.Observable
                .timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        hideDelayDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        hideTip((Long) value);
                    }

                    public void hideTip(Long value) {
                        // Returns without acting if the host activity is gone or finishing,
                        // because the MainActivity cast and the marker access would fail on a dead
                        // screen.
                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        // The !refreshing test keeps the tip of a locate press made within the 1.5
                        // s window; only a finished refresh's tip is removed.
                        if (!isDetached() && !viewDestroyed && !refreshing && refreshMarker != null) {
                            refreshMarker.remove();
                            refreshMarker = null;
                        }

                        ((MainActivity) activity).onPageChanged(8);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Checks that the Play services API behind the fused provider is available before any location
     * work. On success it calls startGoogleLocation; on failure it logs and shows a toast. The
     * success listener is bound to the activity, so the Tasks API removes it when the activity
     * stops.
     */
    private void checkGoogleServicesAvailable() {
        // 初始化定位客户端
        FusedLocationProviderClient fusedLocationProvider = LocationServices.getFusedLocationProviderClient(getActivity());
        GoogleApiAvailability.getInstance().checkApiAvailability(fusedLocationProvider)
                .addOnSuccessListener(this.getActivity(), new OnSuccessListener() {
                    public void handleSuccess(Void unused) {
                        startGoogleLocation();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((Void) o);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logs.warnWithTag("LocationFragment", "Location service unavailable:" + e.getMessage());
                        ToastUtils.showShortToastDirect("Location service unavailable");
                    }
                });
    }

    /**
     * Visible means strictly inside the MapView bounds: a point exactly on an edge, x=0 for
     * example, counts as off-screen. Without a map or projection it reports true, so callers draw
     * regular markers.
     */
    private boolean isPointVisible(LatLng latLng) {
        if (googleMap == null) {
            return true;
        }
        Projection projection = googleMap.getProjection();
        if (projection == null) {
            return true;
        }
        Point point = projection.toScreenLocation(latLng);
        return point.x < binding.mapView.getWidth() && point.x > 0 && point.y > 0 && point.y < binding.mapView.getHeight();
    }

    /**
     * Reads the secure LOCATION_MODE setting; a missing setting is treated as location off.
     */
    private boolean isLocationModeOn(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Unlike the phone drawing, this reuses existing markers through setPosition and setIcon. A
     * null location removes both watch markers. An off-screen point gets an edge arrow only when
     * the camera is not about to be centered on it. Otherwise the camera moves first, so the point
     * becomes visible and the dot and bubble are drawn.
     */
    private void drawWatchOnMap(LatLng location, Bitmap bitmap, boolean needMovetoScreenCenter) {
        if (location == null) {
            if (watchDotMarker != null) {
                watchDotMarker.remove();
                watchDotMarker = null;
            }
            if (watchBubbleMarker != null) {
                watchBubbleMarker.remove();
                watchBubbleMarker = null;
            }
            return;
        }

        // The conversion key is the current device's IMEI, matching the key used when the watch
        // location was requested and in the distance check of drawPhoneOnMap.
        CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(presenter.getCurrentDevice().getImei(), location.latitude, location.longitude);
        LatLng latLng = new LatLng(watchGcj.latitude, watchGcj.longitude);
        Log.d("sssssssssssss", "loadMapView moveToScreenCenter:" + needMovetoScreenCenter + "  " + isPointVisible(latLng));
        boolean visible = isPointVisible(latLng);
        // With needMovetoScreenCenter true the arrow is skipped, because the camera move below
        // brings the point into view.
        if (!needMovetoScreenCenter && !visible) {
            //compute angle
            double angle = presenter.bearingBetween(getMapCenterLatLng(), latLng);

            Log.d("sssssssssssss", "loadMapView angle:" + angle);

            View tipView = LayoutInflater.from(getActivity()).inflate(MarkerLayoutIds.offscreenMarker, null, false);
            ImageView arrowImage = tipView.findViewById(ViewIds.markerBackground);
            arrowImage.setImageResource(RawIds.watchMarkerBackground);
            ImageView avatar = tipView.findViewById(ViewIds.markerAvatar);
            if (bitmap != null) {
                avatar.setImageBitmap(bitmap);
            }
            int fixedWidth = getContext().getResources().getDimensionPixelSize(DimenIds.offscreenMarkerSize);
            int fixedHeight = getContext().getResources().getDimensionPixelSize(DimenIds.offscreenMarkerSize);
            Log.d("sssssssssssss", "loadMapView viewW:" + fixedWidth + " viewH:" + fixedHeight);
            tipView.measure(View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY));
            tipView.layout(0, 0, tipView.getMeasuredWidth(), tipView.getMeasuredHeight());
            if (angle >= 0d) {
                avatar.setRotation((float) (180 + angle));
            } else {
                avatar.setRotation((float) angle - 180);
            }
            BitmapDescriptor watchIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(tipView));
            LatLng tipPointF = getTipLocation((float) angle);

            // In arrow mode the existing bubble is repositioned to the edge and given the arrow
            // icon; the dot marker is left as it is in this branch.
            if (watchBubbleMarker == null) {
                if (googleMap != null) {
                    watchBubbleMarker = googleMap.addMarker(new MarkerOptions()
                            .position(tipPointF)
                            .icon(watchIcon)
                            .zIndex(15.0f)
                            .anchor(0.5F, 1.00f));
                }
            } else {
                watchBubbleMarker.setPosition(tipPointF);
                watchBubbleMarker.setIcon(watchIcon);
            }
            watchBubbleMarker.setTag("watchMarker1");
            // Same counter-rotation as the phone arrow: marker rotation of 180 minus the angle,
            // combined with the avatar's 180 plus the angle, keeps the avatar upright.
            watchBubbleMarker.setRotation(-(float) angle + 180);
            return;
        }

        // The camera moves before the markers are built, so the dot and bubble go to the
        // now-visible point.
        if (needMovetoScreenCenter) {
            if (firstCenter) {
                firstCenter = false;
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
            } else {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        }


        View tipView = LayoutInflater.from(getActivity()).inflate(MarkerLayoutIds.bubbleMarker, null);
        ImageView arrowImage = tipView.findViewById(ViewIds.markerBackground);
        arrowImage.setImageResource(RawIds.watchMarkerBackground);
        if (bitmap != null) {
            ImageView avatar = tipView.findViewById(ViewIds.markerAvatar);
            avatar.setImageBitmap(bitmap);
        }
        int fixedWidth = getContext().getResources().getDimensionPixelSize(DimenIds.bubbleMarkerWidth);
        int fixedHeight = getContext().getResources().getDimensionPixelSize(DimenIds.bubbleMarkerHeight);
        tipView.measure(View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY));
        tipView.layout(0, 0, tipView.getMeasuredWidth(), tipView.getMeasuredHeight());
        BitmapDescriptor watchIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.viewToBitmap(tipView));

        // Watch dot at zIndex 14 and bubble at 15, both above the phone markers at 4 and 5.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), DrawableIds.watchDot)));

        if (watchDotMarker == null) {
            if (googleMap != null) {
                Log.d("sssssssssssss", "loadMapView watchMarker0:" + latLng.latitude + "  " + latLng.longitude);
                watchDotMarker = googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(descriptor)
                        .zIndex(14.0f)
                        .anchor(0.5F, 0.5F));
            }
        } else {
            watchDotMarker.setIcon(descriptor);
            watchDotMarker.setPosition(latLng);
        }

        if (watchBubbleMarker == null) {
            if (googleMap != null) {
                Log.d("sssssssssssss", "loadMapView watchMarker1:" + latLng.latitude + "  " + latLng.longitude + " " + (watchIcon == null));
                watchBubbleMarker = googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(watchIcon)
                        .zIndex(15.0f)
                        .anchor(0.5F, 1.03f));
            }
        } else {
            Logs.debugWithTag("LocationFragment", "loadMapView  watchMarker1.setIcon");
            watchBubbleMarker.setIcon(watchIcon);
            watchBubbleMarker.setPosition(latLng);
        }
        // Rotation is reset because the same marker object may have been rotated as an edge arrow
        // in an earlier call.
        watchBubbleMarker.setRotation(0);
        watchBubbleMarker.setTag("watchMarker1");

        // While the device counts as offline, the offline tip is recreated at the new point on
        // each redraw so its text follows the watch; any stale tip is removed first.
        if (deviceOffline) {
            if (staleTipMarker != null) {
                staleTipMarker.remove();
                staleTipMarker = null;
            }
            if (offlineTipMarker != null) {
                offlineTipMarker.remove();
            }
            if (googleMap != null) {
                offlineTipMarker = googleMap.addMarker(new MarkerOptions().position(latLng).alpha(0.0f).anchor(0.5F, 1.5f).visible(true).title(getResources().getString(StringIds.deviceOfflineTip)));
                offlineTipMarker.showInfoWindow();
            }
        }

    }

    /**
     * Creates the fragment with an empty arguments bundle; no arguments are read here.
     */
    public static LocationFragment newInstance() {
        Bundle args = new Bundle();
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests fused location updates on the main looper. It returns silently without
     * fine-location permission and replaces any previous client and callback pair so only one
     * callback is active. It relies on locationRequest having been built by startGoogleLocation.
     */
    private void startGoogleLocationUpdates() {
        // 权限检查
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 处理权限未授予的情况
            return;
        }
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
            locationClient = null;
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                Log.e("sssssssssssssssssssss", "数量3：" + locationAvailability.isLocationAvailable());
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Fixes can arrive after the view is destroyed; they are dropped then.
                if (isDetached() || viewDestroyed) {
                    return;
                }
                // getLastLocation is the newest fix in the batch; a null result skips the camera
                // step, and updatePhoneLocation then returns early.
                phoneLocation = locationResult.getLastLocation();
                if (phoneLocation != null) {
                    // A null IMEI marks the reverse-geocode request as one for the phone.
                    if (CoordinateConversion.needsReverseGeocode("phone", phoneLocation.getLatitude(), phoneLocation.getLongitude())) {
                        presenter.requestPhoneAddress(null, phoneLocation.getLongitude(), phoneLocation.getLatitude());
                    }
                    Logs.debugWithTag("sssssssssssssssssssss", "locationCallback: " + phoneLocation.getLatitude() + " " + phoneLocation.getLongitude());
                    // The camera follows the phone only when the current watch has no last
                    // location; otherwise the watch decides where the camera points.
                    if (presenter.getCurrentDeviceMsg() == null || presenter.getCurrentDeviceMsg().getLastLocation() == null) {
                        CoordinateConversion.LatLng2 phoneGcj = CoordinateConversion.toGcjForDevice("phone", phoneLocation.getLatitude(), phoneLocation.getLongitude());
                        LatLng location = new LatLng(phoneGcj.latitude, phoneGcj.longitude);
                        if (firstCenter) {
                            firstCenter = false;
                            if (googleMap != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
                            }
                        } else {
                            if (googleMap != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                            }
                        }

                    }
                }

                updatePhoneLocation();
            }

        };
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        Log.d("ssssssssss", "requestUpdateLocation: 开始Google定位");
        // 开始接收位置更新
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()).addOnSuccessListener(new OnSuccessListener() {
            public void handleSuccess(Void unused) {
                Log.d("ssssssssss", "requestUpdateLocation onSuccess: ");
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((Void) o);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logs.warnWithTag("LocationFragment", "requestUpdateLocation onFailure: " + e.getMessage());
            }
        });
    }

    /**
     * Returns true when the permission is not denied (-1 is PackageManager.PERMISSION_DENIED) or
     * when the system says a rationale should be shown. It returns false when the permission is
     * denied with no rationale, which Android reports both before the first request and after a
     * permanent denial.
     */
    private boolean canRequestLocationPermission() {
        int status = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean shouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        Log.d("LocationFragment", "checkLocationPermission shouldShow===>" + shouldShowRequestPermissionRationale + " " + status);
        if (status != -1 || shouldShowRequestPermissionRationale) {
            return true;
        }
        return false;
    }

    /**
     * Runs one animation cycle of 60 ticks, 20 ms apart (about 1.2 s), showing one frame per tick
     * at the watch's converted position. When a cycle completes it starts another while refreshing
     * is still true; otherwise it removes the trail marker. The animation therefore runs until
     * stopRotateAnimation, then finishes its current cycle.
     */
    private void startLocationPolling() {
        if (this.locationPollDisposable != null && !this.locationPollDisposable.isDisposed()) {
            this.locationPollDisposable.dispose();
        }

        // The field is cleared before subscribing; onSubscribe then stores the new cycle's handle,
        // so onPageSelected and onDestroyView always dispose the current cycle.
        locationPollDisposable = null;
        io.reactivex.rxjava3.core.Observable
                .interval(0, 20, TimeUnit.MILLISECONDS)
                .take(60)
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        locationPollDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        pollLocation((Long) value);
                    }

                    public void pollLocation(Long value) {
                        DeviceMsgResponse locationInfo = presenter.getCurrentDeviceMsg();
                        if (locationInfo != null && locationInfo.getLastLocation() != null) {
                            CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(presenter.getCurrentDevice().getImei(), Double.valueOf(locationInfo.getLastLocation().getLat()), Double.valueOf(locationInfo.getLastLocation().getLon()));
                            LatLng latLng = new LatLng(watchGcj.latitude, watchGcj.longitude);
                            // Math.toIntExact turns the Long tick into a frame index; ticks stay
                            // within 0 to 59 because of take(60).
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), getIconResId(Math.toIntExact(value)))));
                            if (trailMarker == null) {
                                if (googleMap != null) {
                                    trailMarker = googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .icon(descriptor)
                                            .zIndex(14.0f)
                                            .anchor(0.5F, 0.5F));
                                }
                            } else {
                                trailMarker.setPosition(latLng);
                                trailMarker.setIcon(descriptor);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // This check runs when each cycle ends, so a refresh that is still pending
                        // causes a new cycle.
                        if (refreshing) {
                            startLocationPolling();
                        } else {
                            if (trailMarker != null) {
                                trailMarker.remove();
                            }
                            trailMarker = null;

                        }

                    }
                });

    }

    /**
     * Builds the location request and asks the settings client whether device settings satisfy it.
     * On success it starts updates. On a resolvable failure it launches the system resolution
     * dialog, whose result returns through onActivityResult with resolutionRequestCode. It only
     * runs while the fragment is visible.
     */
    private void startGoogleLocation() {
        if (!isVisibleToUser) {
            return;
        }
        Logs.infoWithTag("LocationFragment", "startGoogleLocation");
        try {
            // 创建LocationRequest
            locationRequest = new LocationRequest.Builder(100, 20000)
                    .setMinUpdateIntervalMillis(20000)
                    .build();
            LocationSettingsRequest.Builder locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);


            // 检测位置服务是否开啟
            Task task1 = LocationServices.getSettingsClient(getActivity()).checkLocationSettings(locationSettingsRequest.build());
            // 位置服务开启正常，开始定位
            task1.addOnSuccessListener(getActivity(), new OnSuccessListener() {
                public void handleSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
                    Logs.infoWithTag("LocationFragment", "startGoogleLocation onSuccess");
                    startGoogleLocationUpdates();
                }

                @Override
                public void onSuccess(Object o) {
                    handleSettingsSuccess((LocationSettingsResponse) o);
                }
            });

            // 位置服务开启异常，尝试开启Google的模块
            task1.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Logs.warnWithTag("LocationFragment", "startGoogleLocation onFailure:" + e.getMessage());
                    if (e instanceof ApiException) {
                        int statusCode = ((ApiException) e).getStatusCode();
                        // resolution required
                        if (statusCode == 6) {
                            try {
                                // The cast to ResolvableApiException is inside the try, so a
                                // failed cast or launch is only logged.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                startIntentSenderForResult(rae.getResolution().getIntentSender(), resolutionRequestCode, null, 0, 0, 0, null);
                            } catch (Exception sie) {
                                Logs.warnWithTag("LocationFragment", "startResolutionForResult onFailure:" + sie.getMessage());
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            Logs.errorWithTag("LocationFragment", "startGoogleLocation error: " + e.getMessage());
        }
    }

    /**
     * Starts the locate cycle. The button spins at one turn per 2 s with no end, a 45 s timeout
     * starts, and any previous locating tip is replaced. When the map and a last location exist,
     * the camera pans to the watch and a new tip appears there. It also starts the frame
     * animation; the flag set first makes the animation loop.
     */
    public void refreshLocation() {
        refreshing = true;
        RotateAnimation rotateAnima = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnima.setDuration(2000);
        rotateAnima.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnima.setInterpolator(new LinearInterpolator());
        binding.locateButton.startAnimation(rotateAnima);
        startAnimationTimeout();

        if (refreshMarker != null) {
            refreshMarker.remove();
            refreshMarker = null;
        }

        if (googleMap != null) {
            DeviceMsgResponse locationInfo = presenter.getCurrentDeviceMsg();
            if (locationInfo != null && locationInfo.getLastLocation() != null) {
                CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(presenter.getCurrentDevice().getImei(), Double.valueOf(locationInfo.getLastLocation().getLat()), Double.valueOf(locationInfo.getLastLocation().getLon()));
                LatLng latLng = new LatLng(watchGcj.latitude, watchGcj.longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                refreshMarker = googleMap.addMarker(new MarkerOptions().position(latLng).alpha(0.0f).anchor(0.5F, 1.5f).visible(true).title(getResources().getString(StringIds.locatingTip)));
                refreshMarker.showInfoWindow();
            }
        }

        startLocationPolling();
    }


    /**
     * Safe to call repeatedly: it disposes only a live timer and always clears the field.
     */
    public void cancelAnimationTimeout() {
        if (this.animationTimeoutDisposable != null && !this.animationTimeoutDisposable.isDisposed()) {
            this.animationTimeoutDisposable.dispose();
        }
        this.animationTimeoutDisposable = null;
    }

    /**
     * For the current device it queries fresh details; a callback for another device stops the
     * spinner and timeout instead.
     */
    @Override
    public void showDeviceDetail(DeviceInfo info) {
        if (info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            presenter.queryDeviceDetail(info);
        } else {
            cancelAnimationTimeout();
            stopRotateAnimation();
        }
    }

    /**
     * Treats the result as the current device being offline: it ends the locate cycle, schedules
     * the tip hide, and places the offline tip above the watch's converted position. Callbacks for
     * other devices are ignored. A later drawWatchOnMap recreates the tip because deviceOffline
     * stays true.
     */
    @Override
    public void showControlResult(DeviceInfo info, BaseResponse result) {
        if (!info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            return;
        }
        cancelAnimationTimeout();

        stopRotateAnimation();
        scheduleHideTip();
        deviceOffline = true;
        if (offlineTipMarker != null) {
            offlineTipMarker.remove();
            offlineTipMarker = null;
        }
        DeviceMsgResponse locationInfo = presenter.getCurrentDeviceMsg();
        if (googleMap == null || locationInfo == null || locationInfo.getLastLocation() == null) {
            return;
        }
        try {
            LatLng latLng = new LatLng(Double.valueOf(locationInfo.getLastLocation().getLat()), Double.valueOf(locationInfo.getLastLocation().getLon()));
            CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(info.getImei(), latLng.latitude, latLng.longitude);
            LatLng location = new LatLng(watchGcj.latitude, watchGcj.longitude);

            if (staleTipMarker != null) {
                staleTipMarker.remove();
                staleTipMarker = null;
            }

            offlineTipMarker = googleMap.addMarker(new MarkerOptions().position(location).alpha(0.0f).anchor(0.5F, 1.5f).visible(true).title(getResources().getString(StringIds.deviceOfflineTip)));
            offlineTipMarker.showInfoWindow();
        } catch (Exception e) {
            e.printStackTrace();
            Logs.errorWithTag("LocationFragment", "onDeviceOffline Exception:" + e.getMessage());
        }
    }

    @Override
    public void showDeviceStatus(DeviceInfo device) {
        // The callback may arrive on a background thread, so the UI work is posted to the main
        // thread; with no activity attached nothing happens.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!device.getImei().equals(presenter.getCurrentDevice().getImei())) {
                        return;
                    }
                    cancelAnimationTimeout();
                    stopRotateAnimation();

                }
            });
        }

    }

    /**
     * Configures the map and installs its listeners. Rotation gestures are disabled, so the map
     * stays north-up and bearings map directly onto screen directions in getTipLocation. EventBus
     * registration happens last, after the map is set. The sticky device-change event can then
     * reload devices as soon as it is delivered.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("sssssss", "onMapReady");
        this.googleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setTrafficEnabled(true);
        this.googleMap.setInfoWindowAdapter(this);
        // Tapping the map closes an open info window, so taps re-open the locating and offline
        // tips to keep them on screen.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (refreshMarker != null) {
                    refreshMarker.showInfoWindow();
                }
                if (offlineTipMarker != null) {
                    offlineTipMarker.showInfoWindow();
                }

            }
        });
        // Returning true consumes every marker click, so the map's default centering and info
        // window do not run. Clicks on either bubble pan to that subject and redraw both, which
        // also recomputes the edge arrows.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker != null && marker.getTag() != null) {
                    // Bubbles are recognised by tag, so both the edge arrow and the regular bubble
                    // of a subject count.
                    if ((phoneBubbleMarker != null && marker.getTag().equals(phoneBubbleMarker.getTag())) || (watchBubbleMarker != null && marker.getTag().equals(watchBubbleMarker.getTag()))) {
                        Log.d("sssssssssssssss", "onMarkerClick===>");
                        if (phoneLocation != null && phoneBubbleMarker != null && marker.getId().equals(phoneBubbleMarker.getId())) {
                            Log.d("sssssssssssssss", "onMarkerClick move to phoneMarker1");
                            CoordinateConversion.LatLng2 phoneGcj = CoordinateConversion.toGcjForDevice("phone", phoneLocation.getLatitude(), phoneLocation.getLongitude());
                            LatLng location = new LatLng(phoneGcj.latitude, phoneGcj.longitude);
                            LocationFragment.this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                        }
                        DeviceMsgResponse locationInfo = presenter.getCurrentDeviceMsg();
                        DeviceInfo device = presenter.getCurrentDevice();
                        LatLng watchLatLng = null;
                        if (device != null && locationInfo != null && locationInfo.getLastLocation() != null) {
                            // Parse errors and a missing watch bubble both end in the catch; the
                            // redraws below still run for whichever coordinates were obtained.
                            try {
                                watchLatLng = new LatLng(Double.valueOf(locationInfo.getLastLocation().getLat()), Double.valueOf(locationInfo.getLastLocation().getLon()));
                                if (marker.getId().equals(watchBubbleMarker.getId())) {
                                    Log.d("sssssssssssssss", "onMarkerClick move to watchMarker1");
                                    CoordinateConversion.LatLng2 watchGcj = CoordinateConversion.toGcjForDevice(presenter.getCurrentDevice().getImei(), watchLatLng.latitude, watchLatLng.longitude);
                                    LatLng latLng = new LatLng(watchGcj.latitude, watchGcj.longitude);
                                    LocationFragment.this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (phoneLocation != null) {
                            LatLng phoneLatLng = new LatLng(phoneLocation.getLatitude(), phoneLocation.getLongitude());
                            // Raw coordinates and cached avatars are passed; the draw methods
                            // convert them and choose between arrow and bubble for the new
                            // viewport.
                            drawPhoneOnMap(phoneLatLng, phoneAvatar, false);
                        }
                        if (watchLatLng != null) {
                            drawWatchOnMap(watchLatLng, watchAvatar, false);
                        }
                    }
                }

                return true;
            }
        });
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                Log.d("sssssssssss", "mMap onCameraIdle:");
                refreshMarkers();
            }
        });
        // Registration waits until googleMap is set. The guard keeps a second call from
        // registering twice, and onDestroyView unregisters.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

    }


    /**
     * Marks the fragment paused, notifies MainActivity unless a refresh is running, forwards the
     * pause to MapView as its lifecycle requires, and stops phone updates. onResume does not
     * restart them itself; the next requestLocationIfReady call does.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (!refreshing) {
            ((MainActivity) activity).onPageChanged(8);
        }
        binding.mapView.onPause();
        stopPhoneLocation();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Same main-thread hop and current-device filter as showDeviceStatus; it only ends the spinner
     * and timeout.
     */
    @Override
    public void showDeviceLocation(DeviceInfo deviceInfo) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!deviceInfo.getImei().equals(presenter.getCurrentDevice().getImei())) {
                        return;
                    }
                    cancelAnimationTimeout();
                    stopRotateAnimation();

                }
            });
        }

    }

    /**
     * Clears the paused flag and forwards the resume to MapView.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logs.debugWithTag("ssssssssssss", "LocationFragment onResume:" + isVisibleToUser);
        paused = false;
        binding.mapView.onResume();
    }

    /**
     * Returning null here and from getInfoWindow makes the map use its default info window for
     * every other marker.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Ends the locate spinner and timeout only when the result is for the current device.
     */
    @Override
    public void showLocateResult(final DeviceInfo info, BaseResponse locationBean) {

        if (info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            cancelAnimationTimeout();
            stopRotateAnimation();
        }

    }

    /**
     * Gives the three tip markers a custom window showing their title in the tip color; any other
     * marker returns null and falls back to getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if (marker.equals(staleTipMarker) || marker.equals(offlineTipMarker) || marker.equals(refreshMarker)) {
            Log.d("sssssssss", "getInfoWindow:" + marker.getTitle());
            View view = getLayoutInflater().inflate(LayoutIds.infoWindow, null);
            TextView display1 = view.findViewById(IdResources.tipText);
            SpannableString title = new SpannableString(marker.getTitle());
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.tipTextColor)), 0, title.length(), 0);
            display1.setText(title);
            return view;
        }

        return null;
    }

    /**
     * Builds the view: it forwards onCreate to MapView, as MapView requires, and requests the map
     * asynchronously, which later calls onMapReady. It then wires the buttons, attaches the
     * presenter and sets up the watch-card adapter. presenter and picasso must already be injected
     * by onCreate.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapScreenBinding.inflate(inflater, container, false);
        viewDestroyed = false;

        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        binding.zoomOutButton.setOnClickListener(this);
        binding.zoomInButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        binding.locateButton.setOnClickListener(this);
        presenter.setView(this);

        deviceAdapter = new ChildWatchAdapter(getContext(), picasso, null);
        deviceAdapter.setAvatarListener(new ChildWatchAdapter.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(View view, int position) {
                Intent intent = new Intent(context, EditWatchInfoActivity.class);
                intent.putExtra("device_info", deviceAdapter.getDevice(position));
                context.startActivity(intent);
            }
        });
        deviceAdapter.setLocateListener(new ChildWatchAdapter.OnLocateClickListener() {
            @Override
            public void onLocateClick(View view, int position) {
                // eSIM gate: when the feature is supported and the current device has no eSIM id,
                // the activation dialog is shown and the action stops. The single alertDialog is
                // reused, and its listener is replaced each time.
                if (ClickUtils.isEsimSupported() && presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())) {
                    if (alertDialog == null) {
                        alertDialog = new ConfirmDialog(activity);
                    }
                    alertDialog.setTitle(null);
                    alertDialog.setMessage(getResources().getString(StringIds.esimNotActivated));
                    alertDialog.setPositiveText(getResources().getString(StringIds.activateEsim));
                    alertDialog.setNegativeText(getResources().getString(StringIds.cancel));
                    alertDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            alertDialog.dismiss();
                            if (activity != null) {
                                Intent intent = new Intent();
                                // The activation screen is started by class name inside the app's
                                // own package.
                                intent.setClassName(activity.getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                                activity.startActivity(intent);

                            }
                        }

                        @Override
                        public void cancel() {
                            alertDialog.dismiss();
                        }
                    });
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                    return;
                }
                // Both card actions need location permission from AppUtils.isPositioningApp and
                // location data for that card before opening their screen.
                if (!AppUtils.isPositioningApp(presenter.getCurrentDevice().getPermissions())) {
                    ToastUtils.showShortToast(StringIds.noLocationPermission);
                    return;
                }
                DeviceMsgResponse data = deviceAdapter.getResponse(position);
                if (data == null) {
                    ToastUtils.showShortToastDirect(getResources().getString(StringIds.noLocationData));
                    return;
                }
                Intent intent = new Intent(context, SecurityGuardActivity.class);
                context.startActivity(intent);
            }
        });
        deviceAdapter.setDetailListener(new ChildWatchAdapter.OnDetailClickListener() {

            @Override
            public void onDetailClick(View view, int position) {
                if (ClickUtils.isEsimSupported() && presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())) {
                    if (alertDialog == null) {
                        alertDialog = new ConfirmDialog(activity);
                    }
                    alertDialog.setTitle(null);
                    alertDialog.setMessage(getResources().getString(StringIds.esimNotActivated));
                    alertDialog.setPositiveText(getResources().getString(StringIds.activateEsim));
                    alertDialog.setNegativeText(getResources().getString(StringIds.cancel));
                    alertDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            alertDialog.dismiss();
                            if (activity != null) {
                                Intent intent = new Intent();
                                intent.setClassName(activity.getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                                activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void cancel() {
                            alertDialog.dismiss();
                        }
                    });
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }

                    return;
                }
                if (!AppUtils.isPositioningApp(presenter.getCurrentDevice().getPermissions())) {
                    ToastUtils.showShortToast(StringIds.noLocationPermission);
                    return;
                }
                DeviceMsgResponse data = deviceAdapter.getResponse(position);
                if (data == null) {
                    ToastUtils.showShortToastDirect(getResources().getString(StringIds.noLocationData));
                    return;
                }

                Intent intent = new Intent(context, HistoryTrajectoryActivity.class);
                context.startActivity(intent);
            }
        });
        binding.pager.setAdapter(deviceAdapter);
        // Keeps up to three cards on each side of the current one alive.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(this);
        return binding.getRoot();
    }


    /**
     * Called when visibility changes. When shown, it refreshes devices and may start phone
     * tracking. When hidden, it notifies MainActivity and stops phone updates.
     */
    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.refreshDevices();
            // requestLocationIfReady checks the preference again itself; this earlier check also
            // cleans up phone markers when the preference is off.
            if (isParentLocationEnabled()) {
                requestLocationIfReady();
            }
        } else {
            ((MainActivity) activity).onPageChanged(8);
            stopPhoneLocation();
        }


    }

    /**
     * Ignores messages for any device but the current one. It updates the card, asks for an
     * address of the last location, and draws the watch centered. With no last location, it clears
     * the watch markers and starts phone tracking directly.
     */
    @Override
    public void showDeviceMessages(DeviceMsgResponse data) {
        Logs.infoWithTag("LocationFragment", "onGetDeviceInfoSuccess:" + data.toString());

        if (presenter.getCurrentDevice() == null || !presenter.getCurrentDevice().getImei().equals(data.getImei())) {
            Logs.infoWithTag("LocationFragment", "onGetDeviceInfoSuccess not current device");
            return;
        }
        // The pager's current item is saved and reapplied around updateResponse so the user stays
        // on the same card.
        int index = binding.pager.getCurrentItem();
        deviceAdapter.updateResponse(data);
        binding.pager.setCurrentItem(index);
        try {
            if (data.getLastLocation() != null) {
                LatLng latLng = new LatLng(Double.valueOf(data.getLastLocation().getLat()), Double.valueOf(data.getLastLocation().getLon()));
                presenter.requestAddressByGps(presenter.getCurrentDevice(), latLng, data.getLastLocation().getTimestamp(), data.getLastLocation().getLoc_type());
                // Separate geocode request when CoordinateConversion decides this device's
                // coordinates need one.
                if (CoordinateConversion.needsReverseGeocode(data.getImei(), latLng.latitude, latLng.longitude)) {
                    presenter.requestPhoneAddress(data.getImei(), latLng.longitude, latLng.latitude);
                }
            }

            if (data.getLastLocation() != null) {
                // true centers the camera on the watch; with firstCenter still set, this is the
                // zoom-to-16 move.
                updateMapView(new LatLng(Double.valueOf(data.getLastLocation().getLat()), Double.valueOf(data.getLastLocation().getLon())), true);
            } else {
                updateMapView(null, false);
                requestLocationIfReady();

            }


        } catch (Exception e) {
            // Any parse or lookup failure is logged, and the map is left as it was.
            e.printStackTrace();
            Logs.errorWithTag("LocationFragment", "onGetDeviceInfoSuccess Exception:" + e.getMessage());
        }

    }

    @Override
    public void showTimeout() {

    }

    /**
     * The shown watch reported its battery: its card's battery and location time are fetched again.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocationTime(RefLocationTimeEvent event) {
        // The current-device check keeps events for other watches from triggering a detail query.
        if (presenter.getCurrentDevice() != null && presenter.getCurrentDevice().getImei().equals(event.getImei())) {
            presenter.queryDeviceDetail(presenter.getCurrentDevice());
        }
    }

    /**
     * Sticky delivery hands over the last posted event at registration, which happens in
     * onMapReady, so devices load once the map exists.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeBindDevice(ChangeLocationViewDevices event) {
        Log.d("sssssssssss", "changeBindDevice ssssssss");
        if (this.googleMap != null) {
            presenter.loadBindDevices();
        }
    }

    @Override
    public void showLoading() {
        // Shows the base class progress with the loading text.
        showProgress(StringIds.loading);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showFirmwareInfo(String imei, FirmwareInfo info) {

    }


    @Override
    public void hideLoading() {
        // Hides progress on the main thread, since presenter callbacks may arrive elsewhere.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                }
            });
        }
    }


    /**
     * The current device reported settings, so it is no longer treated as offline and the offline
     * tip is removed.
     */
    @Override
    public void showDeviceSetting(DeviceInfo info) {
        if (!info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            return;
        }
        deviceOffline = false;
        if (this.googleMap != null && offlineTipMarker != null) {
            offlineTipMarker.remove();
            offlineTipMarker = null;
        }

    }


    /**
     * Shown when the current device lacks location permission, and only while visible. An admin
     * gets a button that calls presenter.updateAppInfo; other members get only cancel, since the
     * positive text is null. Cancel queries the device detail again.
     */
    @Override
    public void showBindResult(DeviceInfo info, BaseResponse locationBean) {
        Logs.debugWithTag("LocationFragment", "onHasNoLocationPermission isVisibleToUser:" + isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new ConfirmDialog(activity);
        }
        final String identity = info.getIdentity();
        final boolean admin = "admin".equals(identity);
        alertDialog.setTitle(getResources().getString(StringIds.locationPermissionTitle));
        alertDialog.setMessage(admin ? getResources().getString(StringIds.locationPermissionAdminMessage) : getResources().getString(StringIds.locationPermissionMemberMessage));
        if (admin) {
            alertDialog.setPositiveText(getResources().getString(StringIds.enableLocationPermission));
        } else {
            alertDialog.setPositiveText(null);
        }
        alertDialog.setNegativeText(getResources().getString(StringIds.cancel));
        alertDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                alertDialog.dismiss();
                if (admin) {
                    presenter.updateAppInfo();
                }
            }

            @Override
            public void cancel() {
                alertDialog.dismiss();
                presenter.queryDeviceDetail(presenter.getCurrentDevice());
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

    }

    /**
     * Both request codes end the same way: RESULT_OK starts updates directly without another
     * settings check, and a cancel is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationSettingsRequestCode || requestCode == resolutionRequestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    startGoogleLocationUpdates();
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e("sssssssssssssssssssss", "startGoogleLocation RESULT_CANCELED");
                    break;
            }
        }

    }

    /**
     * Entry to the tracking chain: permission, then Play services check, then settings check, then
     * updates. Without permission it launches the prompt only while permissionPromptAllowed is
     * true, whatever canRequestLocationPermission returns, and clears the flag first. A granted
     * result returns through permissionLauncher to checkGoogleServicesAvailable.
     */
    public void ensureLocationPermission() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShow = canRequestLocationPermission();
            Log.d("LocationFragment", "initLocation reuqestLocationPermission===>" + shouldShow);
            if (shouldShow && permissionPromptAllowed) {

                permissionPromptAllowed = false;
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (permissionPromptAllowed) {
                permissionPromptAllowed = false;
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }

        } else {
            checkGoogleServicesAvailable();
        }
    }

    /**
     * Switching cards drops all refresh state of the previous device: timeout, animation, hide
     * timer, spinner, offline flag and tip markers. It then asks the presenter for the newly shown
     * device's location and a firmware check.
     */
    @Override
    public void onPageSelected(int position) {
        Log.d("location", "onPageSelected:" + position);
        this.cancelAnimationTimeout();
        if (this.locationPollDisposable != null && !this.locationPollDisposable.isDisposed()) {
            locationPollDisposable.dispose();
        }
        locationPollDisposable = null;
        if (this.hideDelayDisposable != null && !this.hideDelayDisposable.isDisposed()) {
            this.hideDelayDisposable.dispose();
        }
        this.hideDelayDisposable = null;
        stopRotateAnimation();
        deviceOffline = false;
        if (offlineTipMarker != null) {
            offlineTipMarker.remove();
            offlineTipMarker = null;
        }
        if (refreshMarker != null) {
            refreshMarker.remove();
            refreshMarker = null;
        }

        if (trailMarker != null) {
            trailMarker.remove();
        }
        trailMarker = null;

        presenter.requestDeviceLocation(deviceAdapter.getDevice(position));
        presenter.checkFirmwareVersion();

    }

    /**
     * Ends the spinner for the current device, and in every case starts phone tracking if
     * conditions allow.
     */
    @Override
    public void showDeviceMessageResult(final DeviceInfo info, DeviceMsgResponse locationBean) {
        if (info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            cancelAnimationTimeout();
            stopRotateAnimation();
        }
        requestLocationIfReady();
    }

    /**
     * Views are compared by identity. The map-type button's first press goes from 1 to 2, the next
     * to 3, then back to 2 and so on; its icon is updated each time. The back button zooms in and
     * the zoom-out button zooms out.
     */
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (view == binding.menuButton) {
            if (ClickUtils.isEsimSupported() && presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())) {
                if (alertDialog == null) {
                    alertDialog = new ConfirmDialog(activity);
                }
                alertDialog.setTitle(null);
                alertDialog.setMessage(getResources().getString(StringIds.esimNotActivated));
                alertDialog.setPositiveText(getResources().getString(StringIds.activateEsim));
                alertDialog.setNegativeText(getResources().getString(StringIds.cancel));
                alertDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        alertDialog.dismiss();
                        if (activity != null) {
                            Intent intent = new Intent();
                            intent.setClassName(activity.getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                            activity.startActivity(intent);

                        }
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
                return;
            }
            Intent intent = new Intent(context, LocationSettingActivity.class);
            context.startActivity(intent);
        } else if (view == binding.zoomInButton) {
            if (googleMap != null) {
                if (mapType == 2) {
                    mapType = 3;
                    binding.zoomInButton.setImageResource(RawIds.mapTypeTerrain);
                } else {
                    mapType = 2;
                    binding.zoomInButton.setImageResource(RawIds.mapTypeSatellite);
                }
                googleMap.setMapType(mapType);
            }

        } else if (view == binding.backButton) {
            if (googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.zoomIn());
            }
        } else if (view == binding.zoomOutButton) {
            if (googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.zoomOut());
            }
        } else if (view == binding.locateButton) {
            if (ClickUtils.isEsimSupported() && presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())) {
                if (alertDialog == null) {
                    alertDialog = new ConfirmDialog(activity);
                }
                alertDialog.setTitle(null);
                alertDialog.setMessage(getResources().getString(StringIds.esimNotActivated));
                alertDialog.setPositiveText(getResources().getString(StringIds.activateEsim));
                alertDialog.setNegativeText(getResources().getString(StringIds.cancel));
                alertDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        alertDialog.dismiss();
                        if (activity != null) {
                            Intent intent = new Intent();
                            intent.setClassName(activity.getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }

                return;
            }
            Logs.infoWithTag("LocationFragment", "click refresh btn");
            // A refresh already in progress makes further locate presses no-ops until it ends.
            if (refreshing) {
                return;
            }
            DeviceInfo deviceInfo = presenter.getCurrentDevice();
            if (deviceInfo != null) {
                String iconUrl = deviceInfo.getAvator();
                if (TextUtils.isEmpty(iconUrl)) {
                    iconUrl = "123";
                }

                // Drops Picasso's cached copy of the avatar so the next load fetches it again; the
                // URL uses the same fallback as updateMapView so the key matches.
                picasso.invalidate(iconUrl);
            }
            ((MainActivity) activity).onPageChanged(0);
            refreshLocation();
            presenter.requestDeviceUploadLocation();
        }
    }

    /**
     * Handles the MQTT report of a fresh position, only for type "deviceNowLocation" on the
     * current device. It ends the locate cycle, switches the tip to success and schedules its
     * hide. It then requests an address for the reported coordinates; the event does not redraw
     * the markers itself.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUploadLocation(MqttEvent event) {
        Logs.debugWithTag("ssssssssss", "onDeviceUploadLocation");
        if (!"deviceNowLocation".equals(event.getType()) || presenter.getCurrentDevice() == null ||
                !presenter.getCurrentDevice().getImei().equals(event.getImei())) {
            return;
        }

        cancelAnimationTimeout();

        stopRotateAnimation();
        if (refreshMarker != null) {
            refreshMarker.setTitle(getResources().getString(StringIds.locateSuccess));
            refreshMarker.showInfoWindow();
        }
        scheduleHideTip();

        Logs.infoWithTag("LocationFragment", "onDeviceUploadLocation" + event.getImei() + " " + event.getLat() + " " + event.getLon());
        presenter.requestAddressByGps(presenter.getCurrentDevice(), new LatLng(event.getLat(), event.getLon()), event.getTimestamp(), event.getLoc_type());
        if (CoordinateConversion.needsReverseGeocode(event.getImei(), event.getLat(), event.getLon())) {
            presenter.requestPhoneAddress(event.getImei(), event.getLon(), event.getLat());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView needs the low-memory signal forwarded from its host.
        binding.mapView.onLowMemory();
    }

    /**
     * No thread mode is given, so it runs on the posting thread; it re-evaluates phone tracking
     * after the parent-location setting changes.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onUpdateParentLocationEvent(UpdateParentLocationEvent event) {
        if (isParentLocationEnabled()) {
            requestLocationIfReady();
        }
    }

    /**
     * True when the GPS or the network provider is enabled.
     */
    public boolean isLocationProviderEnabled(Context context, int locationMode) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    /**
     * Stores the geocoded location and address for whichever device it belongs to, before the
     * current-device filter, so other cards stay up to date. For the current device it refreshes
     * the card and redraws the watch without centering.
     */
    @Override
    public void showLocationInfo(DeviceInfo info, LocationInfo bean) {
        Logs.infoWithTag("ssssss", "onGetReverseGeoCodeResult:" + new Gson().toJson(bean));
        presenter.setDeviceLocation(bean.getImei(), bean.getLat(), bean.getLot(), bean.getLocation_time(), bean.getLoc_type(), bean.getAddress(), bean.getAddress_poi());
        if (!info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            return;
        }
        DeviceMsgResponse msg = presenter.getCurrentDeviceMsg();
        if (msg != null) {
            deviceAdapter.updateResponse(msg);
        }
        updateMapView(new LatLng(bean.getLat(), bean.getLot()), false);
    }

    /**
     * Activity-result launchers must be registered before the fragment is started, so they are
     * created here. Injection also runs here, before onCreateContentView uses presenter and
     * picasso.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDestroyed = false;
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        onSettingsResult((ActivityResult) result);
                    }

                    public void onSettingsResult(ActivityResult result) {
                        requestLocationIfReady();
                    }
                }
        );
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        onPermissionResult((Boolean) result);
                    }

                    public void onPermissionResult(Boolean isGranted) {
                        // A null or false result does nothing; the prompt is not shown again
                        // because permissionPromptAllowed is already cleared.
                        if (isGranted != null && isGranted) {
                            // 权限已授予，执行位置获取
                            checkGoogleServicesAvailable();
                        }
                    }
                }
        );
        DaggerLocationComponent.builder().appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule())
                .networkModule(new ApiModule())
                .build().inject(this);
    }

    /**
     * Only ends the spinner and timeout for the current device.
     */
    @Override
    public void showSetResult(final DeviceInfo info, BaseResponse result) {
        if (!info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            return;
        }
        cancelAnimationTimeout();
        stopRotateAnimation();

    }

    public void onFragmentIdleHook() {
    }

    /**
     * Ends the spinner and timeout on the main thread whatever device the refresh was for.
     */
    @Override
    public void showRefreshDone() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelAnimationTimeout();

                    stopRotateAnimation();

                }
            });
        }


    }

    @Override
    public void showResponseError(BaseResponse response) {

    }

    /**
     * Treats the callback as a failed locate for the current device: it stops the timeout and
     * spinner, switches the tip text to failure and schedules its hide. It runs on the main
     * thread, and does nothing when no activity is attached.
     */
    @Override
    public void showUnbindResult(final DeviceInfo device, BaseResponse result) {
        Logs.debugWithTag("sssssssssssssss", "onRequestDeviceUploadLocationFail 1111===>" + (getActivity() != null));
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logs.debugWithTag("sssssssssssssss", "onRequestDeviceUploadLocationFail 222===>" + device.getImei() + " " + presenter.getCurrentDevice().getImei());
                if (!device.getImei().equals(presenter.getCurrentDevice().getImei())) {
                    return;
                }
                Logs.debugWithTag("sssssssssssssss", "onRequestDeviceUploadLocationFail 3333===>");
                cancelAnimationTimeout();
                stopRotateAnimation();
                if (refreshMarker != null) {
                    refreshMarker.setTitle(getResources().getString(StringIds.locateFailed));
                    refreshMarker.showInfoWindow();
                }
                scheduleHideTip();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set first so any image, location or timer callback arriving during teardown returns
        // early.
        viewDestroyed = true;

        cancelAnimationTimeout();

        if (this.locationPollDisposable != null && !this.locationPollDisposable.isDisposed()) {
            locationPollDisposable.dispose();
        }
        locationPollDisposable = null;
        if (this.hideDelayDisposable != null && !this.hideDelayDisposable.isDisposed()) {
            this.hideDelayDisposable.dispose();
        }
        this.hideDelayDisposable = null;
        // The presenter is detached and EventBus unregistered here, pairing with setView in
        // onCreateContentView and the registration in onMapReady.
        presenter.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        binding.mapView.onDestroy();
    }


    /**
     * Starts a single 45 s timeout, replacing any earlier one. If no result ends the refresh
     * first, the spinner stops and the tip shows failure, then hides after 1.5 s, and the device
     * list is refreshed. Nothing happens when the fragment is leaving or its view is gone.
     */
    public void startAnimationTimeout() {
        if (this.animationTimeoutDisposable != null && !this.animationTimeoutDisposable.isDisposed()) {
            this.animationTimeoutDisposable.dispose();
        }
        this.animationTimeoutDisposable = null;

        io.reactivex.rxjava3.core.Observable
                .timer(45, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.infoWithTag("LocationFragment", "startCheckAnimateTime onSubscribe");
                        animationTimeoutDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        onAnimationTimeout((Long) value);
                    }

                    public void onAnimationTimeout(Long value) {
                        Logs.infoWithTag("LocationFragment", "startCheckAnimateTime onNext");
                        if (isRemoving() || isDetached() || viewDestroyed) {
                            return;
                        }
                        stopRotateAnimation();
                        if (refreshMarker != null) {
                            refreshMarker.setTitle(getResources().getString(StringIds.locateFailed));
                            refreshMarker.showInfoWindow();
                        }
                        scheduleHideTip();
                        presenter.refreshDevices();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Records the new last location in the presenter for any device, then for the current device
     * refreshes the card and redraws the watch without moving the camera.
     */
    @Override
    public void showLocationUpdate(final DeviceInfo info, LocationInfo bean) {
        presenter.updateLastLocation(bean.getImei(), bean.getLat(), bean.getLot(), bean.getLocation_time());
        if (!info.getImei().equals(presenter.getCurrentDevice().getImei())) {
            return;
        }
        DeviceMsgResponse msg = presenter.getCurrentDeviceMsg();
        if (msg != null) {
            deviceAdapter.updateResponse(msg);
        }
        updateMapView(new LatLng(bean.getLat(), bean.getLot()), false);
    }


    /**
     * Fills the pager and selects the current device's card, or the first card when it is not
     * found. Location is requested explicitly because setCurrentItem to the item already shown
     * does not fire onPageSelected. An empty or null list ends the spinner and starts phone
     * tracking instead.
     */
    @Override
    public void showDeviceList(List devices) {
        Log.d("location", "onGetBindDevicesSuccess");

        deviceAdapter.setDevices(devices);
        deviceAdapter.notifyDataSetChanged();
        if (devices != null && devices.size() > 0) {
            int indexTemp = 0;
            if (presenter.getCurrentDeviceInfo() != null) {
                int index = 0;
                // The raw list is cast to DeviceInfo elements; the first IMEI match wins.
                for (DeviceInfo device : (List<DeviceInfo>) devices) {
                    if (device.getImei().equals(presenter.getCurrentDeviceInfo().getImei())) {
                        indexTemp = index;
                        break;
                    }

                    index++;
                }
            }

            binding.pager.setCurrentItem(indexTemp, false);
            presenter.requestDeviceLocation(deviceAdapter.getDevice(indexTemp));
            presenter.checkFirmwareVersion();
        } else {
            cancelAnimationTimeout();
            stopRotateAnimation();
            requestLocationIfReady();
        }
    }

    @Override
    public void onError() {

    }
}
