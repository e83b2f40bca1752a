package privevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * remove-comment: drops a line's comment text after its first % that is not escaped as \%. The %
 * itself stays, so LaTeX still joins the line with the next and no blank line appears.
 */
public class core$remove_comment extends AFunction {
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var replaceFirstVar = RT.var("clojure.string", "replace-first");
    private static final Object commentPattern = rePatternVar.invoke("(?<!\\\\)%.*");

    public Object invoke(Object s) {
        return replaceFirstVar.invoke(s, commentPattern, "%");
    }
}
