/*
 * Walks a view tree under a touch point to decide whether nested scrolling may proceed in one
 * direction. Both canChild methods recurse into the visible child that contains the point. They
 * shift the shared PointF into that child's coordinates and restore it afterwards. They return
 * false as soon as a visible view on that path can scroll in the checked direction.
 */
package app.view;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public abstract class NestedScrollHelper
{
    public static boolean canChildScrollDownAt(
            View root,
            PointF event,
            boolean defaultResult
    )
    {
        // A View can scroll down when canScrollVertically(1) returns true.
        if (canScrollDown(root) && root.getVisibility() == View.VISIBLE)
            return false;

        // Scrollable views are treated as leaves here, so the descent stops at them.
        if (root instanceof ViewGroup && event != null && !ViewUtils.isScrollableView(
                root))
        {
            // descend into the child under the touch point, with the point in its coordinates
            final ViewGroup group = (ViewGroup) root;
            final int childCount = group.getChildCount();
            final PointF outCopy = new PointF();
            // Children are checked first to last, so among overlapping children the lowest index
            // wins; canChildScrollUpAt checks last to first.
            for (int i = 0; i < childCount; i++)
            {
                final View child = group.getChildAt(i);
                if (isPointInChild(group, child, event.x, event.y, outCopy))
                {
                    // outCopy holds the parent-to-child delta; undoing it afterwards leaves the
                    // caller's point unchanged.
                    event.offset(outCopy.x, outCopy.y);
                    final boolean result = canChildScrollDownAt(child, event, defaultResult);
                    event.offset(-outCopy.x, -outCopy.y);
                    return result;
                }
            }//for
        }//if...

        // At a leaf, a non-scrolling view with defaultResult false gives false, while a view that
        // can scroll up gives true.
        return defaultResult || canScrollUp(root);
    }

    public static boolean canChildScrollUpAt(
            View root,
            PointF event
    )
    {
        // A View can scroll up when canScrollVertically(-1) returns true.
        if (canScrollUp(root) && root.getVisibility() == View.VISIBLE)
            return false;

        if (root instanceof ViewGroup && event != null)
        {
            final ViewGroup group = (ViewGroup) root;
            int       i       = group.getChildCount();
            final PointF outCopy = new PointF();
            while (i > 0)
            {
                final View child = group.getChildAt(i - 1);
                if (isPointInChild(group, child, event.x, event.y, outCopy))
                {
                    event.offset(outCopy.x, outCopy.y);
                    final boolean result = canChildScrollUpAt(child, event);
                    event.offset(-outCopy.x, -outCopy.y);
                    return result;
                }
                i--;
            }
        }//if...

        return true;
    }

    public static boolean canScrollDown(View root)
    {
        return root.canScrollVertically(1);
    }

    public static boolean canScrollUp(View root)
    {
        return root.canScrollVertically(-1);
    }

    public static boolean isPointInChild(
            View parent,
            View child,
            float x,
            float y,
            PointF outXY
    )
    {
        if (child.getVisibility() != View.VISIBLE) return false; // invisible views never get events
        final float[] point =
        {x, y};
        // Converts parent coordinates to child-local ones; e.g. x 150, scrollX 0 and left 100 give
        // 50, which is inside an 80-wide child.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();
        final boolean inChild = (point[0] >= 0f) && (point[1] >= 0f) && (point[0] < child
                .getWidth()) && (point[1] < child.getHeight());
        if (inChild && outXY != null) outXY.set(point[0] - x, point[1] - y);
        return inChild;
    }
}
