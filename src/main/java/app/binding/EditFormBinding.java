/*
 * Binds an edit-form layout made of a header container, name and email inputs with their labels,
 * an email container and a submit button. Callers inflate through inflate or inflateAttached, and
 * both end in bind. bind looks up seven children by ID in a fixed order. Only when all seven are
 * found does it cast the root and build the holder. A missing child stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class EditFormBinding {
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout headerLayout;

    public final EditText nameInput;

    public final TextView nameLabel;

    public final ConstraintLayout emailLayout;

    public final EditText emailInput;

    public final TextView emailLabel;

    public final Button submitButton;

    private EditFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout, @NonNull EditText nameInput,
            @NonNull TextView nameLabel, @NonNull ConstraintLayout emailLayout,
            @NonNull EditText emailInput, @NonNull TextView emailLabel,
            @NonNull Button submitButton) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.submitButton = submitButton;
    }

    public static EditFormBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break leaves id on the failing entry,
        // and later lookups are skipped. For example, a layout without the email label breaks
        // there and never searches for the submit button.
        missing_id: {
            id = R.id.edit_form_header_layout;
            ConstraintLayout headerLayout = ViewFinder.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missing_id;
            }

            id = R.id.edit_form_name_input;
            EditText nameInput = ViewFinder.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missing_id;
            }

            id = R.id.edit_form_name_label;
            TextView nameLabel = ViewFinder.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missing_id;
            }

            id = R.id.edit_form_email_layout;
            ConstraintLayout emailLayout = ViewFinder.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missing_id;
            }

            id = R.id.edit_form_email_input;
            EditText emailInput = ViewFinder.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missing_id;
            }

            id = R.id.edit_form_email_label;
            TextView emailLabel = ViewFinder.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missing_id;
            }

            id = R.id.edit_form_submit_button;
            Button submitButton = ViewFinder.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missing_id;
            }

            // The root is cast only after all seven children are found, so a root of the wrong
            // class surfaces as ClassCastException at this point.
            return new EditFormBinding((ConstraintLayout) rootView, headerLayout, nameInput, nameLabel,
                    emailLayout, emailInput, emailLabel, submitButton);
        }

        // getResourceName returns the full package:type/entry form of the ID, so the exception
        // text identifies the exact missing view.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given parent-derived
        // LayoutParams.
        return inflateAttached(inflater, null, false);
    }

    public static EditFormBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies LayoutParams. The explicit addView performs the attach, and
        // it needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
