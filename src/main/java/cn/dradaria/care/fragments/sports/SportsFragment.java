/*
 * Shows step data for the device on the selected pager page: a line chart of per-entry steps,
 * today's totals, and a ring showing progress toward a step goal. onCreate injects the presenter
 * and attaches this view, and onCreateContentView builds the binding, the pager and the chart, so
 * both must run before any presenter callback or visibility change. Page changes and visibility
 * changes call switchDevice and fetchSportsConfig on the presenter, which answers through the
 * SportsView callbacks. Most of those callbacks compare the reply's IMEI with the device on the
 * current page and drop replies for any other device. The last pager page is handled apart from
 * the rest: the current-device search skips it, and the panel and share button ignore taps while
 * it is selected.
 */
package cn.dradaria.care.fragments.sports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.binding.StepsChartBinding;
import app.chart.provider.ChartDataProvider;
import app.common.DeviceUtils;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.sports.DeviceInfoPagerAdapter;
import app.sports.SportsPresenter;
import app.sports.SportsView;

import cn.dradaria.care.activities.step.SportSetActivity;
import cn.dradaria.care.activities.step.StepActivity;
import cn.dradaria.care.bean.SportData;
import cn.dradaria.common.utils.Logs;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import chart.data.LineChartData;
import chart.highlight.ChartHighlight;

import dataset.ChartDataSet;

import formatter.FillFormatter;
import formatter.ValueFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import network.ApiModule;
import app.res3.IconRes;
import user.protocol.ConfirmDialog;
import app.common.ClickUtils;

/**
 * Acts as the SportsView for SportsPresenter, and every callback below writes to views through
 * binding, so callbacks only work once onCreateContentView has run.
 */
public class SportsFragment extends BaseFragment implements SportsView {

    /**
     * Assigned by SportsFragmentInjector, and null until the component injects this fragment in
     * onCreate.
     */
    SportsPresenter presenter;

    /**
     * Created in onCreateContentView, and dereferenced without a null check by every view callback
     * and lifecycle method.
     */
    private StepsChartBinding binding;
    /**
     * Cached by setupChart so that updateChart can later rescale the left axis without fetching it
     * again.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    /**
     * Holds the device list shown as pager pages, and maps the current pager index back to a
     * DeviceInfo for the IMEI checks.
     */
    private DeviceInfoPagerAdapter pagerAdapter;
    /**
     * Created on the first showSportsDisabled call and reused afterwards, and its title, messages
     * and listener are rewritten on each call.
     */
    private ConfirmDialog tipDialog;

    // ActivityResult launcher for handling activity results
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Called once at the end of onCreateContentView, after binding exists. Touch and drag stay on
     * while scaling is off, the x axis is fixed to 0–24 and the y axis starts at 0–30000 until
     * updateChart narrows it.
     */
    private void setupChart() {

        if (binding.chart.getDescription() != null) {
            binding.chart.getDescription().setEnabled(false);
        }

        binding.chart.setDrawGridBackground(false);

        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(false);

        if (binding.chart.getLegend() != null) {
            binding.chart.getLegend().setEnabled(false);
        }

        // The listener methods are empty, so the highlight made by updateChart only draws a marker
        // and triggers no other action.
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, ChartHighlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        binding.chart.setNoDataText(requireContext().getString(ResourceIds.noDataText));
        binding.chart.setNoDataTextColor(ContextCompat.getColor(getContext(), ColorIds.textColor));

        xAxis = binding.chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(requireContext().getColor(ColorIds.textColor));
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLineWidth(1f);
        // Entries use their list index as x, so this fixed range only covers indexes 0 to 24,
        // which is 25 points.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(24);
        // With forced labels the six labels are spread evenly over the range, so 24 / 5 puts them
        // at 0, 4.8, 9.6, 14.4, 19.2 and 24.
        xAxis.setLabelCount(6, true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(requireContext().getColor(ColorIds.gridColor));

        leftAxis = binding.chart.getAxisLeft();
        leftAxis.setTextColor(requireContext().getColor(ColorIds.textColor));
        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(requireContext().getColor(ColorIds.gridColor));
        leftAxis.setLabelCount(5, true);
        leftAxis.setAxisMaximum(30000f);
        leftAxis.setAxisMinimum(0f);

        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.animateX(1000);
    }

    public static SportsFragment newInstance() {
        SportsFragment fragment = new SportsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one dashed, filled line from the list and replaces the chart's data with it. Each
     * element is cast to SportData, so an element of any other type throws ClassCastException. The
     * x value is the element's position in the list and the y value is getStep(), so [300, 0,
     * 1200] becomes the points (0,300), (1,0) and (2,1200).
     */
    private void setChartData(List data) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            values.add(new Entry(i, ((SportData)data.get(i)).getStep()));
        }
        LineDataSet dataSet;

        dataSet = new LineDataSet(values, "DataSet 1");
        dataSet.enableDashedLine(10f, 5f, 0f);
        dataSet.setColor(requireContext().getColor(ColorIds.lineColor));
        dataSet.setCircleColor(requireContext().getColor(ColorIds.lineColor));
        dataSet.setDrawValues(true);
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), ColorIds.lineColor));
        dataSet.setLineWidth(3);
        dataSet.setCircleRadius(3);
        dataSet.setDrawCircleHole(false);
        dataSet.setFormLineWidth(5f);
        dataSet.setFormSize(15f);
        dataSet.setValueTextSize(9f);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setDrawFilled(true);
        // Fills down to the left axis minimum, which updateChart sets to 0, so the shaded area
        // reaches the bottom of the plot.
        dataSet.setFillFormatter(new FillFormatter() {
            @Override
            public float getFillLinePosition(ChartDataSet dataSet, ChartDataProvider dataProvider) {
                return binding.chart.getAxisLeft().getAxisMinimum();
            }
        });

        // Point labels show the whole step count with any fraction cut off, so 1234.7 is shown as
        // "1234".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int)value);
            }
        });

        if (DeviceUtils.getSdkVersion() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(context, IconRes.chartFill);
            dataSet.setFillDrawable(drawable);
            // Overrides the width of 3 set above, so on this branch the line is drawn 5 wide.
            dataSet.setLineWidth(5);
        } else {
            dataSet.setFillColor(Color.parseColor("#3366ff"));
        }
        dataSet.setMode(LineDataSet.Mode.LINEAR);

        List dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the data sets

        // create a data object with the data sets
        LineChartData lineData = new LineChartData(dataSets);

        // set data
        binding.chart.setData(lineData);
    }

    /**
     * Handles the presenter's daily step list, and ignores it unless the IMEI matches the device
     * on the current page. The chart and the ring are always refreshed, and the text totals only
     * when the list is non-null. Calories go to distanceValue, steps to titleValue and distance to
     * sleepValue.
     */
    @Override
    public void showDailySteps(String imei, List dailyStepList) {
        int currentIndex = binding.pager.getCurrentItem();
        DeviceInfo deviceInfo = pagerAdapter.getDeviceInfo(currentIndex);
        if (deviceInfo != null && deviceInfo.getImei().equals(imei)) {
            updateChart(dailyStepList);
            updateTodayView(imei, dailyStepList);

            if (dailyStepList != null) {
                BigDecimal totalCalorie = new BigDecimal("0.0") ;
                int totalStep = 0;
                BigDecimal totalDistance = new BigDecimal("0.0");
                // The totals come only from the first element's total fields and are not summed
                // over the list. An empty list leaves them at 0, which shows as "0" after
                // stripTrailingZeros.
                if (dailyStepList.size() > 0) {
                    totalStep = ((SportData) dailyStepList.get(0)).getTotalStep();
                    // Going through Float.toString keeps the short decimal form, so 12.5f becomes
                    // exactly 12.5 rather than the binary expansion of the float.
                    // stripTrailingZeros then turns 3.0 into "3".
                    totalCalorie = totalCalorie.add(new BigDecimal(Float.toString(((SportData) dailyStepList.get(0)).getTotalCalorie())));
                    totalDistance = totalDistance.add(new BigDecimal(Float.toString(((SportData) dailyStepList.get(0)).getTotalDistance())));
                }
                String calorieStr = totalCalorie.stripTrailingZeros().toPlainString();
                binding.distanceValue.setText(getString(ResourceIds.caloriesFormat, calorieStr));
                binding.titleValue.setText(getString(ResourceIds.stepsFormat, totalStep));
                String distanceStr = totalDistance.stripTrailingZeros().toPlainString();
                binding.sleepValue.setText(getString(ResourceIds.distanceFormat, distanceStr));
            }

        }
    }

    @Override
    public void showDailyStepsError(String imei, BaseResponse res) {}

    /**
     * Runs the same device sync as lazyLoad(true): it reloads the device list and moves the pager
     * to the presenter's current device without animation. It only fetches the config when there
     * is more than one page. The search stops before the last page, so that page is never chosen
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logs.debugWithTag("SportsFragment", "Sports onResume");
        pagerAdapter.setDeviceList(presenter.getAllDevices());
        if (pagerAdapter.getCount() > 1) {
            for (int i = 0; i < pagerAdapter.getCount() - 1; i++) {
                if (presenter.isCurrentDevice(pagerAdapter.getDeviceInfo(i))) {
                    binding.pager.setCurrentItem(i, false);
                    break;
                }
            }

            presenter.fetchSportsConfig(presenter.getCurrentDevice());
        }
        pagerAdapter.updateSelectedPadding();
    }

    /**
     * Inflates the layout, wires the two click handlers and sets up the pager and chart.
     * pagerAdapter is created here, so onResume and lazyLoad depend on this having run first.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StepsChartBinding.inflate(getLayoutInflater(), container, false);
        binding.timePanel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Taps on the last page are ignored, so no activity is opened for it.
                if (binding.pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    return;
                }
                Intent intent = new Intent(getContext(), StepActivity.class);
                // Hands the presenter's weekly step list to StepActivity as a parcelable list
                // extra under the key "INTENT_DATA".
                intent.putParcelableArrayListExtra("INTENT_DATA", presenter.getWeeklySteps());
                startActivity(intent);
            }
        });

        // Stays hidden until showSportsEnabled confirms the feature for the current page's device,
        // and it is hidden again on every page change.
        binding.shareButton.setVisibility(View.INVISIBLE);

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    return;
                }
                Intent intent = new Intent(getContext(), SportSetActivity.class);
                // Goes through resultLauncher rather than startActivity, so that a RESULT_OK from
                // SportSetActivity triggers the refetch registered in onCreate.
                resultLauncher.launch(intent);
            }
        });

        pagerAdapter = new DeviceInfoPagerAdapter(context);
        pagerAdapter.setViewPager(binding.pager);
        binding.pager.setClipToPadding(false);
        // The right padding of 33 dp, together with clipToPadding(false), lets part of the next
        // page show beside the current one.
        binding.pager.setPadding(0,0, ClickUtils.dpToPx(context, 33),0);
        binding.pager.setPageMargin(ClickUtils.dpToPx(context, 0));
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }

            // Clears every value, the ring and the chart before asking for the new device's data.
            // Values from the previous device therefore never stay on screen while the new request
            // is pending. A page without a DeviceInfo stays blank.
            @Override
            public void onPageSelected(int position) {
                Logs.debugWithTag("SportsFragment", "Sports==> onPageSelected："+position);
                pagerAdapter.updateSelectedPadding();
                binding.subtitleValue.setText("");
                binding.timeValue.setText(requireContext().getString(ResourceIds.stepsFormat, 0));
                binding.distanceValue.setText("");
                binding.titleValue.setText("");
                binding.sleepValue.setText("");
                binding.progressBar.setProgress(0.0f);
                binding.chart.setData(null);
                binding.chart.notifyDataSetChanged();
                binding.chart.invalidate();
                binding.shareButton.setVisibility(View.INVISIBLE);
                DeviceInfo deviceInfo = pagerAdapter.getDeviceInfo(position);
                if (deviceInfo != null) {
                    // switchDevice runs before fetchSportsConfig, so the presenter's current
                    // device matches the page when the replies come back.
                    presenter.switchDevice(pagerAdapter.getDeviceInfo(position));
                    presenter.fetchSportsConfig(deviceInfo);
                }
            }
        });
        setupChart();

        return binding.getRoot();
    }

    /**
     * Refetches only when the given device is the presenter's current one and the fragment is
     * visible to the user. Updates about other devices, or updates while hidden, change nothing.
     */
    @Override
    public void showCurrentDevice(DeviceInfo deviceInfo) {
        if (deviceInfo.getImei().equals(presenter.getCurrentDevice().getImei()) && isVisibleToUser) {
            presenter.fetchSportsConfig(presenter.getCurrentDevice());
        }
    }

    /**
     * When the fragment becomes visible, it repeats the sync in onResume. When it becomes hidden,
     * it only logs.
     */
    @Override
    protected void lazyLoad(boolean visible) {
        super.lazyLoad(visible);
        Logs.debugWithTag("SportsFragment", "Sports onFragmentVisibleChange："+visible);
        if (visible) {
            pagerAdapter.setDeviceList(presenter.getAllDevices());
            if (pagerAdapter.getCount() > 1) {
                for (int i = 0; i < pagerAdapter.getCount() - 1; i++) {
                    if (presenter.isCurrentDevice(pagerAdapter.getDeviceInfo(i))) {
                        binding.pager.setCurrentItem(i, false);
                        break;
                    }
                }

                presenter.fetchSportsConfig(presenter.getCurrentDevice());
            }
            pagerAdapter.updateSelectedPadding();
        }
    }

    /**
     * Scales the y axis to the list's highest step count, so the highest point reaches the top.
     * For example [120, 800, 450] gives an axis of 0–800. If every value is 0, the previous
     * maximum stays, which is 30000 at first. A null or empty list leaves the chart untouched.
     */
    public void updateChart(List dailyStepList) {
        if (dailyStepList == null || dailyStepList.size() <= 0) {
            return;
        }

        int max = ((SportData)dailyStepList.get(0)).getStep();
        for (int i = 0; i < dailyStepList.size(); i++) {
            if (((SportData)dailyStepList.get(i)).getStep() > max) {
                max = ((SportData)dailyStepList.get(i)).getStep();
            }
        }
        if (max != 0) {
            leftAxis.setAxisMaximum(max);
            leftAxis.setAxisMinimum(0);
        }
        setChartData(dailyStepList);

        binding.chart.notifyDataSetChanged();

        binding.chart.invalidate();
        if (dailyStepList.size() > 0) {
            // highlight the latest entry
            Logs.debugWithTag("SportsFragment", "set highlightValue");
            // Highlights the newest point, which sits at x = size − 1, so a 3-element list
            // highlights x = 2.
            ChartHighlight highlight = new ChartHighlight(dailyStepList.size() - 1, 0, -1);
            binding.chart.highlightValue(highlight, true);
        }

    }

    /**
     * Treats the first list element as today's entry. Its total goes into timeValue, and the ring
     * shows total divided by the goal from presenter.getStepCount(imei).
     */
    public void updateTodayView(String imei, List dailyStepList) {

        // Create SimpleDateFormat instance and define the format
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Get the current date and time
        Date date = new Date();
        // Format the date
        String todayStr = sdf.format(date);

        Log.d("SportsFragment", "updateToadayStepView todayStr:"+todayStr);

        if ( dailyStepList != null && dailyStepList.size() > 0) {
            SportData todayStep = (SportData)dailyStepList.get(0);

            binding.timeValue.setText(requireContext().getString(ResourceIds.stepsFormat, todayStep.getTotalStep()));

            // A goal of 0 or less skips the division, so the ring stays empty. Otherwise 6000
            // steps against a goal of 8000 gives 0.75, and 12000 gives 1.5, which setProgress
            // clamps to 1.0.
            if (presenter.getStepCount(imei) > 0) {
                binding.progressBar.setProgress((float) todayStep.getTotalStep() * 1.0f / presenter.getStepCount(imei));
            } else {
                binding.progressBar.setProgress(0.0f);
            }

        }

    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loading);
    }

    /**
     * Shows the share button only if the enabled device is the one on the current page, so a late
     * reply for another page has no effect.
     */
    @Override
    public void showSportsEnabled(DeviceInfo deviceInfo) {
        int currentIndex = binding.pager.getCurrentItem();
        DeviceInfo deviceInfo1 = pagerAdapter.getDeviceInfo(currentIndex);
        if (deviceInfo1 != null && deviceInfo1.getImei().equals(deviceInfo.getImei())) {
            binding.shareButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWeeklySteps(String imei, List list) {
        // do nothing
    }

    @Override
    public void showWeeklyStepsError(String imei, BaseResponse res) {

    }

    @Override
    public void showTimeout() {

    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Runs only while the fragment is visible and the device matches the current page. It clears
     * the views the same way onPageSelected does, then shows a dialog whose text depends on
     * whether the device identity is "admin".
     */
    @Override
    public void showSportsDisabled(DeviceInfo deviceInfo, BaseResponse res) {
        Logs.debugWithTag("SportsFragment", "onHasNoLocationPermission isFragmentVisible:"+isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        int currentIndex = binding.pager.getCurrentItem();
        DeviceInfo deviceInfo1 = pagerAdapter.getDeviceInfo(currentIndex);
        if (deviceInfo1 == null || !deviceInfo1.getImei().equals(deviceInfo.getImei())) {
            return;
        }

        binding.subtitleValue.setText("");
        binding.timeValue.setText(requireContext().getString(ResourceIds.stepsFormat, 0));
        binding.distanceValue.setText("");
        binding.titleValue.setText("");
        binding.sleepValue.setText("");
        binding.progressBar.setProgress(0.0f);
        binding.chart.setData(null);
        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();
        binding.shareButton.setVisibility(View.INVISIBLE);

        if (tipDialog == null) {
            tipDialog = new ConfirmDialog(activity);
        }
        boolean admin = "admin".equals(deviceInfo.getIdentity());
        tipDialog.setTitle(requireContext().getString(ResourceIds.dialogTitle));
        tipDialog.setMessage(admin ? requireContext().getString(ResourceIds.adminMessage) : requireContext().getString(ResourceIds.memberMessage));
        if (admin) {
            tipDialog.setExtraMessage(requireContext().getString(ResourceIds.adminExtra));
        } else {
            tipDialog.setExtraMessage(null);
        }
        tipDialog.setCancelText(requireContext().getString(ResourceIds.cancelText));
        // The listener is replaced on each call, so the admin flag it captures always belongs to
        // the latest device. Only admins get enableSportsSwitch on confirm, and for other users
        // confirm just closes the dialog.
        tipDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                if (admin) {

                    presenter.enableSportsSwitch();
                }
            }

            @Override
            public void cancel() {
                tipDialog.dismiss();
            }
        });
        // If the dialog is already open, its text and listener are updated in place instead of
        // opening it a second time.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    @Override
    public void onError() {

    }

    /**
     * The presenter field is null until inject runs, so attachView must come after it.
     * registerForActivityResult is called here because AndroidX only allows registration before
     * the fragment is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportsFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
        presenter.attachView(this);

        // Register the ActivityResultContract
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Handle the result from the activity
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // Result OK from SportSetActivity
                            // Re-pull data for the currently selected device
                            DeviceInfo currentDeviceInfo = presenter.getCurrentDevice();
                            // Skips the refetch when the presenter reports no current device.
                            if (currentDeviceInfo != null) {
                                presenter.fetchSportsConfig(currentDeviceInfo);
                            }
                        }
                    }
                });
    }

    @Override
    public void showSetStepError(String imei, BaseResponse res) {

    }

    /**
     * Shows the new goal for the current page's device, then rebuilds the ring from the
     * presenter's cached daily list so the fraction uses the new goal.
     */
    @Override
    public void showSetStep(String imei, int steps) {
        int currentIndex = binding.pager.getCurrentItem();
        DeviceInfo deviceInfo = pagerAdapter.getDeviceInfo(currentIndex);
        if (deviceInfo == null || !deviceInfo.getImei().equals(imei)) {
            return;
        }
        binding.subtitleValue.setText(requireContext().getString(ResourceIds.goalFormat, steps));
        List<SportData> stepList = presenter.getDailySteps(imei);
        updateTodayView(imei, stepList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances attachView in onCreate.
        presenter.detachView();
    }
}
