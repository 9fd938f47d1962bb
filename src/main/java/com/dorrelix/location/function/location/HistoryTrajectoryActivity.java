/*
 * Plays back a device's recorded location track for a chosen day on a Google map, with an avatar
 * marker that moves along the path. Control starts in onCreate, which forwards lifecycle calls to
 * the MapView and waits for onMapReady; that callback sets up the map and asks the injected
 * TrajectoryController for today's track. The controller answers through the TrajectoryListener
 * methods: onTrajectoryLoaded centres the map and builds the avatar marker, onSegmentChanged
 * animates one step while drawing a dashed line behind it, and onPositionChanged redraws the whole
 * path after a seek. All drawing shares the markers and polylines lists and three single markers:
 * currentMarker, startMarker and infoMarker. Three day buttons, the play button and the slider bar
 * drive the controller.
 */
package com.dorrelix.location.function.location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.data.ColorIds;
import app.data.DimenIds;
import app.data.DrawableIds;
import app.data.RawIds;
import app.data.ResourceIds;
import app.data.StringIds;
import app.data.ViewIds;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.HistoryTrajectoryInfoAbroad;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.DeviceInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.binding2.HistoryTrajectoryBinding;
import app.location2.EditCommonLocationModule;
import app.location2.TrajectoryController;
import app.location2.TrajectoryListener;

import app.common.CoordinateConversion;


import app.util.AppUtils;
import app.util.CircleTransform;
import app.util.ImageUtils;
import app.util.ToastUtils;

import res.IdResources;
import app.data.LayoutIds;
import res.LocationType;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the click handler for the day and play buttons, the controller's listener, the map-ready
 * callback and the map's info-window adapter, so every callback lands in this one object.
 */
public class HistoryTrajectoryActivity extends RxBaseActivity implements View.OnClickListener, TrajectoryListener, OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    /**
     * Injected by the component built in initView; onCreate calls presenter.setListener after
     * super.onCreate, so injection must be done by then.
     */
    @Inject
    Picasso picasso;

    @Inject
    TrajectoryController presenter;

    /**
     * binding is set in onCreate; map stays null until onMapReady, and onTrajectoryLoaded drops
     * results while it is null.
     */
    HistoryTrajectoryBinding binding;
    GoogleMap map = null;

    /**
     * Raw lists that hold the Polyline pieces and the small dot Markers drawn for the track; only
     * clearOverlays removes their contents from the map.
     */
    private List polylines = new ArrayList();
    private List markers = new ArrayList();

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set once in onCreate to the creation time, so the three day buttons measure their offsets
     * from that moment, not from the moment they are clicked.
     */
    Calendar calendar;

    /**
     * Avatar pin built in showCurrentMarker; the animation and onPositionChanged move it instead
     * of recreating it.
     */
    Marker currentMarker;

    /**
     * Dot at the first point of the track, zIndex 0, tagged with its HH:mm time for the marker
     * click handler.
     */
    private Marker startMarker;

    /**
     * Turns the animator's 0..1 fraction into a LatLng between the two ends of a segment.
     */
    private final LatLngInterpolator interpolator = new LatLngInterpolator.LinearInterpolator2();
    /**
     * Holds at most one running segment animation; it is cancelled before a new one starts, on a
     * day change and in onDestroy.
     */
    private ValueAnimator animator;
    /**
     * Dot icon built in onCreate from DrawableIds.d0 and shared by every track dot; stays null if
     * BitmapDescriptorFactory.fromBitmap throws.
     */
    private BitmapDescriptor markerIcon;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Fully transparent marker (alpha 0) whose only job is to carry the HH:mm title;
     * getInfoContents draws a custom window for this marker alone.
     */
    private Marker infoMarker;
    // Picasso keeps only a weak reference to its Target, so the avatar target is held here.
    private Target avatarTarget;

    /**
     * Removes every dot and polyline piece from the map and empties both lists; startMarker,
     * currentMarker and infoMarker are left alone.
     */
    private void clearOverlays() {
        for (Marker marker : (List<Marker>) markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : (List<Polyline>) polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * Draws a finished track in one pass, without animation: for each consecutive pair it adds a
     * dashed piece and a dot at the second point. With three points it draws two pieces and dots
     * at points 1 and 2; point 0 is marked by startMarker instead. A null list is treated as
     * empty.
     */
    private void drawTrajectory(List trajectory) {
        if (trajectory == null) {
            trajectory = new ArrayList();
        }

        // A one-point track cannot form a pair, so it is passed to onSegmentChanged with the same
        // point twice, which takes animateBetween's "same place" path and centres the camera
        // there.
        if (trajectory.size() == 1) {
            HistoryTrajectoryInfoAbroad p = ((HistoryTrajectoryInfoAbroad) trajectory.get(0));
            onSegmentChanged(p, p);
        } else {
            // size holds the last index, so the loop visits pairs (i, i+1); for an empty list size
            // is -1 and nothing is drawn.
            for (int i = 0, size = trajectory.size() - 1; i < size; ++i) {
                HistoryTrajectoryInfoAbroad p1 = (HistoryTrajectoryInfoAbroad) trajectory.get(i);
                HistoryTrajectoryInfoAbroad p2 = (HistoryTrajectoryInfoAbroad) trajectory.get(i + 1);

                // Each fix is converted through CoordinateConversion.toGcjForDevice, keyed on the
                // device IMEI, before it becomes a map LatLng; every other place that places a
                // point does the same.
                CoordinateConversion.LatLng2 wgsLatLng2 = CoordinateConversion.toGcjForDevice(
           presenter.getDeviceInfo().getImei(), p1.getLat(), p1.getLon());
                LatLng from = new LatLng(wgsLatLng2.latitude, wgsLatLng2.longitude);
                wgsLatLng2 = CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(), p2.getLat(), p2.getLon());
                LatLng to = new LatLng(wgsLatLng2.latitude, wgsLatLng2.longitude);

                // Two identical points make no line and no dot; the camera just jumps to that spot
                // at zoom 17 and the loop moves on.
                if (from.equals(to)) {
                    CameraPosition position = CameraPosition.builder().target(to)
                            .zoom(17.0f).build();
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                    continue;
                }

                // Dash and Gap lengths are in pixels, so the line alternates 8 px drawn and 8 px
                // blank, matching the pieces drawn during animation.
                List<PatternItem> pattern = Arrays.asList(new Dash(8), new Gap(8));

                PolylineOptions options = new PolylineOptions()
                        .add(from)
                        .add(to)
                        .width(6).color(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.C)).pattern(pattern);
                Polyline polyline = map.addPolyline(options);
                polylines.add(polyline);

                // locTime is multiplied by 1000, so it is in seconds; the dot's title is that
                // instant formatted as HH:mm.
                String title = timeFormat.format(new Date((p2).getLocTime() * 1000L));
                Marker marker = map.addMarker(new MarkerOptions()
                        .position(to)
                        .icon(markerIcon)
                        .zIndex(markers.size()).anchor(0.5f, 0.5f));
                // The time text is kept in the tag rather than the title, and the marker click
                // listener copies it into infoMarker.
                marker.setTag(title);

                markers.add(marker);
            }
        }

    }
    // -------------------------------------------------------------------------------------------
    // -- Highly associated with the UI
    // -------------------------------------------------------------------------------------------

    private void showCurrentMarker(LatLng position, long time, Bitmap bitmap) {
        // Renders the avatar pin as a bitmap, since map markers take bitmaps, not views; then it
        // places the pin, a start dot and the info marker at the given point, replacing any
        // earlier ones of each.
        View popView = LayoutInflater.from(this).inflate(
                LayoutIds.C, null);
        ((ImageView) popView.findViewById(ViewIds.A))
                .setImageResource(RawIds.f);
        if (bitmap != null) {
            ((ImageView) popView.findViewById(ViewIds.u))
                    .setImageBitmap(bitmap);
        }
        // Width and height both come from DimenIds.f, so the pin is measured as an exact square.
        int width = getResources().getDimensionPixelSize(DimenIds.f);
        int height = getResources().getDimensionPixelSize(DimenIds.f);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY);
        // An inflated view that is never attached has no size until it is measured and laid out;
        // without these two calls viewToBitmap would have nothing to draw.
        popView.measure(widthSpec, heightSpec);
        popView.layout(0, 0, popView.getMeasuredWidth(),
                popView.getMeasuredHeight());
        Bitmap bitmapTemp = ImageUtils.viewToBitmap(popView);
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmapTemp);
        MarkerOptions options = new MarkerOptions()
                .position(position).zIndex(6).anchor(0.5f, 1.07f);
        // If the view could not be drawn, no icon is set and the map shows its default marker.
        if (bitmapTemp != null) {
            options.icon(markerIcon);
        }
        if (currentMarker != null) {
            currentMarker.remove();
        }
        currentMarker = map.addMarker(options);


        if (startMarker != null) {
            startMarker.remove();
        }
        // The start dot's tag holds the first point's time so a tap on it can show that time.
        String title = timeFormat.format(new Date(time * 1000L));
        //添加起点
        startMarker = map.addMarker(new MarkerOptions().position(position).icon(this.markerIcon).zIndex(0).anchor(0.5f, 0.5f));
        startMarker.setTag(title);
        if (infoMarker != null) {
            infoMarker.remove();
        }
        infoMarker = null;

        // Recreated at the start point with anchor v 1.5, which lifts its info window above the
        // avatar pin standing at the same spot.
        infoMarker = map.addMarker(new MarkerOptions().position(position).alpha(0f).anchor(0.5f, 1.5f).visible(true).title(title));
        // Info windows open only on request, so the time label needs this explicit call.
        infoMarker.showInfoWindow();
    }

    /**
     * Moves the avatar from p1 to p2. The controller is paused first and resumed only when this
     * step is done, either right away when both points map to the same place or when the 900 ms
     * animation ends.
     */
    private void animateBetween(HistoryTrajectoryInfoAbroad p1, HistoryTrajectoryInfoAbroad p2) {
        presenter.pausePlayback();

        CoordinateConversion.LatLng2 wgsLatLng2 = CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(), p1.getLat(), p1.getLon());
        LatLng from = new LatLng(wgsLatLng2.latitude, wgsLatLng2.longitude);
        wgsLatLng2 = CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(), p2.getLat(), p2.getLon());
        LatLng to = new LatLng(wgsLatLng2.latitude, wgsLatLng2.longitude);

        // Coinciding points skip the animation: the camera centres at zoom 17, the avatar and time
        // label move there, and playback resumes at once.
        if (from.equals(to)) {
            CameraPosition position = CameraPosition.builder().target(to)
                    .zoom(17.0f).build();
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));

            if (currentMarker != null) {
                currentMarker.setPosition(to);
            }

            String title = timeFormat.format(new Date(p2.getLocTime() * 1000L));
            if (infoMarker == null) {
                infoMarker = map.addMarker(new MarkerOptions().position(to).alpha(0f).anchor(0.5f, 1.5f).visible(true).title(title));
                infoMarker.showInfoWindow();
            } else {
                infoMarker.setTitle(title);
                infoMarker.setPosition(to);
                // The label sits higher (v 1.5) when it shares a spot with the avatar pin so the
                // window clears the pin, and near the point (v 0.1) over a bare dot.
                if (currentMarker != null && currentMarker.getPosition().equals(infoMarker.getPosition())) {
                    infoMarker.setAnchor(0.5f, 1.5f);
                } else {
                    infoMarker.setAnchor(0.5f, 0.1f);
                }
                infoMarker.showInfoWindow();
            }

            presenter.resumePlayback();
            return;
        }

        // Cancelling an Android ValueAnimator also fires onAnimationEnd, so the old step still
        // adds its dot and calls resumePlayback.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 1f);
        // Each segment takes 900 ms at constant speed, whatever its length on the map.
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // These fields live in the anonymous listener and persist across frames, so each frame
            // draws a short piece from the previous frame's position to the current one. With
            // frames at fractions 0, 0.5 and 1, the pieces run from→from, from→midpoint and
            // midpoint→to, so the dashed line grows behind the avatar.
            LatLng segmentStart;
            LatLng lastPosition;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                LatLng position = interpolator.interpolate(fraction, from, to);

                if (lastPosition != null) {
                    segmentStart = lastPosition;
                } else {
                    segmentStart = from;
                }

                lastPosition = position;

                // The camera follows the avatar but keeps whatever zoom the user has set.
                float tempZoom = map.getCameraPosition().zoom;
                CameraPosition camera = CameraPosition.builder().target(position).zoom(tempZoom).build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(camera));

                List<PatternItem> pattern = Arrays.asList(new Dash(8), new Gap(8));

                PolylineOptions options = new PolylineOptions()
                        .add(segmentStart)
                        .add(lastPosition)
                        .width(6).color(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.C)).pattern(pattern);
                Polyline polyline = map.addPolyline(options);
                // Pieces go into polylines so that clearOverlays can remove the animated line as
                // well.
                polylines.add(polyline);

                if (currentMarker != null) {
                    currentMarker.setPosition(position);
                }

                if (infoMarker != null) {
                    infoMarker.setPosition(position);
                    if (currentMarker != null && currentMarker.getPosition().equals(infoMarker.getPosition())) {
                        infoMarker.setAnchor(0.5f, 1.5f);
                    } else {
                        infoMarker.setAnchor(0.5f, 0.1f);
                    }
                }
            }
        });
        // When the step ends, a dot is dropped at the destination with its time tag, the label
        // moves there, and the controller may go on to the next segment.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                String title = timeFormat.format(new Date(p2.getLocTime() * 1000L));
                Marker marker = map.addMarker(new MarkerOptions()
                        .position(to)
                        .icon(markerIcon).zIndex(markers.size()).anchor(0.5f, 0.5f));
                marker.setTag(title);
                markers.add(marker);

                if (infoMarker == null) {
                    infoMarker = map.addMarker(new MarkerOptions().position(to).alpha(0f).anchor(0.5f, 1.5f).visible(true).title(title));
                    infoMarker.showInfoWindow();
                } else {
                    infoMarker.setTitle(title);
                    infoMarker.setPosition(to);
                    if (currentMarker != null && currentMarker.getPosition().equals(infoMarker.getPosition())) {
                        infoMarker.setAnchor(0.5f, 1.5f);
                    } else {
                        infoMarker.setAnchor(0.5f, 0.1f);
                    }
                    infoMarker.showInfoWindow();
                }

                presenter.resumePlayback();
            }
        });
        animator.start();
    }
    // -------------------------------------------------------------------------------------------
    // -- OnMapReadyCallback / GoogleMap.InfoWindowAdapter
    // -------------------------------------------------------------------------------------------

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, and the map then asks
        // getInfoContents for the contents.
        return null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setInfoWindowAdapter(this);

        // A tap on the bare map closes the open info window, so the time label is reopened
        // straight away.
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (infoMarker != null) {
                    infoMarker.showInfoWindow();
                }
            }
        });
        // Only tapped track dots or the start dot move the time label to their own position and
        // time; any other tap just reopens the label. Returning false lets the map's default
        // marker handling run as well.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Logs.debugWithTag("sssssssssss", "onMarkerClick:" + marker.getTag());
                if (markers != null) {
                    if ((markers.contains(marker) || marker.equals(startMarker))) {
                        if (infoMarker != null && marker.getTag() != null) {
                            infoMarker.setTitle((String) marker.getTag());
                            infoMarker.setPosition(marker.getPosition());
                            if ((currentMarker != null && marker.getPosition().equals(currentMarker.getPosition()))) {
                                infoMarker.setAnchor(0.5f, 1.5f);
                            } else {
                                infoMarker.setAnchor(0.5f, 0.1f);
                            }
                            infoMarker.showInfoWindow();
                        }
                    }
                }

                if (infoMarker != null) {
                    infoMarker.showInfoWindow();
                }

                return false;
            }
        });
        // The first tab (today) starts highlighted with ColorIds.f and the other two with
        // ColorIds.p, matching the query issued below.
        binding.secondText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
        binding.thirdText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
        binding.firstText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.f));

        // Dragging stays disabled until a non-empty track has loaded.
        binding.progressBar.setCanSlide(false);

        // The first query is made here rather than in onCreate, so a loaded track always has a map
        // to draw on.
        presenter.queryTrajectory(System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = HistoryTrajectoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // MapView needs its host's lifecycle calls forwarded (onCreate, onResume, onPause,
        // onLowMemory, onDestroy), or it never renders.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        presenter.setListener(this);
        binding.secondText.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        binding.progressBar.setCanSlide(false);
        // Starting a drag suspends playback and shows the LocationType.j icon; the drop position
        // is passed to presenter.seekTo. Nothing runs while dragging.
        binding.progressBar.setProgressListener(new HistoryTrajectoryProgressBar.ProgressListener() {
            @Override
            public void onProgressStart(float progress) {
                Logs.debugWithTag("sssssssssssss", "onProgressChangeStart:" + progress);
                presenter.suspendPlayback();
                binding.backButton.setImageResource(LocationType.j);
            }

            @Override
            public void onProgressEnd(float progress) {
                Logs.debugWithTag("sssssssssssss", "onProgressChangeEnd:" + progress);
                presenter.seekTo(progress);
            }

            @Override
            public void onProgressChanging(float progress) {

            }
        });


        // The shared dot icon is built once; if fromBitmap fails, the error is logged and
        // markerIcon stays null.
        Drawable circleDrawable = ContextCompat.getDrawable(this.getApplicationContext(),
                DrawableIds.d0);
        Bitmap bitmapCircle = ImageUtils.drawableToBitmap(circleDrawable);
        try {
            markerIcon = BitmapDescriptorFactory.fromBitmap(bitmapCircle);
        } catch (Exception e) {
            Logs.debug("BitmapDescriptorFactory.fromBitmap Exception:" + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down and any running step is cancelled before the MapView is
        // destroyed.
        super.onDestroy();
        presenter.destroy();
        presenter.stopPlayback();
        if (animator != null) {
            animator.cancel();
        }
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // Playback is suspended while the screen is hidden, and the button shows the
        // LocationType.j icon to match.
        presenter.suspendPlayback();
        binding.backButton.setImageResource(LocationType.j);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // The play button icon is chosen again from the controller's state: LocationType.j while
        // busy or stopped, LocationType.i otherwise.
        if (presenter.isBusy() || presenter.isStopped()) {
            binding.backButton.setImageResource(LocationType.j);
        } else {
            binding.backButton.setImageResource(LocationType.i);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        // Builds the location component and injects picasso and presenter into this activity.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectHistoryTrajectoryActivity(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.Q3),
                getResources().getColor(ColorIds.p));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.g));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titlebar.setRightBtnImage(LocationType.m);
        titlebar.setBtnRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The settings screen is started by class name, so a missing activity declaration
                // throws ActivityNotFoundException at this call.
                intent.setClassName(context.getPackageName(), "cn.dradaria.care.activities.locationmode.LocationModeActivity");
                startActivity(intent);
            }
        });
    }

    // -------------------------------------------------------------------------------------------
    // -- TrajectoryListener
    // -------------------------------------------------------------------------------------------

    @Override
    public void onSegmentChanged(final HistoryTrajectoryInfoAbroad p1, final HistoryTrajectoryInfoAbroad p2) {
        // Map and view calls must run on the main thread, so this callback and onProgress,
        // onPlaybackFinished and onPositionChanged post their work with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animateBetween(p1, p2);
            }
        });
    }

    @Override
    public void onProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onError() {

    }

    @Override
    public void onQueryFailed(BaseResponse response) {
        // Runs on the caller's thread and only resets the bar to 0; any overlays already drawn
        // stay.
        binding.progressBar.setProgress(0f);
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onPlaybackFinished() {
        // Only the icon change is posted; stopPlayback runs at once on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.backButton.setImageResource(LocationType.j);
            }
        });
        presenter.stopPlayback();
    }

    @Override
    public void onTrajectoryLoaded(final List trajectory) {
        // Results that arrive before onMapReady are dropped; a day button pressed that early shows
        // nothing.
        if (map == null){
            return;
        }
        // An empty or missing track shows the ResourceIds.C7 toast and leaves dragging disabled.
        if (trajectory == null || trajectory.size() == 0) {
            ToastUtils.showLongToast(ResourceIds.C7);
            return;
        }

        binding.progressBar.setCanSlide(true);
        final HistoryTrajectoryInfoAbroad start = (HistoryTrajectoryInfoAbroad) trajectory.get(0);

        if (start != null) {
            CoordinateConversion.LatLng2 wgsLatLng2 = CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(), start.getLat(), start.getLon());
            final LatLng latLng = new LatLng(wgsLatLng2.latitude,wgsLatLng2.longitude);

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                    17.0f));

            // map.clear() removes every overlay from the map, but the lists and marker fields keep
            // their references until they are cleared or replaced.
            map.clear();

            final DeviceInfo mDeviceInfo = presenter.getDeviceInfo();
            String sex = mDeviceInfo.getSex();
            String avator = mDeviceInfo.getAvator();

            // The avatar is cropped to a circle and sized to DimenIds.c; the placeholder and error
            // images depend on the device's sex value. onPrepareLoad first builds the pin from the
            // placeholder, then onBitmapLoaded rebuilds it with the real avatar, and
            // showCurrentMarker removes the earlier pin. Both check isFinishing and isDestroyed
            // because the load can finish after the screen closes. The target is stored in
            // avatarTarget so it is not collected.
            picasso.load(avator)
                    .transform(new CircleTransform())
                    .resize(
                            (int) getResources()
                                    .getDimension(DimenIds.c),
                            (int) getResources()
                                    .getDimension(DimenIds.c))
                    .placeholder(AppUtils.getStatusColorId(sex))
                    .error(AppUtils.getStatusColorId(sex)).into(avatarTarget = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (!isFinishing()
                            && !isDestroyed()) {
                        showCurrentMarker(latLng, start.getLocTime(), bitmap);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    if (!isFinishing()
                            && !isDestroyed()) {
                        Bitmap bitmap = ImageUtils.drawableToBitmap(placeHolderDrawable);
                        showCurrentMarker(latLng, start.getLocTime(), bitmap);
                    }
                }

                // On failure nothing is redrawn, so the pin built from the placeholder in
                // onPrepareLoad stays.
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }
            });
        }
    }

    @Override
    public void onPositionChanged(final HistoryTrajectoryInfoAbroad position, final List trajectory) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearOverlays();
                drawTrajectory(trajectory);

                CoordinateConversion.LatLng2 wgsLatLng2 = CoordinateConversion.toGcjForDevice(presenter.getDeviceInfo().getImei(), position.getLat(), position.getLon());
                LatLng latLng = new LatLng(wgsLatLng2.latitude,wgsLatLng2.longitude);

                if (currentMarker != null) {
                    currentMarker.setPosition(latLng);
                }

                String title = timeFormat.format(new Date((position).getLocTime() * 1000L));
                if (infoMarker == null) {
                    infoMarker = map.addMarker(new MarkerOptions().position(latLng).alpha(0f).anchor(0.5f, 1.5f).visible(true).title(title));
                    infoMarker.showInfoWindow();
                } else {
                    infoMarker.setTitle(title);
                    infoMarker.setPosition(latLng);
                    if (currentMarker != null && currentMarker.getPosition().equals(infoMarker.getPosition())) {
                        infoMarker.setAnchor(0.5f, 1.5f);
                    } else {
                        infoMarker.setAnchor(0.5f, 0.1f);
                    }
                    infoMarker.showInfoWindow();
                }
            }
        });
    }

    // -------------------------------------------------------------------------------------------
    // -- Implementation of View.OnClickListener
    // -------------------------------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The three day buttons run the same reset before querying: stop playback, cancel the
        // step, zero the bar, remove every overlay and single marker, disable dragging, then
        // highlight the chosen tab with ColorIds.f. secondText starts 1000*60*60*24*2 =
        // 172,800,000 ms (two days) before the creation time; this fits in an int, whose limit is
        // about 2.1 billion.
        if (view == binding.secondText) {
            presenter.stopPlayback();
            if (animator != null) {
                animator.cancel();
            }
            binding.backButton.setImageResource(LocationType.j);
            binding.progressBar.setProgress(0f);
            clearOverlays();

            if (startMarker != null) {
                startMarker.remove();
            }
            if (currentMarker != null) {
                currentMarker.remove();
            }
            if (infoMarker != null) {
                infoMarker.remove();
            }
            infoMarker = null;

            long now = calendar.getTimeInMillis();
            Date startDate = new Date(now - 1000 * 60 * 60 * 24 * 2);

            binding.progressBar.setCanSlide(false);

            binding.secondText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.f));
            binding.thirdText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
            binding.firstText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));

            presenter.queryTrajectory(startDate.getTime());
        }
        else if (view == binding.thirdText) {
            presenter.stopPlayback();
            if (animator != null) {
                animator.cancel();
            }
            binding.backButton.setImageResource(LocationType.j);
            binding.progressBar.setProgress(0f);
            clearOverlays();

            if (startMarker != null) {
                startMarker.remove();
            }
            if (currentMarker != null) {
                currentMarker.remove();
            }
            if (infoMarker != null) {
                infoMarker.remove();
            }
            infoMarker = null;

            long now = calendar.getTimeInMillis();
            Date startDate = new Date(now - 1000 * 60 * 60 * 24);

            binding.progressBar.setCanSlide(false);

            binding.secondText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
            binding.thirdText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.f));
            binding.firstText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));

            presenter.queryTrajectory(startDate.getTime());
        }
        else if (view == binding.firstText) {
            presenter.stopPlayback();
            if (animator != null) {
                animator.cancel();
            }
            binding.backButton.setImageResource(LocationType.j);
            binding.progressBar.setProgress(0f);
            clearOverlays();

            if (startMarker != null) {
                startMarker.remove();
            }
            if (currentMarker != null) {
                currentMarker.remove();
            }
            if (infoMarker != null) {
                infoMarker.remove();
            }
            infoMarker = null;

            binding.progressBar.setCanSlide(false);

            binding.secondText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
            binding.thirdText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.p));
            binding.firstText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), ColorIds.f));

            presenter.queryTrajectory(calendar.getTimeInMillis());
        }
        else if (view == binding.backButton) {
            if (presenter.isStopped()) {
                clearOverlays();
            }

            if (presenter.getTrajectory() == null || presenter.getTrajectory().size() == 0) {
                return;
            }
            presenter.play();
            if (presenter.isStopped()) {
                binding.backButton.setImageResource(LocationType.j);
            }
            if (presenter.isBusy()) {
                binding.backButton.setImageResource(LocationType.j);
            } else {
                binding.backButton.setImageResource(LocationType.i);
            }
        }
    }

    /**
     * Only the transparent time marker gets a custom view, showing its title tinted with
     * ColorIds.f; returning null for the others keeps the map's default contents.
     */
    @Override
    public View getInfoContents(Marker marker) {
        if (marker.equals(infoMarker)) {
            View layout = getLayoutInflater().inflate(LayoutIds.C,
                    null);
            TextView title = (TextView) layout.findViewById(IdResources.h2);
            SpannableString name = new SpannableString(marker.getTitle());
            name.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this
                            , ColorIds.f)), 0, name.length(), 0);
            title.setText(name);

            return layout;
        } else {
            return null;
        }
    }
}
