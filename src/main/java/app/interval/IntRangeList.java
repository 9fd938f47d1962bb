package app.interval;

import java.util.LinkedList;
import java.util.List;

public abstract class IntRangeList {

    public static final LocationComponent FULL_RANGE = LocationComponent.of(Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final LocationComponent EMPTY_RANGE = LocationComponent.of(-1, -1);
    
    /**
     * A new list starts with EMPTY_RANGE as its range and a size of zero.
     */
    LocationComponent range = EMPTY_RANGE;
    
    int size = 0;
    
    protected final List items = new LinkedList();

}
