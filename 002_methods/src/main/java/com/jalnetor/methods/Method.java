package com.jalnetor.methods;

public interface Method {

    /**
     * Searches [a, b] for a minimum point to accuracy eps.
     */
    double findMin(double a, double b, double eps);

    void setLog(boolean isLog);

    int getFunCalls();

    void resetFunCalls();

}
