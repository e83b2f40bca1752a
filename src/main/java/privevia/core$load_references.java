package privevia;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The clean-latex.core namespace's loading function: refers clojure.core into it, loads the
 * helpers namespace, whose map-lines core__init binds into remove-comments, and requires the
 * namespaces the core functions use, with the class loader bound to this class's own.
 */
public class core$load_references extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var loadVar = RT.var("clojure.core", "load");
    private static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(core__init.clojureCoreSymbol);
            // By its class path: the helpers classes live in package privevia, not clean_latex.
            loadVar.invoke("/privevia/helpers");
            return requireVar.invoke(Symbol.intern("clojure.string"), Symbol.intern("clojure.java.io"),
                    Symbol.intern("clojure.edn"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
