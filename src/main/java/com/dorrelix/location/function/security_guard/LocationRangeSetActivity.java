/*
 * Lets the user set a circular range around a location on a Google map and returns the chosen
 * radius and location to the caller. The intent supplies a start location, a second location and a
 * map type. Once the map is ready, the presenter is asked for the address at the start point; an
 * answer, failure, error or timeout each ends in drawLocation, which clears the map and redraws
 * the circle, markers and radius label. Dragging the pin clears the overlays and asks for the
 * address at the drop point, which redraws again, and the slider changes the radius in five steps.
 * The MapView is passed the activity's lifecycle calls, and the delayed tip job is disposed in
 * onDestroy.
 */
package com.dorrelix.location.function.security_guard;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.function.location.LocationComponent;
import com.dorrelix.location.function.location.LocationRangeView;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.LocationBean;
import com.squareup.picasso.Picasso;

import app.binding2.LocationRangeBinding;
import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.location.guard.LocationAddressPresenter;
import app.location.guard.LocationView;
import app.location2.EditCommonLocationModule;
import res.IdResources;
import app.data.LayoutIds;
import res.LocationType;
import app.util.ImageUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class LocationRangeSetActivity extends RxBaseActivity implements LocationView, LocationRangeView.ProgressListener, OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    @Inject
    LocationAddressPresenter presenter;
    @Inject
    Picasso picasso;

    /**
     * Subscription of the delayed tip job, kept so onDestroy can cancel it.
     */
    private Disposable disposable;
    private int screenWidth;
    private int screenHeight;
    private LocationRangeBinding binding;
    /**
     * Comes from INTENT_TYPE and is -1 when absent; types 1 and 2 show the slider, and type 1 also
     * picks its own pin icon.
     */
    private int mapType = -1;

    /**
     * Stays null until onMapReady; drawLocation uses it without a check, so drawing needs the map
     * to be ready first.
     */
    GoogleMap mapWrapper = null;

    /**
     * In metres; 600 is what radiusForZoom returns for the slider's starting value of 0.5.
     */
    private int radius = 600;
    private Circle circle;

    private Marker centerMarker;
    private Marker rangeMarker;
    /**
     * The camera is moved to the location only on the first draw, so later redraws keep the user's
     * zoom and pan.
     */
    private boolean needsInitialCenter = true;
    /**
     * The hint tip is shown once, on the first draw only.
     */
    private boolean needsInitialMarker = true;

    /**
     * Invisible markers whose info windows carry the radius label and the hint text.
     */
    private Marker infoMarker;
    private Marker tipMarker;
    /**
     * Start location from INTENT_DATA; address lookups overwrite its fields in place, and this
     * object is what Done returns.
     */
    private LocationBean location;
    private LocationBean originalLocation;
    private Circle accuracyCircle;
    private Circle extraCircle;
    private final String TAG = "Location";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        location  = i.getParcelableExtra("INTENT_DATA");
        originalLocation = i.getParcelableExtra("INTENT_DATA2");
        mapType = i.getIntExtra("INTENT_TYPE", -1);
        enableTitlebar();
        binding = LocationRangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DisplayMetrics metric = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        presenter.attachView(this);
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady arrives
        // later.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        if (location != null) {
            binding.textView.setText(location.getAddress());
        }
        binding.rangeView.setProgressListener(this);
        // Places the slider in the middle, which matches the initial 600 m radius.
        binding.rangeView.setProgress(0.5f);
        // The range slider is only offered for types 1 and 2
        if (mapType == 1 || mapType == 2) {
            binding.rangeView.setVisibility(View.VISIBLE);
        } else {
            binding.rangeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Splits progress into five bands centred on 0, 0.25, 0.5, 0.75 and 1, mapped to 200 to 1000 m
     * in 200 m steps. For example, 0.3 falls in [0.125, 0.375) and gives 400, and 0.9 gives 1000.
     * Any value below 0.125 gives 200, and anything from 0.875 up gives 1000.
     */
    private int radiusForZoom(float progress) {
        int radius;
        if (progress < 0.125d) {
            radius = 200;
        } else if (progress >= 0.125d && progress < 0.375d) {
            radius = 400;
        } else if (progress >= 0.375d && progress < 0.625d) {
            radius = 600;
        } else if (progress >= 0.625 && progress < 0.875d) {
            radius = 800;
        } else {
            radius = 1000;
        }
        return radius;
    }

    private void afterLocationUpdate() {
    }

    /**
     * Waits 2 s, then on the main thread removes the given tip marker and puts a fresh
     * radius-label marker at the same point in place of infoMarker, so the hint gives way to the
     * radius text.
     */
    private void showInfoWindowDelayed(final Marker marker, final LatLng position) {
        io.reactivex.rxjava3.core.Observable.fromCallable(new Callable() {
                    @Override
                    public Integer call() {
                        // The sleep runs on the computation scheduler, so the UI thread is not
                        // blocked.
                        SystemClock.sleep(2000);
                        return 1;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    public void showMarker(Integer integer) {
                        Logs.debugWithTag("sssssss", "hideInfoWindow");
                        marker.remove();
                        if (infoMarker != null) {
                            infoMarker.remove();
                        }
                        // Reads radius when the job fires, so a slider change made during the wait
                        // shows in the label.
                        infoMarker = mapWrapper.addMarker(new MarkerOptions()
                                .position(position)
                                .alpha(0)
                                .anchor(0.5f, 1.5f)
                                .visible(true)
                                .title(getResources().getString(ResourceIds.radiusFormat, radius)));
                        infoMarker.showInfoWindow();
                    }

                    @Override
                    public void onNext(Object object) {
                        Integer integer = (Integer) object;
                        showMarker(integer);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it before the callback reaches the map.
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    private void drawLocation() {
        // Without a location there is nothing to draw, and the map keeps whatever it already
        // shows.
        if (location == null) {
            return ;
        }
        binding.textView.setText(location.getAddress());

        final LatLng ll = new LatLng(location.getLat(), location.getLot());

        binding.textView.setText(location.getAddress());

        if (needsInitialCenter) {
            needsInitialCenter = false;
            // Zoom 17 is applied only on this first centring.
            mapWrapper.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 17));
        }
        boolean canDrag = true;
        Logs.debugWithTag("ssssssss", "canDrag:" + canDrag);
        // Removes every overlay, the tip included, so each draw starts from an empty map and the
        // fields below are reassigned.
        mapWrapper.clear();
        // Type 1 gets its own pin; type 2 and every other type use the default pin.
        int id = LocationType.defaultMarker;
        if (mapType != 2) {
            if (mapType == 1) {
                id = LocationType.typeOneMarker;
            }
        }

        final BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(id);
        final CircleOptions circleOptions = new CircleOptions()
                .center(ll)
                .radius(radius)
                .fillColor(getColor(ColorIds.rangeFill))
                .strokeWidth(3)
                .strokeColor(getColor(ColorIds.rangeStroke));

        // The circle sits at z 1, the centre dot at 4 and the draggable pin at 5, so the pin is
        // drawn on top and can be grabbed.
        circle = mapWrapper.addCircle(circleOptions.zIndex(1f));

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.rangeCenter)));
        final MarkerOptions centerOptions = new MarkerOptions()
                .position(ll)
                .icon(descriptor)
                .zIndex(4f)
                .anchor(0.5f, 0.5f);

        // Anchored at bottom centre so the pin's tip sits on the point; this is the marker the
        // drag listener reacts to.
        final MarkerOptions markerOptions = new MarkerOptions().position(ll).icon(bitmap)
                .zIndex(5f)
                .anchor(0.5f, 1.0f)
                .draggable(canDrag);

        centerMarker = mapWrapper.addMarker(centerOptions);

        rangeMarker = mapWrapper.addMarker(markerOptions);

        // Alpha 0 hides the marker itself, anchor 1.5 lifts its info window above the pin, and
        // getInfoWindow renders the radius text for it.
        final MarkerOptions infoWindowOptions = new MarkerOptions()
                .position(ll)
                .alpha(0)
                .anchor(0.5f, 1.5f)
                .visible(true)
                .title(getResources().getString(ResourceIds.radiusFormat, radius));

        infoMarker = mapWrapper.addMarker(infoWindowOptions);
        infoMarker.showInfoWindow();

        // A second invisible marker at the same point carries the hint text; showInfoWindowDelayed
        // removes it after 2 s.
        if (needsInitialMarker) {
            needsInitialMarker = false;
            final MarkerOptions infoWindowOptions2 = new MarkerOptions()
                    .position(ll)
                    .alpha(0)
                    .anchor(0.5f, 1.5f)
                    .title(getResources().getString(ResourceIds.rangeTip))
                    .visible(true);
            tipMarker = mapWrapper.addMarker(infoWindowOptions2);
            tipMarker.showInfoWindow();
            showInfoWindowDelayed(tipMarker, ll);
        }
    }

    /**
     * Removes the circle and centre dot and hides the radius label while the pin is dragged; the
     * dragged pin itself stays. The fields are then set to null.
     */
    private void clearMarkers() {
        if (circle != null) {
            circle.remove();
        }
        if (accuracyCircle != null) {
            accuracyCircle.remove();
        }
        if (extraCircle != null) {
            extraCircle.remove();
        }
        if (centerMarker != null) {
            centerMarker.remove();
        }

        circle = null;
        accuracyCircle = null;
        extraCircle = null;
        centerMarker = null;
        if (infoMarker != null) {
            infoMarker.hideInfoWindow();
        }
        infoMarker = null;
    }

    @Override
    public void showLocationFailure(BaseResponse response) {
        // A failure still redraws with the current location and radius.
        drawLocation();
    }

    @Override
    public void showLocation(LocationBean location) {
        Log.d("ssssss", "onGetReverseGeoCodeResult");
        if (location != null) {
            // Copies into the existing object instead of replacing it, so the location returned on
            // Done carries the looked-up address and coordinates.
            this.location.setAddress(location.getAddress());
            this.location.setName(location.getName());
            this.location.setLot(location.getLot());
            this.location.setLat(location.getLat());
            drawLocation();
            afterLocationUpdate();
        }
    }

    @Override
    public void onError() {
        drawLocation();
    }

    @Override
    public void onMapReady(GoogleMap mapWrapper) {
        this.mapWrapper = mapWrapper;
        // This activity supplies the info window views; see getInfoWindow.
        this.mapWrapper.setInfoWindowAdapter(this);
        this.mapWrapper.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                clearMarkers();
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // The new centre is where the pin was dropped; the redraw waits for the
                // presenter's answer.
                LatLng center = marker.getPosition();

                if (center == null) {
                    return;
                }

                double latitude = center.latitude;
                double longitude = center.longitude;

                presenter.requestAddress(latitude, longitude);
            }
        });
        if (location != null) {
            // The first lookup is for the intent's location, and its answer triggers the first
            // draw.
            presenter.requestAddress(location.getLat(), location.getLot());
        }
    }

    @Override
    public void initView() {
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectLocationRangeSetActivity(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.rangeSetTitle));
        titlebar.setTitleColor(ColorIds.titleText);
        titlebar.setLeftTextOnly(getResources().getString(ResourceIds.cancelText), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.toggleRightTextString(true, getResources().getString(ResourceIds.doneText));
        titlebar.setRightTextColor(ContextCompat.getColor(this, ColorIds.highlightText));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the radius in metres as INTENT_DATA and the possibly moved location as
                // INTENT_DATA2.
                intent.putExtra("INTENT_DATA", radius);
                intent.putExtra("INTENT_DATA2", location);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public void onProgressChanged(float progress) {
        // Each slider move recomputes the radius and redraws everything.
        radius = radiusForZoom(progress);
        drawLocation();
        afterLocationUpdate();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the custom highlighted view only for the two label markers. For any other marker
        // it returns null, so the map asks getInfoContents, which also returns null and leaves the
        // default window.
        if (marker.equals(infoMarker) || marker.equals(tipMarker)) {
            Log.d("sssssssss", "getInfoWindow:" + marker.getTitle());
            final View popup = getLayoutInflater().inflate(LayoutIds.infoWindow, null);
            TextView textView = (TextView) popup.findViewById(IdResources.infoText);
            final SpannableString s = new SpannableString(marker.getTitle());
            // The whole title is coloured with the highlight colour.
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), ColorIds.highlightText)), 0, s.length(), 0);
            textView.setText(s);
            return popup;
        }
        return null;
    }

    @Override
    public void onTimeout() {
        drawLocation();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending tip job so it does not run after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();;
        }
        disposable = null;
        // MapView has to be told of each lifecycle step, and this method with the ones below
        // forwards destroy, low memory, pause and resume.
        binding.mapView.onDestroy();
        presenter.detachView();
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
