/*
 * Concrete PaddedWidget with padding 0 and gravity 0, from the no-argument constructor chain.
 */
package app.widget;

public class DefaultWidget extends PaddedWidget {

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    public DefaultWidget() {
        super();
    }
}
