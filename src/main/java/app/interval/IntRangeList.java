/*
 * Abstract holder of an integer range that starts at the -1 to -1 empty sentinel, with a zero size
 * count and a linked item list.
 */
package app.interval;

import android.util.Range;

import java.util.LinkedList;
import java.util.List;

public abstract class IntRangeList {

    public static final Range<Integer> FULL_RANGE = Range.create(Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final Range<Integer> EMPTY_RANGE = Range.create(-1, -1);
    
    Range<Integer> range = EMPTY_RANGE;
    
    int size = 0;
    
    protected final List items = new LinkedList();

}
