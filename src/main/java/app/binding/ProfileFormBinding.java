/*
 * Binds the activity_profile_form layout, a ConstraintLayout with eighteen required children: text
 * labels, text inputs, a save button, a RelativeLayout, two images and several status texts.
 * inflate creates the tree and passes its root to bind, which looks up the eighteen ids one after
 * another inside nested null checks. The constructor is called only when every lookup succeeds,
 * and its parameter order matches the lookup order, so the instance never carries a null field. A
 * failed lookup leaves its id in viewId, which the single throw at the end turns into a resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ProfileFormBinding {
    /**
     * Held as ConstraintLayout and exposed through getRootView. It is the view passed to bind, not
     * a child found by lookup.
     */
    private final ConstraintLayout rootView;

    /**
     * The five texts from headerText to addressText come first in the lookup order, ahead of every
     * input field.
     */
    public final TextView headerText;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    /**
     * nameInput and saveButton are fetched between addressText and emailInput, so the lookup order
     * does not group all inputs together. That order decides which id is reported when several are
     * missing.
     */
    public final EditText nameInput;
    public final Button saveButton;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final RelativeLayout formLayout;
    public final TextView noteText;
    public final ImageView avatarImage;
    /**
     * iconImage is bound from R.id.profile_icon_image, not from an id named icon_image, so
     * searching the layout for the field name will not find it.
     */
    public final ImageView iconImage;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView footerText;

    /**
     * Takes the views by position, in the same order bind fetches them. Many arguments share the
     * type TextView or EditText, so swapping two of them still compiles but binds the wrong view
     * to a field.
     */
    private ProfileFormBinding(
            ConstraintLayout rootView,
            TextView headerText,
            TextView nameText,
            TextView emailText,
            TextView phoneText,
            TextView addressText,
            EditText nameInput,
            Button saveButton,
            EditText emailInput,
            EditText phoneInput,
            EditText addressInput,
            RelativeLayout formLayout,
            TextView noteText,
            ImageView avatarImage,
            ImageView iconImage,
            TextView statusText,
            TextView dateText,
            TextView timeText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.formLayout = formLayout;
        this.noteText = noteText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.footerText = footerText;
    }

    /**
     * viewId is overwritten before every lookup and changed nowhere else. Whichever lookup fails
     * therefore leaves its own id there when control falls through to the throw.
     */
    public static ProfileFormBinding bind(View view) {
        int viewId = R.id.header_text;
        TextView headerText = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (headerText != null) {
            viewId = R.id.name_text;
            TextView nameText = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (nameText != null) {
                viewId = R.id.email_text;
                TextView emailText = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (emailText != null) {
                    viewId = R.id.phone_text;
                    TextView phoneText = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (phoneText != null) {
                        viewId = R.id.address_text;
                        TextView addressText = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (addressText != null) {
                            // The inputs sit in the same nesting chain as the labels, so a missing
                            // name_input stops bind before save_button or any later id is checked.
                            viewId = R.id.name_input;
                            EditText nameInput = (EditText) ViewFinder.findChildViewById(view, viewId);
                            if (nameInput != null) {
                                viewId = R.id.save_button;
                                Button saveButton = (Button) ViewFinder.findChildViewById(view, viewId);
                                if (saveButton != null) {
                                    viewId = R.id.email_input;
                                    EditText emailInput = (EditText) ViewFinder.findChildViewById(view, viewId);
                                    if (emailInput != null) {
                                        viewId = R.id.phone_input;
                                        EditText phoneInput = (EditText) ViewFinder.findChildViewById(view, viewId);
                                        if (phoneInput != null) {
                                            viewId = R.id.address_input;
                                            EditText addressInput = (EditText) ViewFinder.findChildViewById(view, viewId);
                                            if (addressInput != null) {
                                                // formLayout is cast to RelativeLayout. A
                                                // form_layout view of a different class throws
                                                // ClassCastException here rather than the
                                                // missing-view exception.
                                                viewId = R.id.form_layout;
                                                RelativeLayout formLayout = (RelativeLayout) ViewFinder.findChildViewById(view, viewId);
                                                if (formLayout != null) {
                                                    viewId = R.id.note_text;
                                                    TextView noteText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                    if (noteText != null) {
                                                        viewId = R.id.avatar_image;
                                                        ImageView avatarImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                                        if (avatarImage != null) {
                                                            // The id is profile_icon_image while the field is
                                                            // iconImage, so renaming either side means checking
                                                            // the other.
                                                            viewId = R.id.profile_icon_image;
                                                            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                                            if (iconImage != null) {
                                                                viewId = R.id.status_text;
                                                                TextView statusText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                if (statusText != null) {
                                                                    viewId = R.id.date_text;
                                                                    TextView dateText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                    if (dateText != null) {
                                                                        viewId = R.id.time_text;
                                                                        TextView timeText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                        if (timeText != null) {
                                                                            viewId = R.id.footer_text;
                                                                            TextView footerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                                                            if (footerText != null) {
                                                                                // Reached only when all eighteen views are non-null.
                                                                                // The root is cast to ConstraintLayout here, after
                                                                                // the lookups.
                                                                                return new ProfileFormBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        headerText,
                                                                                        nameText,
                                                                                        emailText,
                                                                                        phoneText,
                                                                                        addressText,
                                                                                        nameInput,
                                                                                        saveButton,
                                                                                        emailInput,
                                                                                        phoneInput,
                                                                                        addressInput,
                                                                                        formLayout,
                                                                                        noteText,
                                                                                        avatarImage,
                                                                                        iconImage,
                                                                                        statusText,
                                                                                        dateText,
                                                                                        timeText,
                                                                                        footerText
                                                                                );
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
        // For example, with the first seven views found and email_input absent, control leaves the
        // chain at that check. viewId holds R.id.email_input, and the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and stays detached.
     */
    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params while the inflater leaves the root unattached. addView
        // then attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_profile_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
