package app.behavior;

import android.view.View;

/**
 * Gives the scrolling layout that a coordinator binding works on.
 */
public interface ViewBehavior {
    View getLayout();
}
