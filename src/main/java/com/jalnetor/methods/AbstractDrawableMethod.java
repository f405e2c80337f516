/*
 * Base for one-dimensional minimizers that holds their shared bookkeeping. Subclasses evaluate the
 * target through callFun so each evaluation is counted, record each step's interval with
 * addSegment, and print progress through log, which stays silent until setLog(true). The count
 * accumulates across searches until resetFunCalls, while clear empties only the segments.
 */
package com.jalnetor.methods;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class AbstractDrawableMethod implements Method {
    protected final Function<Double, Double> func;
    private final List<double[]> segments = new ArrayList<>();
    private boolean isLog;
    private int funCalls;

    public AbstractDrawableMethod(Function<Double, Double> func) {
        this.func = func;
    }

    protected double callFun(double x) {
        // Evaluations made through func directly skip this counter.
        funCalls++;
        return func.apply(x);
    }

    protected void log(String line) {
        if (isLog)
            System.out.println(line);
    }

    protected void clear() {
        segments.clear();
    }

    protected void addSegment(double a, double b) {
        segments.add(new double[]{a, b});
    }

    /**
     * The interval [a, b] of each step of the last search, in order, for drawing.
     */
    public List<double[]> getSegments() {
        // Returns the internal list itself, so callers see later searches' changes and can modify
        // it.
        return segments;
    }

    @Override
    public void setLog(boolean isLog) {
        this.isLog = isLog;
    }

    @Override
    public int getFunCalls() {
        return funCalls;
    }

    @Override
    public void resetFunCalls() {
        funCalls = 0;
    }
}
