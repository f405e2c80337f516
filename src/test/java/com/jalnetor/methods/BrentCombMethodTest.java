/*
 * Checks BrentCombMethod's minima, including ones at an interval end, and checks that its and
 * DichotomyMethod's call counts match an independent counter across two searches and reset to
 * zero. It also checks that logging prints nothing while off, and once on prints one two-token
 * line per recorded segment, starting with the initial bounds.
 */
package com.jalnetor.methods;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

class BrentCombMethodTest {
    // Its stopping tolerance, |x| * eps + eps / 10 at the start point, lets it stop a little past eps.
    @Test
    void findsMinimumOfSmoothFunctionAndAtAnEnd() {
        BrentCombMethod smooth = new BrentCombMethod(x -> Math.exp(x) - 3.669 * x);
        // The derivative exp(x) - 3.669 is zero at ln 3.669, about 1.30, inside [0, 4].
        assertEquals(Math.log(3.669), smooth.findMin(0, 4, 1e-6), 1e-5);
        // Golden section alone takes 30 calls here; the parabolic steps far fewer.
        assertTrue(smooth.getFunCalls() < 20);
        // An increasing function on [-2, 5] is smallest at the left end.
        assertEquals(-2, new BrentCombMethod(x -> x).findMin(-2, 5, 1e-6), 1e-5);
        // On [-2, 5], -x*x is -25 at 5 against -4 at -2, so the minimum is the right end.
        assertEquals(5, new BrentCombMethod(x -> -x * x).findMin(-2, 5, 1e-6), 1e-5);
    }

    @Test
    void countsFunctionCallsOfBothMethods() {
        int[] calls = {0};
        Function<Double, Double> f = x -> {
            calls[0]++;
            return Math.abs(x - 0.3);
        };
        for (Method method : new Method[]{new DichotomyMethod(f, 1e-5), new BrentCombMethod(f)}) {
            // The counter is shared by both methods, while each method's own count spans both
            // searches, so both totals must agree.
            calls[0] = 0;
            method.findMin(0, 1, 1e-4);
            method.findMin(-1, 2, 1e-4);
            assertTrue(calls[0] > 0);
            assertEquals(calls[0], method.getFunCalls());
            method.resetFunCalls();
            assertEquals(0, method.getFunCalls());
        }
    }

    @Test
    void logsBoundsOfEachStepOnlyWhenOn() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            BrentCombMethod method = new BrentCombMethod(x -> (x - 1) * (x - 1));
            method.findMin(0, 4, 1e-3);
            assertEquals("", buffer.toString());

            method.setLog(true);
            method.findMin(0, 4, 1e-3);
            // println ends lines with the platform separator, so this yields one entry per logged
            // line.
            String[] lines = buffer.toString().split(System.lineSeparator());
            assertEquals("0.0 4.0", lines[0]);
            assertEquals(method.getSegments().size(), lines.length);
            for (String line : lines)
                assertEquals(2, line.split(" ").length);
        } finally {
            System.setOut(out);
        }
    }
}
