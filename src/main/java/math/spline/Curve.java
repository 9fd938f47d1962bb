/*
 * Fits a value-over-position curve from a list of samples. prepare sorts the list, builds a fresh
 * Interpolator sized to the sample count, fills and builds it, then fits a CurveFit over parallel
 * time and value arrays. getValue and getDerivative narrow the Interpolator's double results to
 * float. The Interpolator keeps three coefficient arrays per point for its own CurveFit and feeds
 * per-point weights to an Oscillator, so a value is the first coefficient plus the oscillator
 * output times the third.
 */
package math.spline;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.Oscillator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Holds samples and, once prepare has run with at least one sample, answers value and slope
 * queries through an Interpolator; before that, interpolator is null and both getters throw.
 */
public abstract class Curve {
    private String title;
    /**
     * Oscillator type handed, together with units, to each Interpolator made in prepare.
     */
    private int kind = 0;
    private String units = null;
    /**
     * isLinear is true only when this is 1; the value is also copied into each new Interpolator.
     */
    public int mode = 0;
    ArrayList samples = new ArrayList();
    /**
     * Fitted at the end of prepare; the getters read the Interpolator's own spline instead of this
     * one.
     */
    private CurveFit spline;
    private Interpolator interpolator;

    public float getDerivative(float f) {
        return (float) interpolator.evaluateSlope(f);
    }

    public float getValue(float f) {
        return (float) interpolator.evaluate(f);
    }

    public void setTitle(String t) {
        title = t;
    }

    public void prepare(float pos) {
        int size = samples.size();
        // An empty list returns before anything is rebuilt, so an interpolator from an earlier
        // prepare stays in use.
        if (size == 0) {
            return;
        }
        Collections.sort(samples, new Comparator() {
            @Override
            public int compare(Object obj, Object obj2) {
                android.support.v4.media.MissingTypeCast.check(obj);
                android.support.v4.media.MissingTypeCast.check(obj2);
                return compareSamples(null, null);
            }

            public int compareSamples(Sample sample1, Sample sample2) {
                // always fails with a NullPointerException
                throw null;
            }
        });
        double[] times = new double[size];
        double[][] values = new double[size][3];
        // A new interpolator, with its own Oscillator, is made on every call, so solver points
        // from an earlier prepare never carry over.
        interpolator = new Interpolator(kind, units, mode, size);
        Iterator it = samples.iterator();
        if (it.hasNext()) {
            android.support.v4.media.MissingTypeCast.check(it.next());
            // always fails with a NullPointerException
            throw null;
        }
        interpolator.build(pos);
        spline = CurveFit.get(0, times, values);
    }

    public boolean isLinear() {
        return this.mode == 1;
    }

    @Override
    public String toString() {
        // With no samples only the title is returned, and that may be null.
        String format = this.title;
        new DecimalFormat("##.##");
        Iterator it = this.samples.iterator();
        if (it.hasNext()) {
            android.support.v4.media.MissingTypeCast.check(it.next());
            new StringBuilder().append(format).append("[");
            // always fails with a NullPointerException
            throw null;
        }
        return format;
    }

    abstract static class Sample {
    }

    /**
     * Each index i is one point: positions[i] and weights[i] feed the oscillator, while valueA[i],
     * valueB[i] and valueC[i] become row i of the spline data.
     */
    static class Interpolator {

        int kind;
        /**
         * Scratch buffers refilled by every evaluate call and allocated only in build, so
         * evaluating before build throws NullPointerException.
         */
        double[] coeffs;
        double[] coeffsDeriv;
        private final int mode;
        CurveFit spline;
        float[] valueC;
        float[] valueB;
        float[] valueA;
        private final int xIndex = 0;
        private final int yIndex = 1;
        private final int slopeIndex = 2;
        Oscillator solver = new Oscillator();
        float[] weights;
        float[] tangents;
        float prepared;
        double[] positions;


        /**
         * Applies the product rule to a + s(f, b) * c, giving a' + c' * s + s' * c, where s' is
         * the oscillator slope given b and b'. With one point there is no spline, so the
         * derivatives are zeroed and only s' * c remains.
         */
        public double evaluateSlope(float f) {
            CurveFit spline = this.spline;
            if (spline != null) {
                spline.getSlope(f, this.coeffsDeriv);
                this.spline.getPos(f, coeffs);
            } else {
                coeffsDeriv[0] = 0.0f;
                coeffsDeriv[1] = 0.0f;
                coeffsDeriv[2] = 0.0f;
            }
            Oscillator curveSolver = this.solver;
            double evaluate = curveSolver.getValue(f, coeffs[1]);
            double evaluateSlope = curveSolver.getSlope(f, coeffs[1], coeffsDeriv[1]);
            double[] dArr = this.coeffsDeriv;
            return dArr[0] + (dArr[2] * evaluate) + (evaluateSlope * coeffs[2]);
        }

        public double evaluate(float f) {
            CurveFit spline = this.spline;
            if (spline != null) {
                spline.getPos(f, coeffs);
            } else {
                // A single point has no spline, so its stored coefficients are used for every f.
                coeffs[0] = valueA[0];
                coeffs[1] = valueB[0];
                coeffs[2] = valueC[0];
            }
            double[] dArr = coeffs;
            // For example a = 1, c = 2 and an oscillator value of 0.5 give 1 + 0.5 * 2 = 2.0.
            return dArr[0] + (solver.getValue(f, dArr[1]) * coeffs[2]);
        }

        Interpolator(int kind, String units, int mode, int size) {
            this.kind = kind;
            this.mode = mode;
            // The oscillator type is set before build adds any points.
            solver.setType(kind, units);
            valueC = new float[size];
            positions = new double[size];
            weights = new float[size];
            valueA = new float[size];
            valueB = new float[size];
            tangents = new float[size];
        }

        public void build(float pos) {
            prepared = pos;
            double[][] buffer = new double[positions.length][3];

            coeffs = new double[valueC.length + 2];
            coeffsDeriv = new double[valueC.length + 2];
            // Extra end points at 0 and 1 reuse the first and last weights so the oscillator spans
            // the whole range. Positions {0.2, 0.8} with weights {3, 5} add (0, 3) and (1, 5)
            // ahead of the two sample points.
            if (positions[0] > 0.0f) {
                solver.addPoint(0.0d, weights[0]);
            }
            double[] dArr = positions;
            int length = dArr.length - 1;
            if (dArr[length] < 1.0f) {
                solver.addPoint(1.0d, weights[length]);
            }
            for (int i = 0; i < buffer.length; i++) {
                buffer[i][0] = valueA[i];
                buffer[i][1] = valueB[i];
                buffer[i][2] = valueC[i];
                solver.addPoint(positions[i], weights[i]);
            }
            // Normalizing runs only after all points, end points included, have been added.
            solver.normalize();
            // A spline needs at least two positions; with one it stays null and evaluate falls
            // back to the first stored coefficients.
            spline = dArr.length > 1 ? CurveFit.get(0, positions, buffer) : null;
        }
    }
}
