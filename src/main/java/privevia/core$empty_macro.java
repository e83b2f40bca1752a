package privevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * empty-macro: empties the argument of every \macro-name{...}. An argument that holds braces is
 * left as it is, for report-latex to name.
 */
public class core$empty_macro extends AFunction {
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var replaceVar = RT.var("clojure.string", "replace");

    public Object invoke(Object s, Object macroName) {
        Object macro = rePatternVar.invoke("(\\\\" + Pattern.quote((String) macroName) + "\\{)[^{}]*\\}");
        return replaceVar.invoke(s, macro, "$1}");
    }
}
