/*
 * Binds a large chart screen, rooted in a NestedScrollView, to typed fields for a LineChart, a
 * ViewPager, seven panels, an image button, five icons, a StepsProgressBar and ten labels. inflate
 * creates the layout and passes its root to bind. bind checks twenty-six required children in a
 * fixed order and builds the holder only if every one is found. Beyond the positional fields,
 * seven extra final fields point at some of the same view objects, so two names can reach the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import cn.dradaria.care.fragments.sports.StepsProgressBar;

import com.github.mikephil.charting.charts.LineChart;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class StepsChartBinding {
    /**
     * The found view is cast to LineChart, so the view under steps_chart_chart must be that class
     * or a subclass.
     */
    public final LineChart chart;
    public final ViewPager pager;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelFour;
    public final ConstraintLayout panelFive;
    public final ConstraintLayout panelSix;
    public final ConstraintLayout panelSeven;
    /**
     * Bound from steps_chart_image_button. shareButton refers to this same object, so either field
     * reaches one button.
     */
    public final AppCompatImageButton imageButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    /**
     * Cast to StepsProgressBar. The view under steps_chart_progress must be that custom type, or
     * bind throws ClassCastException.
     */
    public final StepsProgressBar progressBar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    /**
     * Names SportsFragment reads: the tappable today panel, the goal button and the value
     * labels (today's steps, goal, total steps, calories, distance).
     */
    public final ConstraintLayout timePanel;
    /**
     * Assigned from the imageButton argument, so shareButton == imageButton holds for every
     * instance. A listener set through one name applies to the button seen through the other.
     */
    public final AppCompatImageButton shareButton;
    /**
     * timeValue, subtitleValue, titleValue, distanceValue and sleepValue are assigned from
     * labelOne through labelFive in that order. Each alias refers to the same TextView as its
     * positional field, so text set through one shows through the other.
     */
    public final TextView timeValue;
    public final TextView subtitleValue;
    public final TextView titleValue;
    public final TextView distanceValue;
    public final TextView sleepValue;
    /**
     * The view passed to bind, cast to NestedScrollView and returned by getRoot.
     */
    private final NestedScrollView rootView;

    /**
     * Has twenty-seven parameters, the root first and then the children in the lookup order of
     * bind. A new view must be added at the same position here and in the call inside bind.
     */
    private StepsChartBinding(NestedScrollView rootView, LineChart chart, ViewPager pager, ConstraintLayout panelOne, ConstraintLayout panelTwo, ConstraintLayout panelThree, ConstraintLayout panelFour, ConstraintLayout panelFive, ConstraintLayout panelSix, ConstraintLayout panelSeven, AppCompatImageButton imageButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, StepsProgressBar progressBar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen) {
        this.rootView = rootView;
        // The alias fields are filled from the same arguments as their positional twins below.
        // Because every field is final, the pairs cannot drift apart after construction.
        this.timePanel = panelOne;
        this.shareButton = imageButton;
        this.timeValue = labelOne;
        this.subtitleValue = labelTwo;
        this.titleValue = labelThree;
        this.distanceValue = labelFour;
        this.sleepValue = labelFive;
        // The remaining assignments store each argument in the field with the matching name. That
        // gives, for example, both timePanel and panelOne the one ConstraintLayout found under
        // steps_chart_panel_one.
        this.chart = chart;
        this.pager = pager;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.imageButton = imageButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progressBar = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * This class has only the three-argument inflate. A detached view is obtained by passing a
     * null parent with attachToParent false.
     */
    public static StepsChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // The explicit addView attaches when asked and needs a non-null parent in that case, or it
        // throws NullPointerException.
        View view = inflater.inflate(LayoutRes.layout_steps_chart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StepsChartBinding bind(View view) {
        // i is reassigned before each of the twenty-six lookups, so at the throw it holds the id
        // of the first one that returned null. For example, if the chart, pager and all seven
        // panels are found but steps_chart_image_button returns null, the message names that id.
        int i = ResourceIds.steps_chart_chart;
        LineChart chart = (LineChart) ViewFinder.findChildView(view, i);
        if (chart != null) {
            i = ResourceIds.steps_chart_pager;
            ViewPager pager = (ViewPager) ViewFinder.findChildView(view, i);
            if (pager != null) {
                // The seven panel lookups run in numeric order. A layout missing several panels
                // reports only the lowest-numbered one, since the nested checks stop at the first
                // null.
                i = ResourceIds.steps_chart_panel_one;
                ConstraintLayout panelOne = (ConstraintLayout) ViewFinder.findChildView(view, i);
                if (panelOne != null) {
                    i = ResourceIds.steps_chart_panel_two;
                    ConstraintLayout panelTwo = (ConstraintLayout) ViewFinder.findChildView(view, i);
                    if (panelTwo != null) {
                        i = ResourceIds.steps_chart_panel_three;
                        ConstraintLayout panelThree = (ConstraintLayout) ViewFinder.findChildView(view, i);
                        if (panelThree != null) {
                            i = ResourceIds.steps_chart_panel_four;
                            ConstraintLayout panelFour = (ConstraintLayout) ViewFinder.findChildView(view, i);
                            if (panelFour != null) {
                                i = ResourceIds.steps_chart_panel_five;
                                ConstraintLayout panelFive = (ConstraintLayout) ViewFinder.findChildView(view, i);
                                if (panelFive != null) {
                                    i = ResourceIds.steps_chart_panel_six;
                                    ConstraintLayout panelSix = (ConstraintLayout) ViewFinder.findChildView(view, i);
                                    if (panelSix != null) {
                                        i = ResourceIds.steps_chart_panel_seven;
                                        ConstraintLayout panelSeven = (ConstraintLayout) ViewFinder.findChildView(view, i);
                                        if (panelSeven != null) {
                                            // Cast to AppCompatImageButton. A different widget
                                            // under this id makes bind throw ClassCastException
                                            // rather than the missing-view exception.
                                            i = ResourceIds.steps_chart_image_button;
                                            AppCompatImageButton imageButton = (AppCompatImageButton) ViewFinder.findChildView(view, i);
                                            if (imageButton != null) {
                                                i = ResourceIds.steps_chart_icon_one;
                                                ImageView iconOne = (ImageView) ViewFinder.findChildView(view, i);
                                                if (iconOne != null) {
                                                    i = ResourceIds.steps_chart_icon_two;
                                                    ImageView iconTwo = (ImageView) ViewFinder.findChildView(view, i);
                                                    if (iconTwo != null) {
                                                        i = ResourceIds.steps_chart_icon_three;
                                                        ImageView iconThree = (ImageView) ViewFinder.findChildView(view, i);
                                                        if (iconThree != null) {
                                                            i = ResourceIds.steps_chart_icon_four;
                                                            ImageView iconFour = (ImageView) ViewFinder.findChildView(view, i);
                                                            if (iconFour != null) {
                                                                i = ResourceIds.steps_chart_icon_five;
                                                                ImageView iconFive = (ImageView) ViewFinder.findChildView(view, i);
                                                                if (iconFive != null) {
                                                                    // The progress bar is checked before any label. A
                                                                    // layout missing both the bar and the labels reports
                                                                    // steps_chart_progress.
                                                                    i = ResourceIds.steps_chart_progress;
                                                                    StepsProgressBar progressBar = (StepsProgressBar) ViewFinder.findChildView(view, i);
                                                                    if (progressBar != null) {
                                                                        // The ten label lookups come last. labelOne through
                                                                        // labelFive also feed the alias fields through the
                                                                        // constructor, so a missing label in that range
                                                                        // means neither name is ever set.
                                                                        i = ResourceIds.steps_chart_label_one;
                                                                        TextView labelOne = (TextView) ViewFinder.findChildView(view, i);
                                                                        if (labelOne != null) {
                                                                            i = ResourceIds.steps_chart_label_two;
                                                                            TextView labelTwo = (TextView) ViewFinder.findChildView(view, i);
                                                                            if (labelTwo != null) {
                                                                                i = ResourceIds.steps_chart_label_three;
                                                                                TextView labelThree = (TextView) ViewFinder.findChildView(view, i);
                                                                                if (labelThree != null) {
                                                                                    i = ResourceIds.steps_chart_label_four;
                                                                                    TextView labelFour = (TextView) ViewFinder.findChildView(view, i);
                                                                                    if (labelFour != null) {
                                                                                        i = ResourceIds.steps_chart_label_five;
                                                                                        TextView labelFive = (TextView) ViewFinder.findChildView(view, i);
                                                                                        if (labelFive != null) {
                                                                                            i = ResourceIds.steps_chart_label_six;
                                                                                            TextView labelSix = (TextView) ViewFinder.findChildView(view, i);
                                                                                            if (labelSix != null) {
                                                                                                i = ResourceIds.steps_chart_label_seven;
                                                                                                TextView labelSeven = (TextView) ViewFinder.findChildView(view, i);
                                                                                                if (labelSeven != null) {
                                                                                                    i = ResourceIds.steps_chart_label_eight;
                                                                                                    TextView labelEight = (TextView) ViewFinder.findChildView(view, i);
                                                                                                    if (labelEight != null) {
                                                                                                        i = ResourceIds.steps_chart_label_nine;
                                                                                                        TextView labelNine = (TextView) ViewFinder.findChildView(view, i);
                                                                                                        if (labelNine != null) {
                                                                                                            i = ResourceIds.steps_chart_label_ten;
                                                                                                            TextView labelTen = (TextView) ViewFinder.findChildView(view, i);
                                                                                                            if (labelTen != null) {
                                                                                                                // Reached only when all twenty-six lookups are
                                                                                                                // non-null. The arguments follow the constructor's
                                                                                                                // parameter order exactly.
                                                                                                                return new StepsChartBinding((NestedScrollView) view, chart, pager, panelOne, panelTwo, panelThree, panelFour, panelFive, panelSix, panelSeven, imageButton, iconOne, iconTwo, iconThree, iconFour, iconFive, progressBar, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for every failed check. getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
