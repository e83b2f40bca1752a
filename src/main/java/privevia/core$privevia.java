/*
 * Cleans LaTeX text in three steps. Comments are removed first. reduce then runs empty-environment
 * once for each name in :env-names, and then empty-macro once for each name in :macro-names.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * clean-latex: removes the comments of s, then empties each of the config's :env-names
 * environments and :macro-names macros.
 */
public class core$privevia extends AFunction {
    private static final Var reduceVar = RT.var("clojure.core", "reduce");
    private static final Var removeCommentsVar = RT.var("clean-latex.core", "remove-comments");
    private static final Var emptyEnvironmentVar = RT.var("clean-latex.core", "empty-environment");
    private static final Var emptyMacroVar = RT.var("clean-latex.core", "empty-macro");
    private static final Keyword envNamesKeyword = RT.keyword(null, "env-names");
    private static final Keyword macroNamesKeyword = RT.keyword(null, "macro-names");

    public Object invoke(Object config, Object s) {
        // Removing comments first stops a \begin{env} written inside a comment from starting a
        // match, as the tests show. A missing name list makes reduce return its starting text
        // unchanged.
        Object text = reduceVar.invoke(emptyEnvironmentVar, removeCommentsVar.invoke(s), RT.get(config, envNamesKeyword));
        return reduceVar.invoke(emptyMacroVar, text, RT.get(config, macroNamesKeyword));
    }
}
