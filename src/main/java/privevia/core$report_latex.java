/*
 * Prints what cleaning left non-empty. For each name in :macro-names, it prints each line tail
 * that nonempty-macro finds. For each name in :env-names, it prints the whole text of every
 * environment whose body is not blank. Output goes through println to whatever *out* is bound to,
 * and the function returns nil.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * report-latex: prints, one a line, each non-empty occurrence of the config's :macro-names macros
 * and each :env-names environment whose body holds more than whitespace.
 */
public class core$report_latex extends AFunction {
    private static final Var printlnVar = RT.var("clojure.core", "println");
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var reSeqVar = RT.var("clojure.core", "re-seq");
    private static final Var blankVar = RT.var("clojure.string", "blank?");
    private static final Var nonemptyMacroVar = RT.var("clean-latex.core", "nonempty-macro");
    private static final Var dotallVar = RT.var("clean-latex.core", "dotall");
    private static final Keyword macroNamesKeyword = RT.keyword(null, "macro-names");
    private static final Keyword envNamesKeyword = RT.keyword(null, "env-names");

    public Object invoke(Object config, Object s) {
        for (ISeq names = RT.seq(RT.get(config, macroNamesKeyword)); names != null; names = names.next()) {
            // nonempty-macro returns nil when nothing matches. RT.seq of nil is null, so the inner
            // loop is skipped.
            for (ISeq found = RT.seq(nonemptyMacroVar.invoke(s, names.first())); found != null; found = found.next()) {
                printlnVar.invoke(found.first());
            }
        }
        for (ISeq names = RT.seq(RT.get(config, envNamesKeyword)); names != null; names = names.next()) {
            // Quoting makes regex characters in an environment name, such as the star in figure*,
            // match literally.
            String name = Pattern.quote((String) names.first());
            // The lazy (.*?) ends each match at the nearest \end{name}, so each matched body stops
            // at the first closing tag after its \begin.
            Object env = rePatternVar.invoke(dotallVar.deref() + "\\\\begin\\{" + name + "\\}(.*?)\\\\end\\{" + name + "\\}");
            for (ISeq found = RT.seq(reSeqVar.invoke(env, s)); found != null; found = found.next()) {
                IPersistentVector groups = (IPersistentVector) found.first();
                // Group 1 is the body. A body of only spaces and line breaks, which is what
                // empty-environment leaves, counts as blank and prints nothing. Otherwise group 0,
                // the whole environment, is printed.
                if (!RT.booleanCast(blankVar.invoke(groups.nth(1)))) {
                    printlnVar.invoke(groups.nth(0));
                }
            }
        }
        return null;
    }
}
