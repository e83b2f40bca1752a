package privevia;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The clean-latex.helpers namespace's loading function: refers clojure.core into it and requires
 * clojure.string, which map-lines uses, with the class loader bound to this class's own.
 */
public class helpers$load_references extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(helpers__init.clojureCoreSymbol);
            return requireVar.invoke(Symbol.intern("clojure.string"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
