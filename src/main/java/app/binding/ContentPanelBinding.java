/*
 * Holds direct references to the twenty-one child views of the content panel layout so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from
 * LayoutRes.content_panel, optionally attach it to a parent, and then hand the root to bind. bind
 * looks up each child by its resource id in a fixed order and constructs the binding only when
 * every lookup returns non-null. The first null aborts the chain, and the shared id variable tells
 * the error message which view was missing. The root is cast to ConstraintLayout, kept privately
 * and exposed through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ContentPanelBinding {
    /**
     * Kept private and read through getRoot; it is the same view object that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout root;

    /**
     * The four section containers; like every public field here they are final, set once by the
     * constructor, and never null because bind refuses to construct the binding otherwise.
     */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    /**
     * Texts and icons are interleaved in declaration order, and that order matches both the
     * constructor parameters and the lookup order in bind. Keeping the three orders aligned
     * matters because the constructor call passes arguments by position, and adjacent same-typed
     * parameters such as firstText and secondText would compile even if swapped.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView fifthText;
    public final TextView sixthText;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final TextView seventhText;
    public final TextView eighthText;
    public final ImageView seventhIcon;
    public final ImageView eighthIcon;
    public final TextView ninthText;

    /**
     * Private, so an instance can only be obtained through bind or inflate, and every argument has
     * already been checked for null by then.
     */
    private ContentPanelBinding(ConstraintLayout root, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
                                ConstraintLayout sectionThree, ConstraintLayout sectionFour, TextView firstText,
                                TextView secondText, ImageView firstIcon, ImageView secondIcon, TextView thirdText,
                                TextView fourthText, ImageView thirdIcon, ImageView fourthIcon, TextView fifthText,
                                TextView sixthText, ImageView fifthIcon, ImageView sixthIcon, TextView seventhText,
                                TextView eighthText, ImageView seventhIcon, ImageView eighthIcon, TextView ninthText) {
        // Plain field stores with no further checks; validation of each reference happens in bind
        // before this constructor is reached.
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthText = ninthText;
    }

    /**
     * Convenience overload with no parent and no attachment: the root is inflated standalone, so
     * the layout_ attributes on its root element do not become layout params until the caller adds
     * it to some parent.
     */
    public static ContentPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate while forcing attachToRoot to false lets the inflater build layout
     * params for the parent's type without attaching. Attachment is then done explicitly below,
     * and bind always receives the inflated root rather than the parent. When attachToParent is
     * true, parent must be non-null, or addView throws NullPointerException.
     */
    public static ContentPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.content_panel, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the view is already in the parent if bind later
            // throws for a missing child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the required ids, not only one produced by inflate.
     * The final cast requires the root itself to be a ConstraintLayout; otherwise a
     * ClassCastException is thrown after all twenty-one lookups succeed.
     */
    public static ContentPanelBinding bind(View root) {
        // id always holds the resource id of the lookup being tried, so when a lookup returns null
        // and control falls out of the nested ifs, id still names that view. For example, if the
        // four sections and firstText are found but secondText is null, id is second_text at the
        // throw, even if later views are also absent.
        int id = ResourceIds.section_one;
        ConstraintLayout sectionOne = ViewFinder.findChildView(root, id);
        // Each nested check gates the next lookup, so lookups stop at the first missing view. The
        // order here only decides which absent id gets reported, not whether binding succeeds.
        if (sectionOne != null) {
            id = ResourceIds.section_two;
            ConstraintLayout sectionTwo = ViewFinder.findChildView(root, id);
            if (sectionTwo != null) {
                id = ResourceIds.section_three;
                ConstraintLayout sectionThree = ViewFinder.findChildView(root, id);
                if (sectionThree != null) {
                    id = ResourceIds.section_four;
                    ConstraintLayout sectionFour = ViewFinder.findChildView(root, id);
                    if (sectionFour != null) {
                        id = ResourceIds.first_text;
                        TextView firstText = ViewFinder.findChildView(root, id);
                        if (firstText != null) {
                            id = ResourceIds.second_text;
                            TextView secondText = ViewFinder.findChildView(root, id);
                            if (secondText != null) {
                                id = ResourceIds.first_icon;
                                ImageView firstIcon = ViewFinder.findChildView(root, id);
                                if (firstIcon != null) {
                                    id = ResourceIds.second_icon;
                                    ImageView secondIcon = ViewFinder.findChildView(root, id);
                                    if (secondIcon != null) {
                                        id = ResourceIds.third_text;
                                        TextView thirdText = ViewFinder.findChildView(root, id);
                                        if (thirdText != null) {
                                            id = ResourceIds.fourth_text;
                                            TextView fourthText = ViewFinder.findChildView(root, id);
                                            if (fourthText != null) {
                                                id = ResourceIds.third_icon;
                                                ImageView thirdIcon = ViewFinder.findChildView(root, id);
                                                if (thirdIcon != null) {
                                                    id = ResourceIds.fourth_icon;
                                                    ImageView fourthIcon = ViewFinder.findChildView(root, id);
                                                    if (fourthIcon != null) {
                                                        id = ResourceIds.fifth_text;
                                                        TextView fifthText = ViewFinder.findChildView(root, id);
                                                        if (fifthText != null) {
                                                            id = ResourceIds.sixth_text;
                                                            TextView sixthText = ViewFinder.findChildView(root, id);
                                                            if (sixthText != null) {
                                                                id = ResourceIds.fifth_icon;
                                                                ImageView fifthIcon = ViewFinder.findChildView(root, id);
                                                                if (fifthIcon != null) {
                                                                    id = ResourceIds.sixth_icon;
                                                                    ImageView sixthIcon = ViewFinder.findChildView(root, id);
                                                                    if (sixthIcon != null) {
                                                                        id = ResourceIds.seventh_text;
                                                                        TextView seventhText = ViewFinder.findChildView(root, id);
                                                                        if (seventhText != null) {
                                                                            id = ResourceIds.eighth_text;
                                                                            TextView eighthText = ViewFinder.findChildView(root, id);
                                                                            if (eighthText != null) {
                                                                                id = ResourceIds.seventh_icon;
                                                                                ImageView seventhIcon = ViewFinder.findChildView(root, id);
                                                                                if (seventhIcon != null) {
                                                                                    id = ResourceIds.eighth_icon;
                                                                                    ImageView eighthIcon = ViewFinder.findChildView(root, id);
                                                                                    if (eighthIcon != null) {
                                                                                        id = ResourceIds.ninth_text;
                                                                                        TextView ninthText = ViewFinder.findChildView(root, id);
                                                                                        if (ninthText != null) {
                                                                                            // Reached only when all twenty-one lookups were
                                                                                            // non-null; arguments are positional and must follow
                                                                                            // the constructor parameter order exactly.
                                                                                            return new ContentPanelBinding((ConstraintLayout) root, sectionOne,
                                                                                                    sectionTwo, sectionThree, sectionFour, firstText,
                                                                                                    secondText, firstIcon, secondIcon, thirdText,
                                                                                                    fourthText, thirdIcon, fourthIcon, fifthText,
                                                                                                    sixthText, fifthIcon, sixthIcon, seventhText,
                                                                                                    eighthText, seventhIcon, eighthIcon, ninthText);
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

        // Reached whenever any lookup returned null. getResourceName turns the saved id into its
        // package:type/entry name, so the message names the layout entry rather than a raw
        // integer.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root view bind received, narrowed to ConstraintLayout; it is the view to
     * add to a hierarchy when inflate was called without attaching.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
