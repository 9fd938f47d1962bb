package com.dorrelix.location.function.security_guard;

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

/**
 * Lets the user place a point and choose a radius. On Done it returns RESULT_OK with the radius
 * under INTENT_DATA and the location under INTENT_DATA2.
 */
public class LocationRangeSetActivity extends RxBaseActivity implements LocationView, LocationRangeView.ProgressListener, f7.d_2, f7.c_2.a_2 {

    @Inject
    LocationAddressPresenter presenter;
    @Inject
    Picasso picasso;

    private Disposable disposable;
    private int screenWidth;
    private int screenHeight;
    private LocationRangeBinding binding;
    /**
     * -1 means no type was passed. It gets the default marker icon and no range slider.
     */
    private int mapType = -1;

    f7.c_2 mapWrapper = null;

    /**
     * 600 matches the 0.5 slider position set in onCreate, since radiusForZoom(0.5) returns 600.
     */
    private int radius = 600;
    private h7.d_2 circle;

    private h7.e_2 centerMarker;
    private h7.e_2 rangeMarker;
    /**
     * Both flags are one-shot and are cleared by the first drawLocation that has a location.
     */
    private boolean needsInitialCenter = true;
    private boolean needsInitialMarker = true;

    private h7.e_2 infoMarker;
    private h7.e_2 tipMarker;
    private LocationBean location;
    private LocationBean originalLocation;
    private h7.d_2 accuracyCircle;
    private h7.d_2 extraCircle;
    private final String TAG = "Location";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // May be null. drawLocation then does nothing, but showLocation writes into this object,
        // so it needs a location to have been passed in.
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
        binding.mapView.b(savedInstanceState);
        binding.mapView.a(this);
        if (location != null) {
            binding.textView.setText(location.getAddress());
        }
        binding.rangeView.setProgressListener(this);
        // 0.5 falls in the 0.375 to 0.625 band, keeping the radius at its 600 default.
        binding.rangeView.setProgress(0.5f);
        // The range slider is only offered for types 1 and 2
        if (mapType == 1 || mapType == 2) {
            binding.rangeView.setVisibility(View.VISIBLE);
        } else {
            binding.rangeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps the slider to five radii in steps of 200, each band 0.25 wide and centred on 0, 0.25,
     * 0.5, 0.75 and 1. For example, 0.3 gives 400 and 0.9 gives 1000. Values below 0 give 200 and
     * values above 1 give 1000.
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
     * The 2000 ms wait runs inside the Callable. The subscription is kept in disposable so
     * onDestroy can cancel it before it touches the map. Only the latest subscription is kept.
     */
    private void showInfoWindowDelayed(final h7.e_2 marker, final LatLng position) {
        io.reactivex.rxjava3.core.Observable.fromCallable(new Callable() {
                    @Override
                    public Integer call() {
                        SystemClock.sleep(2000);
                        return 1;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    // The emitted value is always 1 and is not used.
                    public void showMarker(Integer integer) {
                        Logs.debugWithTag("sssssss", "hideInfoWindow");
                        marker.f();
                        if (infoMarker != null) {
                            infoMarker.f();
                        }
                        // The text uses radius as it is when the wait ends, not when it was
                        // scheduled.
                        infoMarker = mapWrapper.b(new MarkerOptions()
                                .position(position)
                                .e(0)
                                .f(0.5f, 1.5f)
                                .A1(true)
                                .z1(getResources().getString(ResourceIds.radiusFormat, radius)));
                        infoMarker.m();
                    }

                    @Override
                    public void onNext(Object object) {
                        Integer integer = (Integer) object;
                        showMarker(integer);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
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

    /**
     * Runs on every slider change and every address result, rebuilding the circle and markers from
     * the current location and radius.
     */
    private void drawLocation() {
        if (location == null) {
            return ;
        }
        binding.textView.setText(location.getAddress());

        final LatLng ll = new LatLng(location.getLat(), location.getLot());

        binding.textView.setText(location.getAddress());

        // Only the first draw with a location does this; later redraws skip it.
        if (needsInitialCenter) {
            needsInitialCenter = false;
            mapWrapper.h(f7.b_2.c(ll, 17));
        }
        boolean canDrag = true;
        Logs.debugWithTag("ssssssss", "canDrag:" + canDrag);
        mapWrapper.d();
        // Type 1 gets its own icon. Every other type, including 2, keeps the default.
        int id = LocationType.defaultMarker;
        if (mapType != 2) {
            if (mapType == 1) {
                id = LocationType.typeOneMarker;
            }
        }

        final h7.b_2 bitmap = h7.c_2.b(id);
        final CircleOptions circleOptions = new CircleOptions()
                .center(ll)
                .radius(radius)
                .f(getColor(ColorIds.rangeFill))
                .L0(3)
                .G0(getColor(ColorIds.rangeStroke));

        circle = mapWrapper.a(circleOptions.q1(1f));

        h7.b_2 descriptor = h7.c_2.a(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.rangeCenter)));
        final MarkerOptions centerOptions = new MarkerOptions()
                .position(ll)
                .L0(descriptor)
                .B1(4f)
                .f(0.5f, 0.5f);

        final MarkerOptions markerOptions = new MarkerOptions().position(ll).L0(bitmap)
                .B1(5f)
                .f(0.5f, 1.0f)
                .m(canDrag);

        centerMarker = mapWrapper.b(centerOptions);

        rangeMarker = mapWrapper.b(markerOptions);

        final MarkerOptions infoWindowOptions = new MarkerOptions()
                .position(ll)
                .e(0)
                .f(0.5f, 1.5f)
                .A1(true)
                .z1(getResources().getString(ResourceIds.radiusFormat, radius));

        infoMarker = mapWrapper.b(infoWindowOptions);
        infoMarker.m();

        // The tip marker is created only once, so showInfoWindowDelayed is scheduled at most once
        // per activity.
        if (needsInitialMarker) {
            needsInitialMarker = false;
            final MarkerOptions infoWindowOptions2 = new MarkerOptions()
                    .position(ll)
                    .e(0)
                    .f(0.5f, 1.5f)
                    .z1(getResources().getString(ResourceIds.rangeTip))
                    .A1(true);
            tipMarker = mapWrapper.b(infoWindowOptions2);
            tipMarker.m();
            showInfoWindowDelayed(tipMarker, ll);
        }
    }

    /**
     * This drops the circles, the centre marker and the info marker and nulls their fields.
     * rangeMarker and tipMarker are left as they are.
     */
    private void clearMarkers() {
        if (circle != null) {
            circle.a();
        }
        if (accuracyCircle != null) {
            accuracyCircle.a();
        }
        if (extraCircle != null) {
            extraCircle.a();
        }
        if (centerMarker != null) {
            centerMarker.f();
        }

        circle = null;
        accuracyCircle = null;
        extraCircle = null;
        centerMarker = null;
        if (infoMarker != null) {
            infoMarker.e();
        }
        infoMarker = null;
    }

    @Override
    public void showLocationFailure(BaseResponse response) {

    }

    @Override
    public void showLocation(LocationBean location) {
        Log.d("ssssss", "onGetReverseGeoCodeResult");
        if (location != null) {
            // Fields are copied into the existing object rather than replacing it, so the location
            // returned on Done is the instance that was passed in.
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

    }

    @Override
    public void E2(f7.c_2 mapWrapper) {
        this.mapWrapper = mapWrapper;
        this.mapWrapper.i(this);
        this.mapWrapper.p(new f7.c_2.e_2() {
            @Override
            public void a(h7.e_2 marker) {
            }

            @Override
            public void b(h7.e_2 marker) {
                clearMarkers();
            }

            @Override
            public void c(h7.e_2 marker) {
                LatLng center = marker.b();

                // A marker with no position triggers no address request.
                if (center == null) {
                    return;
                }

                double latitude = center.latitude;
                double longitude = center.longitude;

                // The answer comes back through showLocation, which redraws at the new point.
                presenter.requestAddress(latitude, longitude);
            }
        });
        // The first address lookup starts only here, once mapWrapper is set, so the drawLocation
        // it leads to has a map to use.
        if (location != null) {
            presenter.requestAddress(location.getLat(), location.getLot());
        }
    }

    @Override
    public void initView() {
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().inject(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.rangeSetTitle));
        titlebar.setTitleColor(ColorIds.titleText);
        titlebar.setLeftTextWithColor(getResources().getString(ResourceIds.cancelText), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightButton(true, getResources().getString(ResourceIds.doneText));
        titlebar.setRightTextColor(ContextCompat.getColor(this, ColorIds.highlightText));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // radius is always one of 200, 400, 600, 800 or 1000.
                intent.putExtra("INTENT_DATA", radius);
                intent.putExtra("INTENT_DATA2", location);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public void onProgressChanged(float progress) {
        radius = radiusForZoom(progress);
        drawLocation();
        afterLocationUpdate();
    }

    @Override
    public View M0(h7.e_2 marker) {
        return null;
    }

    @Override
    public View R2(h7.e_2 marker) {
        // Only infoMarker and tipMarker get the custom popup; every other marker returns null.
        if (marker.equals(infoMarker) || marker.equals(tipMarker)) {
            Log.d("sssssssss", "getInfoWindow:" + marker.d());
            final View popup = getLayoutInflater().inflate(LayoutIds.infoWindow, null);
            TextView textView = (TextView) popup.findViewById(IdResources.infoText);
            final SpannableString s = new SpannableString(marker.d());
            // The colour span covers the whole marker text.
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), ColorIds.highlightText)), 0, s.length(), 0);
            textView.setText(s);
            return popup;
        }
        return null;
    }

    @Override
    public void onTimeout() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels a pending delayed callback so it cannot reach the map after destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();;
        }
        disposable = null;
        binding.mapView.c();
        presenter.detachView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.d();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.e();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.f();
    }
}
