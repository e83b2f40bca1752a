/*
 * Runs clean-file on every path in the config's :files-to-clean, in order. partial binds the
 * config as clean-file's first argument.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** clean-files: clean-file for each of the config's :files-to-clean. */
public class core$clean_files extends AFunction {
    private static final Var runVar = RT.var("clojure.core", "run!");
    private static final Var partialVar = RT.var("clojure.core", "partial");
    private static final Var cleanFileVar = RT.var("clean-latex.core", "clean-file");
    private static final Keyword filesToCleanKeyword = RT.keyword(null, "files-to-clean");

    public Object invoke(Object config) {
        // A missing :files-to-clean key gives nil, which run! treats as an empty sequence, so no
        // file is cleaned.
        return runVar.invoke(partialVar.invoke(cleanFileVar, config), RT.get(config, filesToCleanKeyword));
    }
}
