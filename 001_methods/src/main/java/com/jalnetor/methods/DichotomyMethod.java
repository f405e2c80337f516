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
        while ((b - a) / 2 > eps) {
            addSegment(a, b);
            // Each step leaves length (b - a + delta) / 2, e.g. 1 becomes 0.55 for delta 0.1, so
            // the loop ends only if delta < 2 * eps.
            double c = (a + b - delta) / 2;
            double d = (a + b + delta) / 2;
            if (callFun(c) < callFun(d)) {
                b = d;
            } else {
                a = c;
            }
        }
        return (a + b) / 2;
    }
}
