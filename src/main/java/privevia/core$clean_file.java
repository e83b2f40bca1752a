/*
 * Cleans one LaTeX file. It reads f resolved against the config's :root and passes the text
 * through clean-latex. It then gives the cleaned text to report-latex to print, and writes that
 * same text to f resolved against :clean-dir. Because the same relative path f is used on both
 * sides, a tree under :root is mirrored under :clean-dir.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * clean-file: cleans the file at path f under :root with clean-latex, prints f and the report on
 * the cleaned text, and writes that text to the same path under :clean-dir.
 */
public class core$clean_file extends AFunction {
    private static final Var fileVar = RT.var("clojure.java.io", "file");
    private static final Var makeParentsVar = RT.var("clojure.java.io", "make-parents");
    private static final Var slurpVar = RT.var("clojure.core", "slurp");
    private static final Var spitVar = RT.var("clojure.core", "spit");
    private static final Var printlnVar = RT.var("clojure.core", "println");
    private static final Var partialVar = RT.var("clojure.core", "partial");
    private static final Var fidentityVar = RT.var("clean-latex.helpers", "fidentity");
    private static final Var cleanLatexVar = RT.var("clean-latex.core", "clean-latex");
    private static final Var reportLatexVar = RT.var("clean-latex.core", "report-latex");
    private static final Keyword rootKeyword = RT.keyword(null, "root");
    private static final Keyword cleanDirKeyword = RT.keyword(null, "clean-dir");

    public Object invoke(Object config, Object f) {
        printlnVar.invoke(f);
        // fidentity calls the partial report-latex on the cleaned text only for its printing and
        // then returns that same text, so the report always describes what gets written.
        Object cleaned = fidentityVar.invoke(partialVar.invoke(reportLatexVar, config),
                cleanLatexVar.invoke(config, slurpVar.invoke(fileVar.invoke(RT.get(config, rootKeyword), f))));
        Object target = fileVar.invoke(RT.get(config, cleanDirKeyword), f);
        // Creates any missing folders above target, so spit can write a nested path.
        makeParentsVar.invoke(target);
        return spitVar.invoke(target, cleaned);
    }
}
