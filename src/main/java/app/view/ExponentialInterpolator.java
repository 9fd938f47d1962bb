/*
 * Interpolator with an exponential-style curve, scaled so an input of 1 maps to about 1.
 */
package app.view;

import android.view.animation.Interpolator;

public class ExponentialInterpolator implements Interpolator
{
    /**
     * scale maps exponential(1), about 0.9994, onto 1; offset is then 1 minus that product, which
     * is zero up to float rounding.
     */
    private static final float scale = 1f / exponential(1f);
    private static final float offset = 1f - scale * exponential(1f);

    private static float exponential(float k)
    {
        final float g = k * 8f;
        return g < 1f ? g - (1f - ((float) Math.exp(-g))) : 0.36787945f + (1f - ((float) Math
                .exp(1f - g))) * 0.63212055f;
    }

    @Override
    public float getInterpolation(float g)
    {
        final float h = scale * exponential(g);
        return h > 0f ? h + offset : h;
    }
}
