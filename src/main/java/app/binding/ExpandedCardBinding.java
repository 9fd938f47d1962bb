/*
 * Binds the expanded_card layout, a ConstraintLayout root with 34 required children, to public
 * final fields. bind looks up each child by resource id in one fixed order, nests a null check per
 * lookup, and throws as soon as one is missing, naming that id. inflate and inflateAttached build
 * the tree from LayoutRes.expanded_card, optionally add it to a parent, and then pass it to bind.
 * An instance therefore exists only when all 34 lookups succeeded and every cast matched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ExpandedCardBinding {
    /**
     * Root ConstraintLayout, set from the view handed to bind, kept private and read through
     * getRoot.
     */
    private final ConstraintLayout root;
    /**
     * The 34 public fields from here down map one-to-one to the lookups in bind and appear in the
     * same order. Each is final, is assigned once in the constructor, and is non-null for any
     * instance, because bind refuses to construct otherwise.
     */
    public final ConstraintLayout headerLayout;
    public final TextView headerText;
    /**
     * ImageView fields such as this one are cast from the lookup result in bind. If the layout
     * defines that id on a view that is not an ImageView, bind throws ClassCastException rather
     * than its own missing-view error.
     */
    public final ImageView headerIcon;
    public final TextView headerBadgeText;
    public final ConstraintLayout contentLayout;
    public final ImageView contentIcon;
    public final TextView contentTitle;
    public final TextView contentSubtitle;
    /**
     * footerLayout through footerBadgeText mirror the header fields' types one for one, matching
     * the casts in bind.
     */
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final TextView footerBadgeText;
    /**
     * actionRow and tertiaryRow are the only LinearLayout children, and the other container fields
     * are ConstraintLayouts. Each field's declared type must match the layout's view class for the
     * cast in bind to pass.
     */
    public final LinearLayout actionRow;
    public final TextView actionText;
    /**
     * The secondary group pairs this ConstraintLayout with two TextViews and no ImageView.
     */
    public final ConstraintLayout secondaryLayout;
    public final TextView secondaryTitle;
    public final TextView secondarySubtitle;
    public final LinearLayout tertiaryRow;
    public final TextView tertiaryText;
    public final ConstraintLayout quaternaryLayout;
    public final TextView quaternaryText;
    public final ImageView quaternaryIcon;
    public final TextView quaternaryBadge;
    public final ConstraintLayout quinaryLayout;
    public final TextView quinaryText;
    public final TextView senaryText;
    public final TextView septenaryText;
    public final ConstraintLayout octonaryLayout;
    public final TextView nonaryText;
    public final TextView denaryText;
    /**
     * undenaryLayout is the last of eight ConstraintLayout fields besides the private root.
     */
    public final ConstraintLayout undenaryLayout;
    public final TextView duodenaryText;
    public final ImageView duodenaryIcon;
    public final TextView tredenaryText;

    /**
     * Private, so bind is the only way to create an instance. It stores the root and the 34 views
     * in the order bind passes them. Because most parameters share a type, swapping two arguments
     * of the same type would compile but bind the wrong views.
     */
    private ExpandedCardBinding(ConstraintLayout root, ConstraintLayout headerLayout, TextView headerText,
                                ImageView headerIcon, TextView headerBadgeText, ConstraintLayout contentLayout,
                                ImageView contentIcon, TextView contentTitle, TextView contentSubtitle,
                                ConstraintLayout footerLayout, TextView footerText, ImageView footerIcon,
                                TextView footerBadgeText, LinearLayout actionRow, TextView actionText,
                                ConstraintLayout secondaryLayout, TextView secondaryTitle, TextView secondarySubtitle,
                                LinearLayout tertiaryRow, TextView tertiaryText, ConstraintLayout quaternaryLayout,
                                TextView quaternaryText, ImageView quaternaryIcon, TextView quaternaryBadge,
                                ConstraintLayout quinaryLayout, TextView quinaryText, TextView senaryText,
                                TextView septenaryText, ConstraintLayout octonaryLayout, TextView nonaryText,
                                TextView denaryText, ConstraintLayout undenaryLayout, TextView duodenaryText,
                                ImageView duodenaryIcon, TextView tredenaryText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.headerBadgeText = headerBadgeText;
        this.contentLayout = contentLayout;
        this.contentIcon = contentIcon;
        this.contentTitle = contentTitle;
        this.contentSubtitle = contentSubtitle;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerBadgeText = footerBadgeText;
        this.actionRow = actionRow;
        this.actionText = actionText;
        this.secondaryLayout = secondaryLayout;
        this.secondaryTitle = secondaryTitle;
        this.secondarySubtitle = secondarySubtitle;
        this.tertiaryRow = tertiaryRow;
        this.tertiaryText = tertiaryText;
        this.quaternaryLayout = quaternaryLayout;
        this.quaternaryText = quaternaryText;
        this.quaternaryIcon = quaternaryIcon;
        this.quaternaryBadge = quaternaryBadge;
        this.quinaryLayout = quinaryLayout;
        this.quinaryText = quinaryText;
        this.senaryText = senaryText;
        this.septenaryText = septenaryText;
        this.octonaryLayout = octonaryLayout;
        this.nonaryText = nonaryText;
        this.denaryText = denaryText;
        this.undenaryLayout = undenaryLayout;
        this.duodenaryText = duodenaryText;
        this.duodenaryIcon = duodenaryIcon;
        this.tredenaryText = tredenaryText;
    }

    /**
     * Runs 34 lookups against the given view, each guarded by a null check that nests the next
     * step, so the method returns only from the innermost block when all children are present. Any
     * null falls out of every enclosing if to the single throw at the end. Each result is cast to
     * the field type before its null check, so a type mismatch fails immediately, before any later
     * id is checked.
     */
    public static ExpandedCardBinding bind(View view) {
        // viewId is reassigned before every lookup and read only by the final throw, so on that
        // path it holds the id of the step that stopped the chain. With all views present it ends
        // at expanded_tredenary_text and is not used.
        int viewId = ResourceIds.expanded_header_layout;
        // Casting null succeeds in Java, so a missing view gets past this cast and is caught by
        // the null check below.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
        // If expanded_header_layout is absent, this test fails at once and none of the other 33
        // ids are queried. The message then reads "Missing required view with ID: " followed by
        // the resource name of expanded_header_layout.
        if (headerLayout != null) {
            viewId = ResourceIds.expanded_header_text;
            TextView headerText = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (headerText != null) {
                viewId = ResourceIds.expanded_header_icon;
                ImageView headerIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                if (headerIcon != null) {
                    viewId = ResourceIds.expanded_header_badge;
                    TextView headerBadgeText = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (headerBadgeText != null) {
                        // The content layout, icon, title and subtitle are looked up next. The
                        // order matters only for which missing id gets reported when several are
                        // absent, not for the resulting binding.
                        viewId = ResourceIds.expanded_content_layout;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                        if (contentLayout != null) {
                            viewId = ResourceIds.expanded_content_icon;
                            ImageView contentIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                            if (contentIcon != null) {
                                viewId = ResourceIds.expanded_content_title;
                                TextView contentTitle = (TextView) ViewFinder.findChildViewById(view, viewId);
                                if (contentTitle != null) {
                                    viewId = ResourceIds.expanded_content_subtitle;
                                    TextView contentSubtitle = (TextView) ViewFinder.findChildViewById(view, viewId);
                                    if (contentSubtitle != null) {
                                        // If both the footer layout and the content subtitle were
                                        // missing, the subtitle check above fails first, so the
                                        // report names expanded_content_subtitle and this footer
                                        // lookup never runs.
                                        viewId = ResourceIds.expanded_footer_layout;
                                        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                        if (footerLayout != null) {
                                            viewId = ResourceIds.expanded_footer_text;
                                            TextView footerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                            if (footerText != null) {
                                                viewId = ResourceIds.expanded_footer_icon;
                                                ImageView footerIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                                if (footerIcon != null) {
                                                    viewId = ResourceIds.expanded_footer_badge;
                                                    TextView footerBadgeText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                    if (footerBadgeText != null) {
                                                        // actionRow is cast to LinearLayout here, so the
                                                        // layout must declare expanded_action_row with that
                                                        // class or a subclass, or bind throws
                                                        // ClassCastException at this step.
                                                        viewId = ResourceIds.expanded_action_row;
                                                        LinearLayout actionRow = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                                                        if (actionRow != null) {
                                                            viewId = ResourceIds.expanded_action_text;
                                                            TextView actionText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                            if (actionText != null) {
                                                                // secondaryLayout is the 15th lookup; if it is
                                                                // missing, the 14 views already found are discarded
                                                                // along with the throw.
                                                                viewId = ResourceIds.expanded_secondary_layout;
                                                                ConstraintLayout secondaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                                                if (secondaryLayout != null) {
                                                                    viewId = ResourceIds.expanded_secondary_title;
                                                                    TextView secondaryTitle = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                    if (secondaryTitle != null) {
                                                                        viewId = ResourceIds.expanded_secondary_subtitle;
                                                                        TextView secondarySubtitle = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                        if (secondarySubtitle != null) {
                                                                            // This is the same LinearLayout cast as for the
                                                                            // action row. tertiaryText is then looked up with
                                                                            // the root view as the starting point, like every
                                                                            // other id here, not with tertiaryRow.
                                                                            viewId = ResourceIds.expanded_tertiary_row;
                                                                            LinearLayout tertiaryRow = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                                                                            if (tertiaryRow != null) {
                                                                                viewId = ResourceIds.expanded_tertiary_text;
                                                                                TextView tertiaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                if (tertiaryText != null) {
                                                                                    // quaternaryLayout is the 20th lookup. The
                                                                                    // quaternary group repeats the header and footer
                                                                                    // pattern of layout, text, icon and badge text, so
                                                                                    // the layout must use those same classes for these
                                                                                    // four ids.
                                                                                    viewId = ResourceIds.expanded_quaternary_layout;
                                                                                    ConstraintLayout quaternaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                                                                    if (quaternaryLayout != null) {
                                                                                        viewId = ResourceIds.expanded_quaternary_text;
                                                                                        TextView quaternaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                        if (quaternaryText != null) {
                                                                                            viewId = ResourceIds.expanded_quaternary_icon;
                                                                                            ImageView quaternaryIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                                                                            if (quaternaryIcon != null) {
                                                                                                viewId = ResourceIds.expanded_quaternary_badge;
                                                                                                TextView quaternaryBadge = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                if (quaternaryBadge != null) {
                                                                                                    // By this point 23 lookups have succeeded and this
                                                                                                    // is the 24th. Each lookup adds one nesting level,
                                                                                                    // so adding a view means adding a new if block and
                                                                                                    // its closing brace as well as a field and a
                                                                                                    // constructor parameter.
                                                                                                    viewId = ResourceIds.expanded_quinary_layout;
                                                                                                    ConstraintLayout quinaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                                                                                    if (quinaryLayout != null) {
                                                                                                        viewId = ResourceIds.expanded_quinary_text;
                                                                                                        TextView quinaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                        if (quinaryText != null) {
                                                                                                            // senaryText and septenaryText follow quinaryText
                                                                                                            // with no container lookup between them, and all
                                                                                                            // three are TextView casts.
                                                                                                            viewId = ResourceIds.expanded_senary_text;
                                                                                                            TextView senaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                            if (senaryText != null) {
                                                                                                                viewId = ResourceIds.expanded_septenary_text;
                                                                                                                TextView septenaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                if (septenaryText != null) {
                                                                                                                    // octonaryLayout is the 28th lookup. A failure here
                                                                                                                    // reports expanded_octonary_layout even though 27
                                                                                                                    // views were already found, since nothing found so
                                                                                                                    // far is kept once the method throws.
                                                                                                                    viewId = ResourceIds.expanded_octonary_layout;
                                                                                                                    ConstraintLayout octonaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                                                                                                    if (octonaryLayout != null) {
                                                                                                                        viewId = ResourceIds.expanded_nonary_text;
                                                                                                                        TextView nonaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                        if (nonaryText != null) {
                                                                                                                            viewId = ResourceIds.expanded_denary_text;
                                                                                                                            TextView denaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                            if (denaryText != null) {
                                                                                                                                // undenaryLayout, duodenaryText, duodenaryIcon and
                                                                                                                                // tredenaryText form the last run of lookups, with
                                                                                                                                // the same layout, text, icon, text type sequence as
                                                                                                                                // the header group.
                                                                                                                                viewId = ResourceIds.expanded_undenary_layout;
                                                                                                                                ConstraintLayout undenaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                                                                                                                                if (undenaryLayout != null) {
                                                                                                                                    viewId = ResourceIds.expanded_duodenary_text;
                                                                                                                                    TextView duodenaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                                    if (duodenaryText != null) {
                                                                                                                                        // duodenaryIcon is the fifth and final ImageView
                                                                                                                                        // cast; the others are headerIcon, contentIcon,
                                                                                                                                        // footerIcon and quaternaryIcon.
                                                                                                                                        viewId = ResourceIds.expanded_duodenary_icon;
                                                                                                                                        ImageView duodenaryIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                                        if (duodenaryIcon != null) {
                                                                                                                                            // The 34th and last lookup. Control reaches the
                                                                                                                                            // constructor call only when tredenaryText is
                                                                                                                                            // non-null.
                                                                                                                                            viewId = ResourceIds.expanded_tredenary_text;
                                                                                                                                            TextView tredenaryText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                                                                                            if (tredenaryText != null) {
                                                                                                                                                // The root cast to ConstraintLayout is the last
                                                                                                                                                // check. A tree whose children all match but whose
                                                                                                                                                // root is another class throws ClassCastException
                                                                                                                                                // here, after all 34 lookups. The argument order
                                                                                                                                                // must follow the constructor's parameter list
                                                                                                                                                // exactly.
                                                                                                                                                return new ExpandedCardBinding((ConstraintLayout) view,
                                                                                                                                                        headerLayout, headerText, headerIcon, headerBadgeText,
                                                                                                                                                        contentLayout, contentIcon, contentTitle, contentSubtitle,
                                                                                                                                                        footerLayout, footerText, footerIcon, footerBadgeText,
                                                                                                                                                        actionRow, actionText, secondaryLayout, secondaryTitle,
                                                                                                                                                        secondarySubtitle, tertiaryRow, tertiaryText, quaternaryLayout,
                                                                                                                                                        quaternaryText, quaternaryIcon, quaternaryBadge, quinaryLayout,
                                                                                                                                                        quinaryText, senaryText, septenaryText, octonaryLayout,
                                                                                                                                                        nonaryText, denaryText, undenaryLayout, duodenaryText,
                                                                                                                                                        duodenaryIcon, tredenaryText);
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
        // Reached from any of the 34 failed null checks. The message is built with
        // getResourceName, which throws Resources.NotFoundException if viewId is not a resource
        // known to the view's Resources, and that exception then replaces this one.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Returns a detached binding with a null parent and nothing added, so the caller must place
     * getRoot() into a hierarchy itself.
     */
    public static ExpandedCardBinding inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    /**
     * Inflates expanded_card and binds it. When attachToParent is true, parent must be non-null,
     * since addView is called on it.
     */
    public static ExpandedCardBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than the
        // parent. With a non-null parent the inflater still uses it to create layout params for
        // the root, and the separate addView below does the attaching.
        View view = layoutInflater.inflate(LayoutRes.expanded_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so when a child is missing, the inflated view has already been
        // added to parent before the exception propagates.
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the same object the inflate
     * methods created.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
