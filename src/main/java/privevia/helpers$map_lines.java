package privevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** map-lines: applies f to each line of s and joins the results with line breaks, keeping them all. */
public class helpers$map_lines extends AFunction {
    private static final Var mapVar = RT.var("clojure.core", "map");
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var splitVar = RT.var("clojure.string", "split");
    private static final Var joinVar = RT.var("clojure.string", "join");
    private static final Object lineBreakPattern = rePatternVar.invoke("\n");

    public Object invoke(Object f, Object s) {
        // A limit of -1 keeps the empty lines at the end, so a trailing line break comes back.
        return joinVar.invoke("\n", mapVar.invoke(f, splitVar.invoke(s, lineBreakPattern, -1)));
    }
}
