package com.jalnetor.methods;

public interface Method {
    /**
     * Takes the interval bounds a, b and a stopping tolerance eps.
     */
    double findMin(double a, double b, double eps);
}
