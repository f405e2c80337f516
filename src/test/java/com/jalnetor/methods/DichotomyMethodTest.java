/*
 * Tests DichotomyMethod's accuracy, including with a delta too large for eps, run under a timeout
 * so a non-ending loop fails instead of hanging. Also checks that the recorded segments start at
 * the given bounds, then nest and shrink step by step, and that the list is empty after a search
 * on an interval no wider than eps.
 */
package com.jalnetor.methods;

import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DichotomyMethodTest {
    @Test
    void findsMinimumWithinEps() {
        DichotomyMethod method = new DichotomyMethod(x -> Math.cosh(x - 0.7), 1e-7);
        // cosh(x - 0.7) is smallest at 0.7, inside [-3, 2].
        assertEquals(0.7, method.findMin(-3, 2, 1e-6), 1e-6);

        // delta not below 2 * eps: the search still ends within eps
        DichotomyMethod coarse = new DichotomyMethod(x -> Math.cosh(x - 0.7), 1e-2);
        // The search runs in another thread and is aborted after five seconds.
        assertEquals(0.7, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> coarse.findMin(-3, 2, 1e-3)), 1e-3);
    }

    @Test
    void recordsNestedStepsAndClearsThemOnNextSearch() {
        DichotomyMethod method = new DichotomyMethod(x -> x * x, 1e-4);
        method.findMin(-1, 3, 1e-3);
        List<double[]> segments = method.getSegments();
        assertArrayEquals(new double[]{-1, 3}, segments.get(0));
        for (int i = 1; i < segments.size(); i++) {
            assertTrue(segments.get(i)[0] >= segments.get(i - 1)[0]);
            assertTrue(segments.get(i)[1] <= segments.get(i - 1)[1]);
            assertTrue(segments.get(i)[1] - segments.get(i)[0] < segments.get(i - 1)[1] - segments.get(i - 1)[0]);
        }

        method.findMin(0, 0.001, 1e-3);
        assertTrue(method.getSegments().isEmpty());
    }
}
