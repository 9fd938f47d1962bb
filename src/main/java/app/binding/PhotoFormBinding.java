/*
 * Binds the activity_photo_form layout: a ScrollView containing two text inputs, a PhotoGridView,
 * left and right LinearLayout columns and a submit button. bind walks the six ids in order and
 * builds the instance only when all are present, and inflate creates the tree and routes it
 * through bind. The fields are final references to the live views, so the form is read and changed
 * through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.dradaria.care.customview.PhotoGridView;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class PhotoFormBinding {
    private final ScrollView rootView;

    public final EditText firstInput;
    public final EditText secondInput;
    public final PhotoGridView photoGrid;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final Button submitButton;

    private PhotoFormBinding(
            ScrollView rootView,
            EditText firstInput,
            EditText secondInput,
            PhotoGridView photoGrid,
            LinearLayout leftColumn,
            LinearLayout rightColumn,
            Button submitButton
    ) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.photoGrid = photoGrid;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.submitButton = submitButton;
    }

    /**
     * Each lookup is cast to the type its field declares. A view of another type under one of
     * these ids throws ClassCastException here, not the missing-view exception.
     */
    public static PhotoFormBinding bind(View view) {
        int viewId = R.id.ed_fetch_first;
        EditText firstInput = (EditText) ViewFinder.findChildViewById(view, viewId);
        if (firstInput != null) {
            viewId = R.id.ed_fetch_second;
            EditText secondInput = (EditText) ViewFinder.findChildViewById(view, viewId);
            if (secondInput != null) {
                viewId = R.id.id_photo_grid;
                // photoGrid is cast to PhotoGridView, so the id_photo_grid view in the layout must
                // be that class or a subclass.
                PhotoGridView photoGrid = (PhotoGridView) ViewFinder.findChildViewById(view, viewId);
                if (photoGrid != null) {
                    viewId = R.id.id_left_ly;
                    LinearLayout leftColumn = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                    if (leftColumn != null) {
                        viewId = R.id.id_right_ly;
                        LinearLayout rightColumn = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                        if (rightColumn != null) {
                            viewId = R.id.submit_btn;
                            Button submitButton = (Button) ViewFinder.findChildViewById(view, viewId);
                            if (submitButton != null) {
                                // The root is cast to ScrollView only once all six children were
                                // found.
                                return new PhotoFormBinding(
                                        (ScrollView) view,
                                        firstInput,
                                        secondInput,
                                        photoGrid,
                                        leftColumn,
                                        rightColumn,
                                        submitButton
                                );
                            }
                        }
                    }
                }
            }
        }
        // viewId is the id of the failed lookup. If the two inputs and the grid are found but
        // id_left_ly is not, the message names id_left_ly.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static PhotoFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done separately, so bind always receives the inflated root itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRootView() {
        return rootView;
    }
}
