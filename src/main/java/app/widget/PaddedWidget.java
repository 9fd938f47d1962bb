/*
 * Adds a padding that is kept non-negative; both shorter constructors delegate to the two-argument
 * one, which sets gravity and then the padding.
 */
package app.widget;

public abstract class PaddedWidget extends BaseWidget {

    private int padding;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    public PaddedWidget() {
        this(0);
    }

    public PaddedWidget(int padding) {
        this(padding, 0);
    }

    public PaddedWidget(int padding, int gravity) {
        super();

        this.padding = 0;

        setGravity(gravity);
        setPadding(padding);
    }

    //--------------------------------------------------------------------------
    // Property Methods
    //--------------------------------------------------------------------------
    public void setPadding(int padding) {
        // Negative values clamp to 0, e.g. -5 stores 0 while 8 stays 8.
        this.padding = padding < 0 ? 0 : padding;
    }
}
