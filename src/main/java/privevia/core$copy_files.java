/*
 * Runs copy-file on every path in the config's :files-to-copy, in order. partial supplies the
 * config as copy-file's first argument.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** copy-files: copy-file for each of the config's :files-to-copy. */
public class core$copy_files extends AFunction {
    private static final Var runVar = RT.var("clojure.core", "run!");
    private static final Var partialVar = RT.var("clojure.core", "partial");
    private static final Var copyFileVar = RT.var("clean-latex.core", "copy-file");
    private static final Keyword filesToCopyKeyword = RT.keyword(null, "files-to-copy");

    public Object invoke(Object config) {
        // A missing :files-to-copy key gives nil, which run! treats as empty, so nothing is
        // copied.
        return runVar.invoke(partialVar.invoke(copyFileVar, config), RT.get(config, filesToCopyKeyword));
    }
}
