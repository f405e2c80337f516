/*
 * Runs two minimizers on the same parabola over [0, 5] and prints, for each, the point found, its
 * function-evaluation count and the interval of every recorded step; only the Brent instance has
 * logging on.
 */
import com.jalnetor.methods.AbstractDrawableMethod;
import com.jalnetor.methods.BrentCombMethod;
import com.jalnetor.methods.DichotomyMethod;

import java.util.function.Function;

public class Example {
    public static void main(String[] args) {
        Function<Double, Double> f = x -> (x - 2) * (x - 2) + 1;
        BrentCombMethod brent = new BrentCombMethod(f);
        brent.setLog(true);
        for (AbstractDrawableMethod method : new AbstractDrawableMethod[]{new DichotomyMethod(f, 1e-5), brent}) {
            // Concatenation evaluates left to right, so findMin runs before getFunCalls and
            // getSegments read its bookkeeping.
            System.out.println(method.getClass().getSimpleName() + ": min at " + method.findMin(0, 5, 1e-4)
                    + ", " + method.getFunCalls() + " function calls");
            for (double[] segment : method.getSegments())
                System.out.println("  [" + segment[0] + ", " + segment[1] + "]");
        }
    }
}
