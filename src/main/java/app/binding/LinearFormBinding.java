/*
 * Binds a vertical form layout whose root is a LinearLayout. It exposes a title, a subtitle, two
 * inputs, a button, an inner RelativeLayout and four field labels as typed fields. inflate and
 * inflateAttached create the tree and pass it to bind. bind resolves the ten children one after
 * another and stops at the first absent one, naming its ID in a NullPointerException. The holder
 * is immutable once built, and getRootLayout returns the root as a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class LinearFormBinding {
    private final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText firstInput;

    public final Button firstButton;

    public final EditText secondInput;

    public final RelativeLayout innerLayout;

    public final TextView fieldLabelA;

    public final TextView fieldLabelB;

    public final TextView fieldLabelC;

    public final TextView fieldLabelD;

    private LinearFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull EditText firstInput, @NonNull Button firstButton,
            @NonNull EditText secondInput, @NonNull RelativeLayout innerLayout,
            @NonNull TextView fieldLabelA, @NonNull TextView fieldLabelB,
            @NonNull TextView fieldLabelC, @NonNull TextView fieldLabelD) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstInput = firstInput;
        this.firstButton = firstButton;
        this.secondInput = secondInput;
        this.innerLayout = innerLayout;
        this.fieldLabelA = fieldLabelA;
        this.fieldLabelB = fieldLabelB;
        this.fieldLabelC = fieldLabelC;
        this.fieldLabelD = fieldLabelD;
    }

    public static LinearFormBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run strictly in order, and each one depends on all earlier ones
        // succeeding. id always holds the ID currently being searched. If fieldLabelC is absent,
        // the first seven lookups succeed, the eighth breaks, and the error names
        // linear_form_field_label_c while fieldLabelD is never looked up.
        missing_id: {
            id = R.id.linear_form_title_text;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing_id;
            }

            id = R.id.linear_form_subtitle_text;
            TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missing_id;
            }

            id = R.id.linear_form_first_input;
            EditText firstInput = ViewFinder.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missing_id;
            }

            id = R.id.linear_form_first_button;
            Button firstButton = ViewFinder.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missing_id;
            }

            id = R.id.linear_form_second_input;
            EditText secondInput = ViewFinder.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missing_id;
            }

            id = R.id.linear_form_inner_layout;
            RelativeLayout innerLayout = ViewFinder.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missing_id;
            }

            id = R.id.linear_form_field_label_a;
            TextView fieldLabelA = ViewFinder.findChildViewById(rootView, id);
            if (fieldLabelA == null) {
                break missing_id;
            }

            id = R.id.linear_form_field_label_b;
            TextView fieldLabelB = ViewFinder.findChildViewById(rootView, id);
            if (fieldLabelB == null) {
                break missing_id;
            }

            id = R.id.linear_form_field_label_c;
            TextView fieldLabelC = ViewFinder.findChildViewById(rootView, id);
            if (fieldLabelC == null) {
                break missing_id;
            }

            id = R.id.linear_form_field_label_d;
            TextView fieldLabelD = ViewFinder.findChildViewById(rootView, id);
            if (fieldLabelD == null) {
                break missing_id;
            }

            // The cast requires the inflated root to be a LinearLayout. Any other root class
            // throws ClassCastException here, after all children have been found.
            return new LinearFormBinding((LinearLayout) rootView, titleText, subtitleText, firstInput, firstButton, secondInput, innerLayout, fieldLabelA, fieldLabelB, fieldLabelC, fieldLabelD);
        }

        // This point is reached only through a break, with id still set to the lookup that
        // returned null. The resource name is resolved so the message shows the readable ID, not
        // the integer.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static LinearFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflateAttached(inflater, null, false);
    }

    public static LinearFormBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The addView below attaches only when asked, and a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.linear_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the ConstraintLayout-rooted bindings, this one returns its root typed as
     * LinearLayout, matching the cast in bind.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
