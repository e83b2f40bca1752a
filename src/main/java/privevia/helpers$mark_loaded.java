/*
 * Adds the clean-latex.helpers symbol to the set in the *loaded-libs* ref, which require checks
 * before it loads a namespace.
 */
package privevia;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** Marks clean-latex.helpers as loaded in clojure.core/*loaded-libs*; runs in a transaction. */
public class helpers$mark_loaded extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        // getRawRoot passes conj's root function, and commute applies it to the ref's set with the
        // namespace symbol kept in helpers__init.
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), helpers__init.helpersNsSymbol);
    }
}
