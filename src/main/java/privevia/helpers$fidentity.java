package privevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/** fidentity: calls f on x for what it does, and returns x unchanged. */
public class helpers$fidentity extends AFunction {
    public Object invoke(Object f, Object x) {
        ((IFn) f).invoke(x);
        return x;
    }
}
