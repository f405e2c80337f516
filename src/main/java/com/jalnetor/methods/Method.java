package com.jalnetor.methods;

public interface Method {
    /**
     * Searches [a, b] for a minimum point to accuracy eps.
     * Takes the interval bounds a, b and a stopping tolerance eps.
     */
    double findMin(double a, double b, double eps);

    void setLog(boolean isLog);

    int getFunCalls();

    void resetFunCalls();
}
