package privevia;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** -main: reads the EDN config file named by the first argument, then cleans and copies its files. */
public class core$_main extends RestFn {
    private static final Var slurpVar = RT.var("clojure.core", "slurp");
    private static final Var readStringVar = RT.var("clojure.edn", "read-string");
    private static final Var cleanFilesVar = RT.var("clean-latex.core", "clean-files");
    private static final Var copyFilesVar = RT.var("clean-latex.core", "copy-files");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        Object config = readStringVar.invoke(slurpVar.invoke(RT.first(args)));
        cleanFilesVar.invoke(config);
        return copyFilesVar.invoke(config);
    }
}
