/*
 * Displays a list of SportData records from the intent as a line chart of step counts and as
 * totals of calories, steps and distance. onCreate reads the "INTENT_DATA" parcelable list,
 * inflates the layout and runs setupChart, which configures the chart and stores both axes. When
 * the list is present it then calls showSteps, which fits the axes to the data and hands the
 * records to setChartData. Finally it sums the records in one loop and writes the three totals
 * into the labels.
 */
package cn.dradaria.care.activities.step;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import chart.data.LineChartData;

import cn.dradaria.care.bean.SportData;
import cn.dradaria.common.utils.Logs;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.lk.baselibrary.base.RxBaseActivity;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.binding.ChartLayoutBinding;

import app.chart.provider.ChartDataProvider;

import dataset.ChartDataSet;

import formatter.FillFormatter;
import formatter.ValueFormatter;

import chart.highlight.ChartHighlight;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.res3.IconRes;

import app.sport.SportDayFormatter;

import app.common.DeviceUtils;

public class StepActivity extends RxBaseActivity {
    /**
     * Raw list from the intent; every element is cast to SportData, so an element of any other
     * type throws ClassCastException when charted or summed.
     */
    private ArrayList records;
    ChartLayoutBinding binding;
    private XAxis xAxis;

    private YAxis yAxis;

    /**
     * Must run before showSteps or setChartData, which use the xAxis and yAxis fields assigned
     * here.
     */
    private void setupChart() {
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setDrawGridBackground(false);
        // enable touch gestures
        binding.lineChart.setTouchEnabled(true);
        // drag chart
        binding.lineChart.setDragEnabled(true);
        //set scale
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setNoDataText(getResources().getString(ResourceIds.x7));
        binding.lineChart.setNoDataTextColor(ContextCompat.getColor(this, ColorIds.p));
        xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10);
        xAxis.setTextColor(getResources().getColor(ColorIds.p));
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLineWidth(1);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(getResources().getColor(ColorIds.n));
        yAxis = binding.lineChart.getAxisLeft();
        yAxis.setTextColor(getResources().getColor(ColorIds.p));
        yAxis.setTextSize(10);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineWidth(0.5f);
        yAxis.setAxisLineColor(getResources().getColor(ColorIds.n));
        yAxis.setLabelCount(5, true);
        // Default 0 to 30000 range, kept when there are no records or every step count is zero.
        yAxis.setAxisMaximum(30000f);
        yAxis.setAxisMinimum(0f);
        binding.lineChart.getAxisRight().setEnabled(false);
        // Animate Line Chart
        binding.lineChart.animateX(1000);
        binding.lineChart.invalidate();
    }

    private void setChartData(List records) {
        // The formatter gets the same list, so x labels line up with the entry indexes built
        // below.
        xAxis.setValueFormatter(new SportDayFormatter(records));

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // x is the record's index in the list and y its step count; steps 1200, 5400, 3000
            // become points (0,1200), (1,5400), (2,3000).
            values.add(new Entry(i, ((SportData) records.get(i)).getStep()));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");
        set1.enableDashedLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(ColorIds.f));
        set1.setCircleColor(getResources().getColor(ColorIds.f));
        set1.setDrawValues(true);
        set1.setValueTextColor(ContextCompat.getColor(this, ColorIds.f));
        set1.setLineWidth(3f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(5f);
        set1.setFormSize(15f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawFilled(true);
        set1.setFillFormatter(new FillFormatter() {
            @Override
            public float getFillLinePosition(ChartDataSet dataSet, ChartDataProvider dataProvider) {
                // Fills down to the left axis minimum, which showSteps sets to 0.
                return binding.lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are truncated to whole numbers, so 5400.0 shows as 5400.
                return String.valueOf((int) value);
            }
        });
        // From SDK 18 on, the drawable fill is used and the line width becomes 5, replacing the 3
        // set above; older versions get a flat fill colour instead.
        if (DeviceUtils.getSdkVersion() >= 18) {
            set1.setFillDrawable(ContextCompat.getDrawable(context, IconRes.v));
            set1.setLineWidth(5f);
        } else {
            set1.setFillColor(Color.parseColor("#3366ff"));
        }

        set1.setMode(LineDataSet.Mode.LINEAR);
        // create a data object with the data sets
        ArrayList dataSets = new ArrayList();
        dataSets.add(set1); // add the datasets
        LineChartData data = new LineChartData(dataSets);
        // set data
        binding.lineChart.setData(data);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {
        titlebar.setTitleText(getResources().getString(ResourceIds.Ca), getResources().getColor(ColorIds.p));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.g));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.setColor(ColorIds.K);
    }

    public void showSteps(List records) {
        // Null or empty input leaves the chart without data, so it shows the no-data text from
        // setupChart.
        if (records != null && records.size() > 0) {
            int max = ((SportData) records.get(0)).getStep();
            for (int i = 0; i < records.size(); i++) {
                if (((SportData) records.get(i)).getStep() > max) {
                    max = ((SportData) records.get(i)).getStep();
                }
            }
            // With steps 1200, 5400, 3000 the max is 5400 and the y axis becomes 0 to 5400; when
            // all steps are 0 the 0 to 30000 range stays, instead of an axis with zero height.
            if (max != 0) {
                yAxis.setAxisMaximum(max);
                yAxis.setAxisMinimum(0);
            }
            // For three records the x axis spans 0 to 2, one unit per record.
            xAxis.setAxisMaximum(records.size() - 1);
            xAxis.setAxisMinimum(0f);
            setChartData(records);
            binding.lineChart.notifyDataSetChanged();
            binding.lineChart.invalidate();
            if (records.size() > 0) {
                Logs.debug("ssssssssssss set highlightValue");
                // Highlights the last record's point at x = size - 1; passing true to
                // highlightValue also notifies the chart's selection listener.
                ChartHighlight highlight = new ChartHighlight(records.size() - 1, 0, -1);
                binding.lineChart.highlightValue(highlight, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            records = intent.getParcelableArrayListExtra("INTENT_DATA");
        }
        binding = ChartLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupChart();
        if (records != null) {
            showSteps(records);
            // Totals are summed only here, not in showSteps. Calories and distance use BigDecimal
            // built from Float.toString, so each value adds as its shortest decimal form; 0.1f
            // plus 0.2f gives exactly 0.3.
            int totalStep = 0;
            BigDecimal totalKalories = new BigDecimal("0.0");
            BigDecimal totalDistance = new BigDecimal("0.0");
            for (SportData sportData : (ArrayList<SportData>) records) {
                totalKalories = totalKalories.add(new BigDecimal(Float.toString(sportData.getCalorie())));
                totalStep += sportData.getStep();
                totalDistance = totalDistance.add(new BigDecimal(Float.toString(sportData.getDistance())));
            }
            // stripTrailingZeros then toPlainString prints 12.50 as 12.5 and 100.0 as 100, without
            // scientific notation.
            String useCalories = totalKalories.stripTrailingZeros().toPlainString();
            binding.labelTwo.setText(getString(ResourceIds.Da, useCalories));
            binding.labelSix.setText(getString(ResourceIds.Ea, totalStep));
            String distance = totalDistance.stripTrailingZeros().toPlainString();
            binding.labelFour.setText(getString(ResourceIds.Fa, distance));
        }
    }
}
