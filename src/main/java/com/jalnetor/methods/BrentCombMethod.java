/*
 * Minimizes a one-variable function on [a, b] by mixing golden-section steps with parabolic
 * interpolation. It tracks x (best point), w (second best) and v (previous w) with their values.
 * Each pass picks a step d, evaluates u = x + d and narrows [a, b] around x, then returns the
 * final midpoint.
 */
package com.jalnetor.methods;

import java.util.Arrays;
import java.util.function.Function;

public class BrentCombMethod extends AbstractDrawableMethod {
    /**
     * Golden-section fraction, about 0.382.
     */
    private static final double K = (3 - Math.sqrt(5)) / 2;

    public BrentCombMethod(Function<Double, Double> func) {
        super(func);
    }

    /**
     * Compares boxed values with equals, so this is true only when no two arguments are equal.
     */
    private static boolean allDistinct(Object... objects) {
        return Arrays.stream(objects).distinct().count() == objects.length;
    }

    private static double sqr(double x) {
        return x * x;
    }

    @Override
    public double findMin(double a, double b, double eps) {
        clear();
        // For [0, 1], x starts at about 0.382.
        double x = a + K * (b - a);
        double w = x, v = x;
        double fx = callFun(x), fv = fx, fw = fx;
        double d = 0, pd = d;
        double tol = Math.abs(x) * eps + eps / 10;

        log(a + " " + b);

        while ((b - a) / 2 > eps) {
            addSegment(a, b);
            double m = (a + b) / 2;
            if (Math.abs(x - m) + (b - a) / 2 <= 2 * tol)
                break;

            if (allDistinct(x, w, v) && allDistinct(fx, fw, fv)) {
                // parabola through x, w, v
                double r = (x - w) * (fx - fv);
                double p = (x - v) * (fx - fw);
                double q = (x - v) * p - (x - w) * r;
                p = 2 * (p - r);
                if (p > 0)
                    q = -q;
                else
                    p = -p;
                // td is the step from two passes back; a parabolic step is kept only if shorter
                // than half of it.
                double td = pd;
                pd = d;
                // fall back to golden section if the parabolic step is too large or leaves [a, b]
                if (Math.abs(q) >= Math.abs(p * td / 2) || q <= p * (a - x) || q >= p * (b - x)) {
                    // Golden step into the larger half: toward a when x is at or right of m.
                    pd = x >= m ? a - x : b - x;
                    d = K * pd;
                } else {
                    d = q / p;
                }
            } else {
                pd = x >= m ? a - x : b - x;
                d = K * pd;
            }

            double u = x + d;
            double fu = callFun(u);
            if (fu <= fx) {
                if (u >= x)
                    a = x;
                else
                    b = x;
                v = w;
                w = x;
                x = u;

                fv = fw;
                fw = fx;
                fx = fu;
            } else {
                if (fu <= fw || w == x) {
                    v = w;
                    w = u;
                    fv = fw;
                    fw = fu;
                } else if (fu <= fv || v == x || v == w) {
                    v = u;
                    fv = fu;
                }
                // A worse u still becomes the bracket end on its side of x.
                if (u < x) {
                    a = u;
                } else {
                    b = u;
                }
            }
            log(a + " " + b);
        }

        addSegment(a, b);
        return (b + a) / 2;
    }
}
