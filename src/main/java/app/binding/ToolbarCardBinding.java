/*
 * Binds a card layout with a primary button, three nested containers, a menu button and icon, a
 * list container and five item texts. inflate and inflateAttached both inflate the toolbar_card
 * resource and pass the root to bind. bind resolves twelve children in a fixed order. It builds
 * the holder only when every lookup returns a view, and otherwise throws a NullPointerException
 * with the first missing ID. The root view and every child reference are fixed at construction,
 * and getRootLayout returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ToolbarCardBinding {
    private final ConstraintLayout rootLayout;

    /**
     * Declared as AppCompatButton, so the view under this ID must be that class or a subclass, or
     * the lookup's assignment fails.
     */
    public final AppCompatButton primaryButton;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final AppCompatImageButton menuButton;

    public final ImageView menuIcon;

    public final LinearLayout listLayout;

    /**
     * The five item texts are separate fields, not a collection. Adding another item means a new
     * field, constructor parameter, lookup step and constructor argument.
     */
    public final TextView item1Text;

    public final TextView item2Text;

    public final TextView item3Text;

    public final TextView item4Text;

    public final TextView item5Text;

    /**
     * The argument order in bind must follow this parameter list exactly. Several adjacent
     * parameters share a type, such as three ConstraintLayouts and five TextViews, so a swap would
     * compile and silently mislabel views.
     */
    private ToolbarCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton primaryButton, @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
            @NonNull AppCompatImageButton menuButton, @NonNull ImageView menuIcon,
            @NonNull LinearLayout listLayout, @NonNull TextView item1Text,
            @NonNull TextView item2Text, @NonNull TextView item3Text, @NonNull TextView item4Text,
            @NonNull TextView item5Text) {
        this.rootLayout = rootView;
        this.primaryButton = primaryButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.menuButton = menuButton;
        this.menuIcon = menuIcon;
        this.listLayout = listLayout;
        this.item1Text = item1Text;
        this.item2Text = item2Text;
        this.item3Text = item3Text;
        this.item4Text = item4Text;
        this.item5Text = item5Text;
    }

    public static ToolbarCardBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup and read only on the error path. If item4Text is
        // missing, ten lookups succeed, the eleventh breaks, and the message names
        // toolbar_card_item4_text while item5Text is skipped.
        missing_id: {
            id = R.id.toolbar_card_primary_button;
            // The lookup result is cast to AppCompatButton at assignment. A plain button under
            // this ID throws ClassCastException instead of taking the missing-view path.
            AppCompatButton primaryButton = ViewFinder.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_first_layout;
            ConstraintLayout firstLayout = ViewFinder.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_second_layout;
            ConstraintLayout secondLayout = ViewFinder.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_third_layout;
            ConstraintLayout thirdLayout = ViewFinder.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_menu_button;
            AppCompatImageButton menuButton = ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_menu_icon;
            ImageView menuIcon = ViewFinder.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_list_layout;
            LinearLayout listLayout = ViewFinder.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_item1_text;
            TextView item1Text = ViewFinder.findChildViewById(rootView, id);
            if (item1Text == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_item2_text;
            TextView item2Text = ViewFinder.findChildViewById(rootView, id);
            if (item2Text == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_item3_text;
            TextView item3Text = ViewFinder.findChildViewById(rootView, id);
            if (item3Text == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_item4_text;
            TextView item4Text = ViewFinder.findChildViewById(rootView, id);
            if (item4Text == null) {
                break missing_id;
            }

            id = R.id.toolbar_card_item5_text;
            TextView item5Text = ViewFinder.findChildViewById(rootView, id);
            if (item5Text == null) {
                break missing_id;
            }

            // All twelve children exist at this point. The root must also be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new ToolbarCardBinding((ConstraintLayout) rootView, primaryButton, firstLayout, secondLayout, thirdLayout, menuButton, menuIcon, listLayout, item1Text, item2Text, item3Text, item4Text, item5Text);
        }

        // Converts the integer ID that failed into its package:type/entry name so the message
        // identifies the view in the layout.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ToolbarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout attributes get no
        // parent-derived LayoutParams.
        return inflateAttached(inflater, null, false);
    }

    public static ToolbarCardBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The explicit attachToRoot false keeps the inflater returning the card's own root.
        // Attaching happens below only when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same view that bind received, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
