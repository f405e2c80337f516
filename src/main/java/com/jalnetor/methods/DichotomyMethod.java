package com.jalnetor.methods;

import java.util.function.Function;

public class DichotomyMethod extends AbstractDrawableMethod {
    private final double delta;

    public DichotomyMethod(Function<Double, Double> func, double delta) {
        super(func);
        this.delta = delta;
    }

    @Override
    public double findMin(double a, double b, double eps) {
        clear();
        // Each step leaves length (b - a + step) / 2, e.g. 1 becomes 0.55 for step 0.1, so
        // the loop ends only if step < 2 * eps: a larger delta is cut to eps.
        double step = delta < 2 * eps ? delta : eps;
        while ((b - a) / 2 > eps) {
            addSegment(a, b);
            double c = (a + b - step) / 2;
            double d = (a + b + step) / 2;
            if (callFun(c) < callFun(d)) {
                b = d;
            } else {
                a = c;
            }
        }
        return (a + b) / 2;
    }
}
