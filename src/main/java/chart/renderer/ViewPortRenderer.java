/*
 * Abstract base that only keeps the ViewPortHandler given at construction, in a protected field
 * for subclasses.
 */
package chart.renderer;

import chart.utils.ViewPortHandler;

public abstract class ViewPortRenderer {
    protected ViewPortHandler viewPortHandler;

    public ViewPortRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
