/*
 * Connects the AppBarLayout children of a CoordinatorLayout to a ToggleCallback. The callback
 * reports whether the app bar is fully expanded and whether it is fully collapsed. bindAppBar
 * first disables nested scrolling on the behavior's layout, then registers an offset listener on
 * each direct AppBarLayout child.
 */
package app.view;

import app.behavior.ViewBehavior;

import app.callback.ToggleCallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorHelper
{
    public static void bindAppBar(
            View root,
            final ViewBehavior behavior,
            final ToggleCallback callback
    )
    {
        // Any Throwable here is swallowed, leaving the view without listeners.
        try
        {
            if (root instanceof CoordinatorLayout)
            {
                behavior.getLayout().setNestedScrollingEnabled(false);
                addOffsetListeners((ViewGroup) root, callback);
            }
        }
        catch (Throwable ignored)
        {
        }//catch
    }

    private static void addOffsetListeners(ViewGroup root, final ToggleCallback callback)
    {
        for (int i = root.getChildCount() - 1; i >= 0; i--)
        {
            View child = root.getChildAt(i);
            if (child instanceof AppBarLayout)
            {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
                {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
                    {
                        // The first flag is true at offset 0, meaning fully expanded. The second
                        // flag is true when range plus offset is at most 0; e.g. range 200 and
                        // offset -200 sum to 0, meaning fully collapsed.
                        callback.onToggle(verticalOffset >= 0, appBarLayout.getTotalScrollRange()
                                                               + verticalOffset <= 0);
                    }
                });
            }
        }
    }
}
