/*
 * Abstract DataRenderer subclass that adds nothing; its one constructor passes the animator and
 * view port handler straight up.
 */
package chart.renderer;

import chart.animation.ChartAnimator;
import chart.utils.ViewPortHandler;

public abstract class LineScatterCandleRenderer extends DataRenderer {
    public LineScatterCandleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }
}
