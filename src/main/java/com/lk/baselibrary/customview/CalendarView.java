/*
 * Draws a month calendar as a 7-column, 6-row grid of 42 day cells, Sunday first, padded with the
 * last days of the previous month and the first days of the next. onMeasure fixes the size from
 * screen metrics and onLayout has Style derive cell geometry and paints. Each onDraw rebuilds the
 * grid from currentDate, then paints the selection range and the day numbers. A touch down picks a
 * cell through selectAt, ignoring days before limitCalendar or after today. A touch up copies that
 * date into both ends of the selection. Several methods move the shared calendar field, so each
 * use resets it with setTime first.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.data.ColorIds;

import java.util.Calendar;
import java.util.Date;

import app.common.ScreenUtils;

/**
 * 下面的程序的重点在于Style类，它实现了表格布局的排版，并负责创建所有使用的画笔；
 * 在onLayout方法中，创建这些画笔，并初始化这些画笔的基本属性；
 * 在onDraw方法中，把表格的框架、选定的日期的背景、表格内的文字画在画布上；
 * 在Style类的initPaints方法中，生成表格的横格、竖格；
 * 在变量dayNumbers中存放42个单元格内的显示的数字；
 * 在computeDayGrid方法中，将本月及前后月的日期填入变量dayNumbers中；
 * 在drawCellText方法中，画出单元格内的数字；
 * 在findSelectedIndexes方法中，传入由两个元素组成的数组，填入选定起止日期所在的单元格下标；
 */
public class CalendarView extends View implements View.OnTouchListener {
    /**
     * Day-of-month number shown in each cell, index 0 top-left, filled row by row, seven per row.
     */
    private final int[] dayNumbers = new int[42];
    private Date currentDate;
    private Date selectedStartDate;
    private Date selectedEndDate;
    private Date today;
    private Date clickedDate;
    /**
     * gridStartDate and gridEndDate are the dates of cells 0 and 41, used to test whether the
     * selection overlaps the visible grid.
     */
    private Date gridStartDate;
    private Date gridEndDate;
    /**
     * Shared scratch Calendar; computeDayGrid, drawSelection, findSelectedIndexes and the getters
     * all overwrite its time.
     */
    private Calendar calendar;
    private Calendar limitCalendar;
    private Style style;
    /**
     * Cell index of day 1 of the current month; it ranges from 1 to 7 because a month starting on
     * Sunday is pushed to the second row.
     */
    private int firstDayIndex;
    /**
     * First cell after the current month's last day, that is firstDayIndex plus the month length;
     * cells from here on belong to the next month.
     */
    private int lastDayIndex;
    /**
     * Cell last accepted by selectAt; drawSelection highlights it while clickedDate is set.
     */
    private int selectedIndex;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Example: a month starting on Wednesday (DAY_OF_WEEK 4) gives firstDayIndex 3. Setting
     * DAY_OF_MONTH to 0 rolls back to the previous month's last day, say 31, so cells 0 to 2 get
     * 29, 30, 31. A 30-day month then fills cells 3 to 32, lastDayIndex is 33, and cells 33 to 41
     * get 1 to 9.
     */
    private void computeDayGrid() {
        calendar.setTime(currentDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        if (weekday == Calendar.SUNDAY) {
            weekday = 8;
        }
        firstDayIndex = weekday - 1;
        dayNumbers[firstDayIndex] = 1;
        if (firstDayIndex > 0) {
            // Day 0 resolves to the last day of the previous month, giving the value to count
            // backwards from.
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            for (int r = firstDayIndex - 1; r >= 0; --r) {
                dayNumbers[r] = day;
                day--;
            }
            // Leaves calendar on the date shown in cell 0 so gridStartDate can be read from it.
            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[0]);
        }
        gridStartDate = calendar.getTime();
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, 1);
        // Adding a month and setting day 0 lands on the last day of the current month, whose day
        // number is the month length.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        int days = calendar.get(Calendar.DAY_OF_MONTH);
        for (int r = 1; r < days; ++r) {
            dayNumbers[firstDayIndex + r] = r + 1;
        }
        lastDayIndex = firstDayIndex + days;
        for (int r = lastDayIndex, r2 = 1; r < 42; ++r, ++r2) {
            dayNumbers[r] = r2;
        }
        if (lastDayIndex < 42) {
            // Moves from the current month's last day into the next month, so setting day
            // dayNumbers[41] yields the date in the final cell.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[41]);
        gridEndDate = calendar.getTime();
    }

    private void drawCellBackground(Canvas canvas, int index, int color) {
        int col = columnOf(index);
        int rol = rowOf(index);
        style.selectPaint.setColor(color);
        // Rectangles are inset by strokeWidth on the left and top and shrunk by it on the right
        // and bottom, so the grid lines stay visible around filled cells.
        float left = style.cellWidth * (col - 1) + style.strokeWidth;
        float top = style.top + style.headerHeight + style.cellHeight * (rol - 1) + style.strokeWidth;
        canvas.drawRect(left, top, left + style.cellWidth - style.strokeWidth, top + style.cellHeight - style.strokeWidth, style.selectPaint);
    }

    private void drawCellText(Canvas canvas, int index, String text, int color) {
        int col = columnOf(index);
        int rol = rowOf(index);
        style.dayTextPaint.setColor(color);
        // Baseline sits three quarters of the way down the cell; the x offset centres the measured
        // text in the column.
        float baseline = style.top + style.headerHeight + style.cellHeight * (rol - 1) + (style.cellHeight * 3.0F / 4.0F);
        float start = style.cellWidth * (col - 1);
        float startFixed = start + (style.cellWidth - style.dayTextPaint.measureText(text)) / 2.0F;
        canvas.drawText(text, startFixed, baseline, style.dayTextPaint);
    }

    private void drawSelection(Canvas canvas) {
        if (clickedDate != null) {
            drawCellBackground(canvas, selectedIndex, style.selectedColor);
        }
        // Runs only when the selection range overlaps the visible grid. Range cells are drawn
        // after the clicked-cell highlight, so the range colour shows where the two overlap.
        if (!selectedEndDate.before(gridStartDate) && !selectedStartDate.after(gridEndDate)) {
            int[] indexes = { -1, -1 };
            calendar.setTime(currentDate);
            calendar.add(Calendar.MONTH, -1);
            // Scans the previous-month cells with calendar one month back, then the current month,
            // then the next month. Later scans run only while the end index is still unknown.
            findSelectedIndexes(0, firstDayIndex, calendar, indexes);
            if (indexes[1] == -1) {
                calendar.setTime(currentDate);
                findSelectedIndexes(firstDayIndex, lastDayIndex, calendar, indexes);
            }
            if (indexes[1] == -1) {
                calendar.setTime(currentDate);
                calendar.add(Calendar.MONTH, 1);
                findSelectedIndexes(lastDayIndex, 42, calendar, indexes);
            }
            // A missing start means the selection began before cell 0, and a missing end means it
            // runs past cell 41, so the range is clamped to the grid.
            if (indexes[0] == -1) {
                indexes[0] = 0;
            }
            if (indexes[1] == -1) {
                indexes[1] = 41;
            }
            for (int i = indexes[0]; i <= indexes[1]; ++i) {
                drawCellBackground(canvas, i, style.rangeColor);
            }
        }
    }

    /**
     * Matches need exact Date equality. This works because the selected dates and the dates built
     * here all take their time of day from currentDate through setTime.
     */
    private void findSelectedIndexes(int start, int end, Calendar calendar, int[] indexes) {
        for (int i = start; i < end; ++i) {
            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[i]);
            Date date = calendar.getTime();
            if (date.compareTo(selectedStartDate) == 0) {
                indexes[0] = i;
            }
            if (date.compareTo(selectedEndDate) == 0) {
                indexes[1] = i;
                break;
            }
        }
    }

    /**
     * Month names are chosen by the locale's country code, with English abbreviations as the
     * fallback. The arrays are indexed by Calendar.MONTH, so position 0 is the first month.
     */
    private String[] getMonths() {
        String country = getResources().getConfiguration().locale.getCountry();
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            String[] names = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月" };
            return names;
        }
        else if (country.equals("DE")) {
            String[] names = { "1. Monat", "2. Monat", "3. Monat", "4. Monat", "5. Monat", "6. Monat", "7. Monat", "8. Monat", "9. Monat", "10. Monat", "11. Monat", "12. Monat" };
            return names;
        }
        else if (country.equals("FR")) {
            String[] names = { "Janvier", "Février ", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre" };
            return names;
        }

        else if (country.equals("IT")) {
            String[] names = { "1 mese", "2 mese", "3 mese", "4 mese", "5 mese", "6 mese", "7 mese", "8 mese", "9 mese", "10 mese", "11 mese", "12 mese" };
            return names;
        }
        else if (country.equals("RU")) {
            String[] names = { "Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь" };
            return names;
        }
        else if (country.equals("CZ")) {
            String[] names = { "Leden", " Únor", " Březen", " Duben ", "Květen ", "Červen ", "Črvnec ", "Srpen ", "Září ", "Říjen ", "Listop ", "Prosin" };
            return names;
        }
        String[] names = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
        return names;
    }

    /**
     * Weekday names are chosen by country code, Sunday first, to match column 1 of the grid.
     */
    private String[] getWeeks() {
        String country = getResources().getConfiguration().locale.getCountry();
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            String[] names = { "日", "一", "二", "三", "四", "五", "六" };
            return names;
        }
        else if (country.equals("DE")) {
            String[] names = { "So.", "Mo.", "Di.", "Mi.", "Do.", "Fr.", "Sa." };
            return names;
        }
        else if (country.equals("FR")) {
            String[] names = { "DIM", "LUN", "MAR", "MER", "JEU", "VEN", "SAM" };
            return names;
        }
        else if (country.equals("IT")) {
            String[] names = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
            return names;
        }
        else if (country.equals("RU")) {
            String[] names = { "Вс", "Пн", "Вт", "Ср", "Чт", "Пт", "Сб" };
            return names;
        }
        else if (country.equals("CZ")) {
            String[] names = { "Ne", " Po", " Út", " St", " Čt", " Pá", " So " };
            return names;
        }
        String[] names = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
        return names;
    }

    /**
     * Columns and rows are 1-based; index 9 gives column 3, row 2.
     */
    private int columnOf(int index) {
        return index % 7 + 1;
    }

    private int rowOf(int index) {
        return index / 7 + 1;
    }

    /**
     * Every date starts at the same instant, so the first grid shows the current month with today
     * as a one-day selection.
     */
    private void init() {
        today = new Date();
        selectedEndDate = today;
        selectedStartDate = today;
        currentDate = today;
        calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        style = new Style();
        style.density = getResources().getDisplayMetrics().density;

        setBackgroundColor(style.backgroundColor);
        setOnTouchListener(this);
    }

    /**
     * Builds the cell's date from currentDate, shifted a month when the cell lies outside the
     * current month. It compares that date with the start of tomorrow (hour and minute zeroed), so
     * today's cell counts as not after today.
     */
    private boolean isAfterToday(int index) {
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        if (isPrevMonth(index)) {
            calendar.add(Calendar.MONTH, -1);
        }

        else if (isNextMonth(index)) {
            calendar.add(Calendar.MONTH, 1);
        }

        calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[index]);

        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.compareTo(today) > 0;
    }

    private boolean isBeforeLimit(int index) {
        if (this.limitCalendar != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);

            if (isPrevMonth(index)) {
                calendar.add(Calendar.MONTH, -1);
            }

            else if (isNextMonth(index)) {
                calendar.add(Calendar.MONTH, 1);
            }

            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[index]);
            // Hour and minute are zeroed on the caller's own limitCalendar object, so the limit
            // counts from the start of its day. Cells earlier than that are rejected.
            limitCalendar.set(Calendar.HOUR_OF_DAY, 0);
            limitCalendar.set(Calendar.MINUTE, 0);
            return limitCalendar.getTimeInMillis() > calendar.getTimeInMillis();
        }

        // With no limit set, no cell is treated as before the limit.
        return false;
    }

    private boolean isPrevMonth(int index) {
        return index < firstDayIndex;
    }

    private boolean isNextMonth(int index) {
        return index >= lastDayIndex;
    }

    private void selectAt(float x, float y) {
        if (y > style.top + style.headerHeight) {
            // c is a 1-based column and r a 0-based row below the header. Example: cellWidth 100,
            // cellHeight 80 and header 60 with x 250, y 230 give c 3 and r 2, so index 16.
            int c = (int) (Math.floor(x / style.cellWidth) + 1);
            int r = (int) (Math.floor((y - (style.top + style.headerHeight)) / style.cellHeight) + 1) - 1;
            int index = r * 7 + c - 1;
            // 不可选的日期直接忽略，不重绘
            if (isBeforeLimit(index) || isAfterToday(index)) {
                // Returning before invalidate leaves both the current highlight and clickedDate
                // unchanged.
                return;
            }
            selectedIndex = index;
            calendar.setTime(currentDate);
            if (isPrevMonth(selectedIndex)) {
                calendar.add(Calendar.MONTH, -1);
            }

            else if (isNextMonth(selectedIndex)) {
                calendar.add(Calendar.MONTH, 1);
            }

            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[selectedIndex]);
            clickedDate = calendar.getTime();
        }

        // A tap in the header area skips selection but still redraws.
        invalidate();
    }

    public Date getSelectedEndDate() {
        return selectedEndDate;
    }

    public Date getSelectedStartDate() {
        return selectedStartDate;
    }

    public int getYear() {
        calendar.setTime(currentDate);
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    public String getYearAndmonth() {
        calendar.setTime(currentDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String country = getResources().getConfiguration().locale.getCountry();
        this.style.monthNames = getMonths();
        if (country.equals("CN")) {
            // monthNames is refreshed from the locale first and indexed with the 0-based
            // Calendar.MONTH.
            return this.style.monthNames[month] + " " + year + "年";
        }

        else if (country.equals("DE") || country.equals("FR") || country.equals("IT") || country.equals("RU") || country.equals("CZ")) {
            return this.style.monthNames[month] + " " + year;
        }
        return "In " + this.style.monthNames[month] + " " + year;
    }

    public int getmonth() {
        calendar.setTime(currentDate);
        return calendar.get(Calendar.MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(style.gridPath, style.gridPaint);
        float y = style.top + style.headerHeight * 3.0f / 4.0f;
        for (int i = 0; i < this.style.weekNames.length; ++i) {
            float x = i * style.cellWidth + (style.cellWidth - style.weekPaint.measureText(style.weekNames[i])) / 2.0f;
            canvas.drawText(style.weekNames[i], x, y, style.weekPaint);
        }
        // computeDayGrid must run before drawSelection and the cell loop, because both read
        // dayNumbers, firstDayIndex and lastDayIndex.
        computeDayGrid();
        drawSelection(canvas);
        calendar.setTime(currentDate);
        String calenderDate = calendar.get(Calendar.YEAR) + "" + calendar.get(Calendar.MONTH);
        calendar.setTime(today);
        String todayDate = calendar.get(Calendar.YEAR) + "" + calendar.get(Calendar.MONTH);
        int index_today = -1;
        // Today is marked only when the shown year and month equal today's; its cell is
        // firstDayIndex plus the day minus 1.
        if (calenderDate.equals(todayDate)) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            index_today = firstDayIndex + (day - 1);
        }
        for (int i = 0; i < 42; ++i) {
            int color = style.textColor;
            if (isPrevMonth(i) || isNextMonth(i)) {
                color = style.lightColor;
            }
            else if (isBeforeLimit(i) || isAfterToday(i)) {
                color = style.lightColor;
            }
            // The today colour takes priority over the light colour used for other-month or
            // unselectable days.
            if (index_today != -1 && i == index_today) {
                color = style.selectedTextColor;
            }
            drawCellText(canvas, i, "" + dayNumbers[i], color);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Style geometry depends on the width and height set in onMeasure, so paints and the grid
        // path are rebuilt only when the bounds change.
        if (changed) {
            //初始化画笔
            style.initPaints();
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored: width is the screen width minus 28dp and height is two
        // fifths of the screen height.
        style.width = getResources().getDisplayMetrics().widthPixels - (int) ScreenUtils.dpToPixelsFloat(getContext(), 28.0f);
        style.height = getResources().getDisplayMetrics().heightPixels * 2 / 5;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(style.width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(style.height, View.MeasureSpec.EXACTLY);
        this.setMeasuredDimension(widthSpec, heightSpec);
        // super.onMeasure with these EXACTLY specs sets the measured size to style.width and
        // style.height.
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Touch down chooses the cell; touch up turns the chosen date into the selection.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                selectAt(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_UP:
                if (clickedDate != null) {
                    selectedStartDate = clickedDate;
                    selectedEndDate = clickedDate;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(selectedStartDate, selectedEndDate);
                    }
                }
                break;
        }

        // Returning true consumes ACTION_DOWN, which is needed for the view to receive the
        // matching ACTION_UP.
        return true;
    }

    /**
     * Days before this calendar's date, counted from hour and minute zero, become unselectable and
     * are drawn in the light colour.
     */
    public void setLimitCalendar(Calendar limitCalendar) {
        this.limitCalendar = limitCalendar;
    }

    public void setOnItemClickListener(CalendarView.ItemClickListener listener) {
    }

    /**
     * In the shown code, start and end are both the tapped date.
     */
    public interface ItemClickListener {
        void onItemClick(Date start,Date end);
    }

    private ItemClickListener onItemClickListener;

    /**
     * Holds the layout measurements, colours, paints and the grid path. As an inner class, its
     * colour initialisers read the view's resources, so it is created in init after the View
     * constructor has run.
     */
    private class Style {
        public float density;
        public int width;
        public int height;
        public float top;
        public float headerHeight;
        public float cellHeight;
        public float cellWidth;
        private String[] weekNames = { "日", "一", "二", "三", "四", "五", "六" };
        private String[] monthNames = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月" };
        public int backgroundColor = Color.parseColor("#FFFFFF");
        private final int textColor = Color.parseColor("#333333");
        private final int darkColor = Color.parseColor("#2d2d2d");
        private final int lightColor = Color.parseColor("#CCCCCC");
        public int selectedTextColor = Color.parseColor("#000000");
        public int selectedColor = getResources().getColor(ColorIds.selectedDay);
        public int rangeColor = getResources().getColor(ColorIds.selectedRange);
        public float strokeWidth;
        public Paint gridPaint;
        public Paint datePaint;
        public Paint weekPaint;
        public Paint dayTextPaint;
        public Paint bodyPaint;
        public Paint selectPaint;
        public Path gridPath;

        private Style() {
        }

        /**
         * Example: height 800 and width 700 give basedHeight 114.3, headerHeight (114.3 × 1.3) ×
         * 0.7 ≈ 104, cellHeight (800 − 104) / 6 = 116 and cellWidth 100.
         */
        public void initPaints() {
            weekNames = getWeeks();
            monthNames = getMonths();
            float basedHeight = height / 7.0f;
            this.top = 0.0F;
            this.headerHeight = (float) ((basedHeight + basedHeight * 0.3f) * 0.7);
            this.cellHeight = (height - top - this.headerHeight) / 6.0f;
            this.cellWidth = width / 7.0f;

            this.gridPaint = new Paint();
            this.gridPaint.setColor(lightColor);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.strokeWidth = (float) (density * 0.5);
            // strokeWidth is half the screen density with a floor of 1 pixel; density 3 gives 1.5,
            // and density 1.5 gives 0.75, raised to 1.
            this.strokeWidth = (this.strokeWidth < 1) ? 1 : this.strokeWidth;
            this.gridPaint.setStrokeWidth(this.strokeWidth);

            this.datePaint = new Paint();
            this.datePaint.setColor(textColor);
            this.datePaint.setAntiAlias(true);
            this.datePaint.setTextSize(this.cellHeight * 0.4f);
            this.datePaint.setTypeface(Typeface.DEFAULT_BOLD);

            this.weekPaint = new Paint();
            this.weekPaint.setColor(textColor);
            this.weekPaint.setAntiAlias(true);
            this.weekPaint.setTextSize(this.headerHeight * 0.5f);
            this.weekPaint.setTypeface(Typeface.DEFAULT_BOLD);

            this.dayTextPaint = new Paint();
            this.dayTextPaint.setColor(textColor);
            this.dayTextPaint.setAntiAlias(true);
            this.dayTextPaint.setTextSize(this.cellHeight * 0.4f);
            this.dayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

            gridPath = new Path();
            // A new Path starts at (0, 0), so this first segment is the top border; the next one
            // is the line under the weekday header.
            this.gridPath.rLineTo(width, 0.0F);
            this.gridPath.moveTo(0, top + this.headerHeight);
            this.gridPath.rLineTo(width, 0.0F);

            // Each pass adds one row separator and one column separator. Rows stop at 5 because
            // there are six rows; column 6 is added after the loop. Vertical lines run through the
            // header.
            for (int i = 1; i < 6; ++i) {
                this.gridPath.moveTo(0, top + this.headerHeight + this.cellHeight * (float) i);
                this.gridPath.rLineTo(width, 0.0F);

                this.gridPath.moveTo(this.cellWidth * (float) i, top);
                this.gridPath.rLineTo(0.0F, this.height - top);
            }

            this.gridPath.moveTo(this.cellWidth * 6.0F, top);
            this.gridPath.rLineTo(0.0F, this.height - top);

            bodyPaint = new Paint();
            bodyPaint.setAntiAlias(true);
            bodyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            bodyPaint.setColor(darkColor);

            selectPaint = new Paint();
            selectPaint.setAntiAlias(true);
            selectPaint.setStyle(Paint.Style.FILL);
            // This colour is only a starting value, because drawCellBackground sets the colour on
            // each call.
            selectPaint.setColor(rangeColor);
        }
    }
}
