/*
 * Copies one file as bytes from f under :root to the same relative path under :clean-dir. The
 * file's content is never read as text.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** copy-file: copies the file at path f under :root to the same path under :clean-dir. */
public class core$copy_file extends AFunction {
    private static final Var fileVar = RT.var("clojure.java.io", "file");
    private static final Var makeParentsVar = RT.var("clojure.java.io", "make-parents");
    private static final Var copyVar = RT.var("clojure.java.io", "copy");
    private static final Keyword rootKeyword = RT.keyword(null, "root");
    private static final Keyword cleanDirKeyword = RT.keyword(null, "clean-dir");

    public Object invoke(Object config, Object f) {
        Object target = fileVar.invoke(RT.get(config, cleanDirKeyword), f);
        // Without this step, copying a path such as figs/a.png would fail when clean-dir/figs does
        // not exist yet.
        makeParentsVar.invoke(target);
        return copyVar.invoke(fileVar.invoke(RT.get(config, rootKeyword), f), target);
    }
}
