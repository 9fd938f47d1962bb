/*
 * Abstract root widget type that adds nothing to IntRangeList.
 */
package app.widget;

import app.interval.IntRangeList;

public abstract class WidgetBase extends IntRangeList {
}
