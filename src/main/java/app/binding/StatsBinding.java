/*
 * Binds a statistics layout whose root is a ConstraintLayout containing a rootLayout found by ID
 * and five label, value and unit text triples. The first four triples are each followed by a card
 * layout. inflate creates the layout and passes its root to bind. bind performs twenty ID lookups
 * in a fixed order and throws a NullPointerException naming the first view it cannot find. getRoot
 * returns the root bind received, while rootLayout holds the separately found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class StatsBinding {
    /**
     * Root given to bind, cast to ConstraintLayout only after every child is found.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled by an ID lookup, not taken from the root parameter.
     */
    public final ConstraintLayout rootLayout;

    /**
     * First of five label, value and unit triples. Each triple's three views are looked up in that
     * order.
     */
    public final TextView labelView1;

    public final TextView valueView1;

    public final TextView unitView1;

    /**
     * One of four card layouts. Each is looked up right after its triple's unit view, and the
     * fifth triple has no card field.
     */
    public final ConstraintLayout cardLayout1;

    public final TextView labelView2;

    public final TextView valueView2;

    public final TextView unitView2;

    public final ConstraintLayout cardLayout2;

    public final TextView labelView3;

    public final TextView valueView3;

    public final TextView unitView3;

    public final ConstraintLayout cardLayout3;

    public final TextView labelView4;

    public final TextView valueView4;

    public final TextView unitView4;

    public final ConstraintLayout cardLayout4;

    public final TextView labelView5;

    public final TextView valueView5;

    public final TextView unitView5;

    private StatsBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            TextView labelView1,
            TextView valueView1,
            TextView unitView1,
            ConstraintLayout cardLayout1,
            TextView labelView2,
            TextView valueView2,
            TextView unitView2,
            ConstraintLayout cardLayout2,
            TextView labelView3,
            TextView valueView3,
            TextView unitView3,
            ConstraintLayout cardLayout3,
            TextView labelView4,
            TextView valueView4,
            TextView unitView4,
            ConstraintLayout cardLayout4,
            TextView labelView5,
            TextView valueView5,
            TextView unitView5) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.labelView1 = labelView1;
        this.valueView1 = valueView1;
        this.unitView1 = unitView1;
        this.cardLayout1 = cardLayout1;
        this.labelView2 = labelView2;
        this.valueView2 = valueView2;
        this.unitView2 = unitView2;
        this.cardLayout2 = cardLayout2;
        this.labelView3 = labelView3;
        this.valueView3 = valueView3;
        this.unitView3 = unitView3;
        this.cardLayout3 = cardLayout3;
        this.labelView4 = labelView4;
        this.valueView4 = valueView4;
        this.unitView4 = unitView4;
        this.cardLayout4 = cardLayout4;
        this.labelView5 = labelView5;
        this.valueView5 = valueView5;
        this.unitView5 = unitView5;
    }

    /**
     * Twenty lookups: rootLayout, then for groups one to four the label, value, unit and card,
     * then the fifth label, value and unit, giving 1 + 4×4 + 3 = 20. Each is nested inside the
     * previous success, so only the first absent view is reported and later ones are never
     * searched.
     */
    public static StatsBinding bind(View rootView) {
        // id is set before each lookup and left unchanged after a null result, so the throw below
        // always names the lookup that failed.
        int id = ResourceIds.stats_root_layout;
        ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
        if (rootLayout != null) {
            id = ResourceIds.stats_label_1;
            TextView labelView1 = (TextView) ViewFinder.find(rootView, id);
            if (labelView1 != null) {
                id = ResourceIds.stats_value_1;
                TextView valueView1 = (TextView) ViewFinder.find(rootView, id);
                if (valueView1 != null) {
                    id = ResourceIds.stats_unit_1;
                    TextView unitView1 = (TextView) ViewFinder.find(rootView, id);
                    if (unitView1 != null) {
                        // The card comes after the unit in each group. Reordering these blocks
                        // would change which ID is reported when several views are missing.
                        id = ResourceIds.stats_card_1;
                        ConstraintLayout cardLayout1 = (ConstraintLayout) ViewFinder.find(rootView, id);
                        if (cardLayout1 != null) {
                            id = ResourceIds.stats_label_2;
                            TextView labelView2 = (TextView) ViewFinder.find(rootView, id);
                            if (labelView2 != null) {
                                id = ResourceIds.stats_value_2;
                                TextView valueView2 = (TextView) ViewFinder.find(rootView, id);
                                if (valueView2 != null) {
                                    id = ResourceIds.stats_unit_2;
                                    TextView unitView2 = (TextView) ViewFinder.find(rootView, id);
                                    if (unitView2 != null) {
                                        id = ResourceIds.stats_card_2;
                                        ConstraintLayout cardLayout2 = (ConstraintLayout) ViewFinder.find(rootView, id);
                                        if (cardLayout2 != null) {
                                            id = ResourceIds.stats_label_3;
                                            TextView labelView3 = (TextView) ViewFinder.find(rootView, id);
                                            if (labelView3 != null) {
                                                id = ResourceIds.stats_value_3;
                                                TextView valueView3 = (TextView) ViewFinder.find(rootView, id);
                                                if (valueView3 != null) {
                                                    id = ResourceIds.stats_unit_3;
                                                    TextView unitView3 = (TextView) ViewFinder.find(rootView, id);
                                                    if (unitView3 != null) {
                                                        id = ResourceIds.stats_card_3;
                                                        ConstraintLayout cardLayout3 = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                        if (cardLayout3 != null) {
                                                            id = ResourceIds.stats_label_4;
                                                            TextView labelView4 = (TextView) ViewFinder.find(rootView, id);
                                                            if (labelView4 != null) {
                                                                id = ResourceIds.stats_value_4;
                                                                TextView valueView4 = (TextView) ViewFinder.find(rootView, id);
                                                                if (valueView4 != null) {
                                                                    id = ResourceIds.stats_unit_4;
                                                                    TextView unitView4 = (TextView) ViewFinder.find(rootView, id);
                                                                    if (unitView4 != null) {
                                                                        id = ResourceIds.stats_card_4;
                                                                        ConstraintLayout cardLayout4 = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                                        if (cardLayout4 != null) {
                                                                            // The fifth group has no card lookup, so the chain
                                                                            // ends at unitView5.
                                                                            id = ResourceIds.stats_label_5;
                                                                            TextView labelView5 = (TextView) ViewFinder.find(rootView, id);
                                                                            if (labelView5 != null) {
                                                                                id = ResourceIds.stats_value_5;
                                                                                TextView valueView5 = (TextView) ViewFinder.find(rootView, id);
                                                                                if (valueView5 != null) {
                                                                                    id = ResourceIds.stats_unit_5;
                                                                                    TextView unitView5 = (TextView) ViewFinder.find(rootView, id);
                                                                                    if (unitView5 != null) {
                                                                                        // The root cast happens only here. A root that is
                                                                                        // not a ConstraintLayout passes all twenty lookups
                                                                                        // and then fails with ClassCastException.
                                                                                        return new StatsBinding((ConstraintLayout) rootView, rootLayout, labelView1, valueView1, unitView1, cardLayout1, labelView2, valueView2, unitView2, cardLayout2, labelView3, valueView3, unitView3, cardLayout3, labelView4, valueView4, unitView4, cardLayout4, labelView5, valueView5, unitView5);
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
        // For example, if valueView3 is absent, rootLayout and the first two groups (nine views)
        // plus labelView3 have been found, and id equals stats_value_3. The message names that
        // resource, and the remaining nine lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StatsBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment, so root layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // attachToRoot is always false so that the returned View is the layout root, not parent.
        // bind searches beneath this root.
        View root = inflater.inflate(LayoutRes.stats, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same instance that was passed to bind, not rootLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
