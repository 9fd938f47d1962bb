/*
 * Binds the detail sheet layout, whose root is a LinearLayout, to thirty-four typed child
 * references: ten ConstraintLayout panels, twenty-two TextView labels and two Buttons. Inflation
 * goes through LayoutRes.detail_sheet and always ends in bind. bind walks the ids in one fixed
 * sequence, with each lookup nested inside the success of the previous one. Only when the whole
 * chain succeeds is the private constructor called with every reference in positional order.
 * Otherwise the last attempted id, held in a single local, is resolved to its resource name and
 * thrown as a NullPointerException; since every field is final, a built binding never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class DetailSheetBinding {
    /**
     * Private and read only through getRoot; unlike the child fields it is typed LinearLayout
     * because bind casts the root to that class.
     */
    private final LinearLayout root;

    /**
     * Panels and the labels that follow them are declared in the same interleaved order in which
     * bind looks them up and the constructor receives them. This shared order is what keeps the
     * long positional constructor call correct.
     */
    public final ConstraintLayout panelOne;
    public final TextView labelOne;
    public final ConstraintLayout panelTwo;
    public final TextView labelTwo;
    /**
     * One of only two Button references; its position between labelTwo and labelThree must stay
     * the same in the fields, the constructor and bind.
     */
    public final Button actionOne;
    public final TextView labelThree;
    public final ConstraintLayout panelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final ConstraintLayout panelFour;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final ConstraintLayout panelFive;
    public final TextView labelNine;
    public final ConstraintLayout panelSix;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    /**
     * Panels seven to ten each precede two or three labels in this list. The grouping is by
     * position only; the code enforces nothing about which panel contains which label.
     */
    public final ConstraintLayout panelSeven;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final ConstraintLayout panelEight;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final ConstraintLayout panelNine;
    public final TextView labelEighteen;
    public final TextView labelNineteen;
    /**
     * The second Button, looked up right after labelNineteen. Button extends TextView, so a Button
     * fits a TextView parameter without a compile error, and misplacing it in the constructor call
     * would not be caught by the compiler.
     */
    public final Button actionTwo;
    public final TextView labelTwenty;
    public final ConstraintLayout panelTen;
    public final TextView labelTwentyOne;
    public final TextView labelTwentyTwo;

    /**
     * Takes thirty-five parameters in all, the root plus thirty-four children, with long runs of
     * same-typed TextView parameters such as labelFour, labelFive and labelSix. Swapping two of
     * these at the call site compiles but wires the wrong view to a field, so any edit must keep
     * the call and the signature in step.
     */
    private DetailSheetBinding(LinearLayout root, ConstraintLayout panelOne, TextView labelOne,
                               ConstraintLayout panelTwo, TextView labelTwo, Button actionOne,
                               TextView labelThree, ConstraintLayout panelThree, TextView labelFour,
                               TextView labelFive, TextView labelSix, ConstraintLayout panelFour,
                               TextView labelSeven, TextView labelEight, ConstraintLayout panelFive,
                               TextView labelNine, ConstraintLayout panelSix, TextView labelTen,
                               TextView labelEleven, TextView labelTwelve, ConstraintLayout panelSeven,
                               TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
                               ConstraintLayout panelEight, TextView labelSixteen, TextView labelSeventeen,
                               ConstraintLayout panelNine, TextView labelEighteen, TextView labelNineteen,
                               Button actionTwo, TextView labelTwenty, ConstraintLayout panelTen,
                               TextView labelTwentyOne, TextView labelTwentyTwo) {
        // Each argument is stored unchanged; the null checks were already made in bind, the only
        // caller of this private constructor.
        this.root = root;
        this.panelOne = panelOne;
        this.labelOne = labelOne;
        this.panelTwo = panelTwo;
        this.labelTwo = labelTwo;
        this.actionOne = actionOne;
        this.labelThree = labelThree;
        this.panelThree = panelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.panelFour = panelFour;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.panelFive = panelFive;
        this.labelNine = labelNine;
        this.panelSix = panelSix;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.panelSeven = panelSeven;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.panelEight = panelEight;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.panelNine = panelNine;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.actionTwo = actionTwo;
        this.labelTwenty = labelTwenty;
        this.panelTen = panelTen;
        this.labelTwentyOne = labelTwentyOne;
        // The assignments mirror the field declarations one to one, so each final field is written
        // exactly once, as the language requires.
        this.labelTwentyTwo = labelTwentyTwo;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload. The
     * caller must add getRoot to a hierarchy and supply any layout params it needs there.
     */
    public static DetailSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate always gets attachToRoot false, so it returns the inflated LinearLayout root itself,
     * which bind requires. The parent is still passed so the root's layout attributes are resolved
     * against it, and the attach flag is honoured separately by addView.
     */
    public static DetailSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.detail_sheet, parent, false);
        // parent must be non-null when attachToParent is true; a null parent here throws
        // NullPointerException from addView before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child view leaves the inflated sheet already
        // added to parent when the exception propagates.
        return bind(root);
    }

    /**
     * Can also wrap a view tree that was inflated elsewhere, as long as every required id is
     * present under it and the root is a LinearLayout. A root of another type makes the cast in
     * the final return throw ClassCastException, but only after all thirty-four lookups succeed.
     */
    public static DetailSheetBinding bind(View root) {
        // id is overwritten just before each lookup and never after it, so at any exit from the
        // nesting it equals the id whose lookup returned null. Example: panelOne, labelOne and
        // panelTwo are found but labelTwo is not. id was last set to label_two, the ifs for
        // labelTwo and everything deeper are skipped, and the throw reports label_two.
        int id = ResourceIds.panel_one;
        ConstraintLayout panelOne = ViewFinder.findChildView(root, id);
        // Each check guards all later lookups, so the chain stops at the first missing view and
        // does no further work. If several ids are absent, only the earliest in this order is ever
        // reported.
        if (panelOne != null) {
            id = ResourceIds.label_one;
            TextView labelOne = ViewFinder.findChildView(root, id);
            if (labelOne != null) {
                id = ResourceIds.panel_two;
                ConstraintLayout panelTwo = ViewFinder.findChildView(root, id);
                if (panelTwo != null) {
                    id = ResourceIds.label_two;
                    TextView labelTwo = ViewFinder.findChildView(root, id);
                    if (labelTwo != null) {
                        // Reaching this lookup means the five views from panelOne through labelTwo
                        // were all found.
                        id = ResourceIds.action_one;
                        Button actionOne = ViewFinder.findChildView(root, id);
                        if (actionOne != null) {
                            id = ResourceIds.label_three;
                            TextView labelThree = ViewFinder.findChildView(root, id);
                            if (labelThree != null) {
                                id = ResourceIds.panel_three;
                                ConstraintLayout panelThree = ViewFinder.findChildView(root, id);
                                if (panelThree != null) {
                                    id = ResourceIds.label_four;
                                    TextView labelFour = ViewFinder.findChildView(root, id);
                                    if (labelFour != null) {
                                        id = ResourceIds.label_five;
                                        TextView labelFive = ViewFinder.findChildView(root, id);
                                        if (labelFive != null) {
                                            id = ResourceIds.label_six;
                                            TextView labelSix = ViewFinder.findChildView(root, id);
                                            if (labelSix != null) {
                                                // Eleventh lookup; the nesting depth tracks how many
                                                // views are already confirmed present, ten at this
                                                // point.
                                                id = ResourceIds.panel_four;
                                                ConstraintLayout panelFour = ViewFinder.findChildView(root, id);
                                                if (panelFour != null) {
                                                    id = ResourceIds.label_seven;
                                                    TextView labelSeven = ViewFinder.findChildView(root, id);
                                                    if (labelSeven != null) {
                                                        id = ResourceIds.label_eight;
                                                        TextView labelEight = ViewFinder.findChildView(root, id);
                                                        if (labelEight != null) {
                                                            id = ResourceIds.panel_five;
                                                            ConstraintLayout panelFive = ViewFinder.findChildView(root, id);
                                                            if (panelFive != null) {
                                                                id = ResourceIds.label_nine;
                                                                TextView labelNine = ViewFinder.findChildView(root, id);
                                                                if (labelNine != null) {
                                                                    id = ResourceIds.panel_six;
                                                                    ConstraintLayout panelSix = ViewFinder.findChildView(root, id);
                                                                    if (panelSix != null) {
                                                                        id = ResourceIds.label_ten;
                                                                        TextView labelTen = ViewFinder.findChildView(root, id);
                                                                        if (labelTen != null) {
                                                                            id = ResourceIds.label_eleven;
                                                                            TextView labelEleven = ViewFinder.findChildView(root, id);
                                                                            if (labelEleven != null) {
                                                                                id = ResourceIds.label_twelve;
                                                                                TextView labelTwelve = ViewFinder.findChildView(root, id);
                                                                                if (labelTwelve != null) {
                                                                                    // Twentieth lookup; a null here reports panel_seven
                                                                                    // even though the nineteen views before it were all
                                                                                    // present.
                                                                                    id = ResourceIds.panel_seven;
                                                                                    ConstraintLayout panelSeven = ViewFinder.findChildView(root, id);
                                                                                    if (panelSeven != null) {
                                                                                        id = ResourceIds.label_thirteen;
                                                                                        TextView labelThirteen = ViewFinder.findChildView(root, id);
                                                                                        if (labelThirteen != null) {
                                                                                            id = ResourceIds.label_fourteen;
                                                                                            TextView labelFourteen = ViewFinder.findChildView(root, id);
                                                                                            if (labelFourteen != null) {
                                                                                                id = ResourceIds.label_fifteen;
                                                                                                TextView labelFifteen = ViewFinder.findChildView(root, id);
                                                                                                if (labelFifteen != null) {
                                                                                                    // Lookups twenty-four to twenty-nine alternate
                                                                                                    // between a panel and the labels after it
                                                                                                    // (panelEight and two labels, then panelNine and two
                                                                                                    // labels) before the second Button.
                                                                                                    id = ResourceIds.panel_eight;
                                                                                                    ConstraintLayout panelEight = ViewFinder.findChildView(root, id);
                                                                                                    if (panelEight != null) {
                                                                                                        id = ResourceIds.label_sixteen;
                                                                                                        TextView labelSixteen = ViewFinder.findChildView(root, id);
                                                                                                        if (labelSixteen != null) {
                                                                                                            id = ResourceIds.label_seventeen;
                                                                                                            TextView labelSeventeen = ViewFinder.findChildView(root, id);
                                                                                                            if (labelSeventeen != null) {
                                                                                                                id = ResourceIds.panel_nine;
                                                                                                                ConstraintLayout panelNine = ViewFinder.findChildView(root, id);
                                                                                                                if (panelNine != null) {
                                                                                                                    id = ResourceIds.label_eighteen;
                                                                                                                    TextView labelEighteen = ViewFinder.findChildView(root, id);
                                                                                                                    if (labelEighteen != null) {
                                                                                                                        id = ResourceIds.label_nineteen;
                                                                                                                        TextView labelNineteen = ViewFinder.findChildView(root, id);
                                                                                                                        if (labelNineteen != null) {
                                                                                                                            // Thirtieth lookup, the second Button; twenty-nine
                                                                                                                            // views have been confirmed by now.
                                                                                                                            id = ResourceIds.action_two;
                                                                                                                            Button actionTwo = ViewFinder.findChildView(root, id);
                                                                                                                            if (actionTwo != null) {
                                                                                                                                id = ResourceIds.label_twenty;
                                                                                                                                TextView labelTwenty = ViewFinder.findChildView(root, id);
                                                                                                                                if (labelTwenty != null) {
                                                                                                                                    // panelTen is the last panel and the thirty-second
                                                                                                                                    // lookup; only labelTwentyOne and labelTwentyTwo
                                                                                                                                    // remain after it.
                                                                                                                                    id = ResourceIds.panel_ten;
                                                                                                                                    ConstraintLayout panelTen = ViewFinder.findChildView(root, id);
                                                                                                                                    if (panelTen != null) {
                                                                                                                                        id = ResourceIds.label_twenty_one;
                                                                                                                                        TextView labelTwentyOne = ViewFinder.findChildView(root, id);
                                                                                                                                        if (labelTwentyOne != null) {
                                                                                                                                            // Last of the thirty-four lookups. If it returns
                                                                                                                                            // null, id is label_twenty_two and the exception
                                                                                                                                            // names it even though every other view was present.
                                                                                                                                            id = ResourceIds.label_twenty_two;
                                                                                                                                            TextView labelTwentyTwo = ViewFinder.findChildView(root, id);
                                                                                                                                            if (labelTwentyTwo != null) {
                                                                                                                                                // The only success path: all thirty-four references
                                                                                                                                                // are non-null here. Arguments are passed by
                                                                                                                                                // position in the constructor's order, and the cast
                                                                                                                                                // of root to LinearLayout happens only at this
                                                                                                                                                // point.
                                                                                                                                                return new DetailSheetBinding((LinearLayout) root, panelOne, labelOne,
                                                                                                                                                        panelTwo, labelTwo, actionOne, labelThree, panelThree,
                                                                                                                                                        labelFour, labelFive, labelSix, panelFour, labelSeven,
                                                                                                                                                        labelEight, panelFive, labelNine, panelSix, labelTen,
                                                                                                                                                        labelEleven, labelTwelve, panelSeven, labelThirteen,
                                                                                                                                                        labelFourteen, labelFifteen, panelEight, labelSixteen,
                                                                                                                                                        labelSeventeen, panelNine, labelEighteen, labelNineteen,
                                                                                                                                                        actionTwo, labelTwenty, panelTen, labelTwentyOne,
                                                                                                                                                        labelTwentyTwo);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Control arrives here from whichever nested if failed first. getResourceName converts the
        // integer id into its full package:type/entry name so the message is readable. It is
        // called only on the failure path, so a successful bind never touches Resources.
        String missingId = root.getResources().getResourceName(id);
        // Failing with a NullPointerException instead of returning null means a layout and binding
        // that have drifted apart show up at bind time rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the LinearLayout that bind received; when inflate was called without attaching, this
     * is the view the caller must add to a parent itself.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
