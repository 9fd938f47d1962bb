/*
 * Binds a long NestedScrollView form: a cover image and a loading bar, a title, a header
 * RelativeLayout with its text, six numbered ConstraintLayout sections with label and value texts,
 * left and right LinearLayout panels, and footer, note and bottom sections with their texts.
 * inflate builds the tree from the layout resource and calls bind. bind looks up thirty-four
 * children in a fixed order, leaves the chain at the first null and throws with that child's
 * resource name. Only when every lookup succeeds is the root cast to NestedScrollView and the
 * holder built, and after that the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ScrollFormBinding {
    /**
     * The root is the only private field; callers reach it through getRoot(), while the
     * thirty-four children are public and final.
     */
    private final NestedScrollView root;
    /**
     * The cover image and loading bar are the first two lookups in bind, so a layout missing
     * either fails before any text view is checked.
     */
    public final ImageView coverImage;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    /**
     * The header layout is a RelativeLayout, unlike the ConstraintLayout sections, so a view under
     * this ID of another type fails its cast in bind.
     */
    public final RelativeLayout headerLayout;
    public final TextView headerText;
    /**
     * Sections, labels and values are numbered separately. From valueThree onward the value
     * numbers run ahead, so valueN is not paired with sectionN or labelN by number.
     */
    public final ConstraintLayout sectionOne;
    public final TextView labelOne;
    public final TextView valueOne;
    public final ConstraintLayout sectionTwo;
    public final TextView labelTwo;
    public final TextView valueTwo;
    /**
     * valueThree is looked up right after valueTwo and before sectionThree, and valueEight right
     * after valueSeven. These are the only two values whose lookup does not directly follow a
     * label's.
     */
    public final TextView valueThree;
    public final ConstraintLayout sectionThree;
    public final TextView labelThree;
    public final TextView valueFour;
    public final ConstraintLayout sectionFour;
    public final TextView labelFour;
    public final TextView valueFive;
    public final ConstraintLayout sectionFive;
    public final TextView labelFive;
    public final TextView valueSix;
    public final ConstraintLayout sectionSix;
    public final TextView labelSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    /**
     * The two panels are the only LinearLayout children; they are looked up after valueEight and
     * before the footer text.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    /**
     * The last seven fields come from the final seven lookups, ending with bottomSection as the
     * thirty-fourth.
     */
    public final TextView footerText;
    public final ConstraintLayout footerSection;
    public final TextView actionText;
    public final TextView noteText;
    public final ConstraintLayout noteSection;
    public final TextView statusText;
    public final ConstraintLayout bottomSection;

    /**
     * The constructor is private, so instances come only from bind, which first checks that every
     * view is non-null. The thirty-five parameters are taken in field order.
     */
    private ScrollFormBinding(NestedScrollView root, ImageView coverImage, ProgressBar loadingBar,
            TextView titleText, RelativeLayout headerLayout, TextView headerText,
            ConstraintLayout sectionOne, TextView labelOne, TextView valueOne, ConstraintLayout sectionTwo,
            TextView labelTwo, TextView valueTwo, TextView valueThree, ConstraintLayout sectionThree,
            TextView labelThree, TextView valueFour, ConstraintLayout sectionFour, TextView labelFour,
            TextView valueFive, ConstraintLayout sectionFive, TextView labelFive, TextView valueSix,
            ConstraintLayout sectionSix, TextView labelSix, TextView valueSeven, TextView valueEight,
            LinearLayout leftPanel, LinearLayout rightPanel, TextView footerText,
            ConstraintLayout footerSection, TextView actionText, TextView noteText,
            ConstraintLayout noteSection, TextView statusText, ConstraintLayout bottomSection) {
        // Each assignment copies one argument into the matching final field. With this many
        // TextView parameters, a mismatch between the argument order in bind and this list would
        // compile yet bind views to the wrong fields.
        this.root = root;
        this.coverImage = coverImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.sectionOne = sectionOne;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.sectionTwo = sectionTwo;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.sectionThree = sectionThree;
        this.labelThree = labelThree;
        this.valueFour = valueFour;
        this.sectionFour = sectionFour;
        this.labelFour = labelFour;
        this.valueFive = valueFive;
        this.sectionFive = sectionFive;
        this.labelFive = labelFive;
        this.valueSix = valueSix;
        this.sectionSix = sectionSix;
        this.labelSix = labelSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerText = footerText;
        this.footerSection = footerSection;
        this.actionText = actionText;
        this.noteText = noteText;
        this.noteSection = noteSection;
        this.statusText = statusText;
        this.bottomSection = bottomSection;
    }

    /**
     * Each step assigns id, casts the found view to its field's type and tests it for null. A view
     * of the wrong type throws ClassCastException right away, outside the missing-view path.
     */
    public static ScrollFormBinding bind(View root) {
        // This is the first of thirty-four lookups. If the cover image is absent, none of the
        // other thirty-three are attempted and the message names form_cover_image.
        int id = ResourceIds.form_cover_image;
        ImageView coverImage = (ImageView) ViewFinder.find(root, id);
        if (coverImage != null) {
            id = ResourceIds.form_loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewFinder.find(root, id);
            if (loadingBar != null) {
                id = ResourceIds.form_title_text;
                // The title text is lookup three, so a layout lacking both the title and the
                // header text reports only form_title_text.
                TextView titleText = (TextView) ViewFinder.find(root, id);
                if (titleText != null) {
                    id = ResourceIds.form_header_layout;
                    RelativeLayout headerLayout = (RelativeLayout) ViewFinder.find(root, id);
                    if (headerLayout != null) {
                        id = ResourceIds.form_header_text;
                        TextView headerText = (TextView) ViewFinder.find(root, id);
                        if (headerText != null) {
                            // The six section groups start here. Each section is found before its
                            // label and values, so a missing section hides any problems with its
                            // own texts from the error message.
                            id = ResourceIds.form_section_one;
                            ConstraintLayout sectionOne = (ConstraintLayout) ViewFinder.find(root, id);
                            if (sectionOne != null) {
                                id = ResourceIds.form_label_one;
                                TextView labelOne = (TextView) ViewFinder.find(root, id);
                                if (labelOne != null) {
                                    id = ResourceIds.form_value_one;
                                    TextView valueOne = (TextView) ViewFinder.find(root, id);
                                    if (valueOne != null) {
                                        // If the first section's views are all present but
                                        // sectionTwo is not, the message names form_section_two
                                        // after eight successful lookups.
                                        id = ResourceIds.form_section_two;
                                        ConstraintLayout sectionTwo = (ConstraintLayout) ViewFinder.find(root, id);
                                        if (sectionTwo != null) {
                                            id = ResourceIds.form_label_two;
                                            TextView labelTwo = (TextView) ViewFinder.find(root, id);
                                            if (labelTwo != null) {
                                                id = ResourceIds.form_value_two;
                                                TextView valueTwo = (TextView) ViewFinder.find(root, id);
                                                if (valueTwo != null) {
                                                    // A layout with valueThree absent but sectionThree
                                                    // present still fails here: the error names
                                                    // form_value_three and sectionThree is never
                                                    // searched.
                                                    id = ResourceIds.form_value_three;
                                                    TextView valueThree = (TextView) ViewFinder.find(root, id);
                                                    if (valueThree != null) {
                                                        id = ResourceIds.form_section_three;
                                                        ConstraintLayout sectionThree = (ConstraintLayout) ViewFinder.find(root, id);
                                                        if (sectionThree != null) {
                                                            id = ResourceIds.form_label_three;
                                                            TextView labelThree = (TextView) ViewFinder.find(root, id);
                                                            if (labelThree != null) {
                                                                id = ResourceIds.form_value_four;
                                                                TextView valueFour = (TextView) ViewFinder.find(root, id);
                                                                if (valueFour != null) {
                                                                    // Reaching this step means fifteen views were found;
                                                                    // sectionFour is lookup sixteen.
                                                                    id = ResourceIds.form_section_four;
                                                                    ConstraintLayout sectionFour = (ConstraintLayout) ViewFinder.find(root, id);
                                                                    if (sectionFour != null) {
                                                                        id = ResourceIds.form_label_four;
                                                                        TextView labelFour = (TextView) ViewFinder.find(root, id);
                                                                        if (labelFour != null) {
                                                                            id = ResourceIds.form_value_five;
                                                                            TextView valueFive = (TextView) ViewFinder.find(root, id);
                                                                            if (valueFive != null) {
                                                                                id = ResourceIds.form_section_five;
                                                                                ConstraintLayout sectionFive = (ConstraintLayout) ViewFinder.find(root, id);
                                                                                if (sectionFive != null) {
                                                                                    id = ResourceIds.form_label_five;
                                                                                    TextView labelFive = (TextView) ViewFinder.find(root, id);
                                                                                    if (labelFive != null) {
                                                                                        id = ResourceIds.form_value_six;
                                                                                        TextView valueSix = (TextView) ViewFinder.find(root, id);
                                                                                        if (valueSix != null) {
                                                                                            id = ResourceIds.form_section_six;
                                                                                            ConstraintLayout sectionSix = (ConstraintLayout) ViewFinder.find(root, id);
                                                                                            if (sectionSix != null) {
                                                                                                id = ResourceIds.form_label_six;
                                                                                                TextView labelSix = (TextView) ViewFinder.find(root, id);
                                                                                                if (labelSix != null) {
                                                                                                    id = ResourceIds.form_value_seven;
                                                                                                    TextView valueSeven = (TextView) ViewFinder.find(root, id);
                                                                                                    if (valueSeven != null) {
                                                                                                        // valueEight is lookup twenty-five and closes the
                                                                                                        // numbered groups. The remaining nine lookups cover
                                                                                                        // the two panels and the footer, action, note,
                                                                                                        // status and bottom views.
                                                                                                        id = ResourceIds.form_value_eight;
                                                                                                        TextView valueEight = (TextView) ViewFinder.find(root, id);
                                                                                                        if (valueEight != null) {
                                                                                                            id = ResourceIds.form_left_panel;
                                                                                                            LinearLayout leftPanel = (LinearLayout) ViewFinder.find(root, id);
                                                                                                            if (leftPanel != null) {
                                                                                                                // rightPanel is searched only once leftPanel has
                                                                                                                // been found, so one message can never report both
                                                                                                                // panels missing.
                                                                                                                id = ResourceIds.form_right_panel;
                                                                                                                LinearLayout rightPanel = (LinearLayout) ViewFinder.find(root, id);
                                                                                                                if (rightPanel != null) {
                                                                                                                    // Here a text precedes the section with the same
                                                                                                                    // prefix (footerText before footerSection, noteText
                                                                                                                    // before noteSection). This reverses the numbered
                                                                                                                    // groups, where each section comes before its label.
                                                                                                                    id = ResourceIds.form_footer_text;
                                                                                                                    TextView footerText = (TextView) ViewFinder.find(root, id);
                                                                                                                    if (footerText != null) {
                                                                                                                        id = ResourceIds.form_footer_section;
                                                                                                                        ConstraintLayout footerSection = (ConstraintLayout) ViewFinder.find(root, id);
                                                                                                                        if (footerSection != null) {
                                                                                                                            id = ResourceIds.form_action_text;
                                                                                                                            TextView actionText = (TextView) ViewFinder.find(root, id);
                                                                                                                            if (actionText != null) {
                                                                                                                                id = ResourceIds.form_note_text;
                                                                                                                                TextView noteText = (TextView) ViewFinder.find(root, id);
                                                                                                                                if (noteText != null) {
                                                                                                                                    // noteSection is lookup thirty-two, so its absence
                                                                                                                                    // is reported only after thirty-one views were
                                                                                                                                    // found.
                                                                                                                                    id = ResourceIds.form_note_section;
                                                                                                                                    ConstraintLayout noteSection = (ConstraintLayout) ViewFinder.find(root, id);
                                                                                                                                    if (noteSection != null) {
                                                                                                                                        id = ResourceIds.form_status_text;
                                                                                                                                        TextView statusText = (TextView) ViewFinder.find(root, id);
                                                                                                                                        if (statusText != null) {
                                                                                                                                            // This is the last lookup. Only if bottomSection is
                                                                                                                                            // found does control reach the constructor call, so
                                                                                                                                            // the nested ifs act as thirty-four guards in
                                                                                                                                            // sequence.
                                                                                                                                            id = ResourceIds.form_bottom_section;
                                                                                                                                            ConstraintLayout bottomSection = (ConstraintLayout) ViewFinder.find(root, id);
                                                                                                                                            if (bottomSection != null) {
                                                                                                                                                // The root cast happens only here, after all
                                                                                                                                                // thirty-four children are found. A root that is not
                                                                                                                                                // a NestedScrollView therefore fails with
                                                                                                                                                // ClassCastException only in layouts where every
                                                                                                                                                // child exists.
                                                                                                                                                return new ScrollFormBinding((NestedScrollView) root, coverImage, loadingBar, titleText, headerLayout, headerText, sectionOne, labelOne, valueOne, sectionTwo, labelTwo, valueTwo, valueThree, sectionThree, labelThree, valueFour, sectionFour, labelFour, valueFive, sectionFive, labelFive, valueSix, sectionSix, labelSix, valueSeven, valueEight, leftPanel, rightPanel, footerText, footerSection, actionText, noteText, noteSection, statusText, bottomSection);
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
        // Every null exit falls through to here with id still set to the ID of the lookup that
        // failed, since id is assigned just before each search and never after. getResourceName
        // turns that ID into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, thrown as NullPointerException
        // whichever of the thirty-four views was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is done by addView below. That call runs before
        // bind, so the view stays in the parent even if bind then throws.
        View root = inflater.inflate(LayoutRes.scroll_form, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same view that was passed to bind, typed as NestedScrollView.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
