package privevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * nonempty-macro: each \macro-name{ whose argument is not empty, from its backslash to the end of
 * its line; nil when there is none.
 */
public class core$nonempty_macro extends AFunction {
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var reSeqVar = RT.var("clojure.core", "re-seq");

    public Object invoke(Object s, Object macroName) {
        return reSeqVar.invoke(rePatternVar.invoke("\\\\" + Pattern.quote((String) macroName) + "\\{(?!\\}).*"), s);
    }
}
