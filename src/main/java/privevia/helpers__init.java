/*
 * Sets up the Clojure namespace clean-latex.helpers when this class is loaded, in the same
 * sequence as core__init. __init0 interns the fidentity and map-lines Vars and builds their
 * metadata maps. Then, inside pushed namespace and loader bindings, load enters the namespace,
 * runs load_references and mark_loaded, and gives each Var its metadata and function root.
 */
package privevia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class helpers__init {
    public static Var inNsVar;
	public static AFn helpersNsSymbol;
	public static AFn clojureCoreSymbol;

	public static Var fidentityVar;	
	public static AFn fidentityMeta;

	public static Var mapLinesVar;	
	public static AFn mapLinesMeta;

    /**
     * Reads fields filled by __init0, so it must run after it.
     */
    public static void load(){
        ((IFn)inNsVar.getRawRoot()).invoke(helpersNsSymbol);

        new helpers$load_references().invoke();
        // clean-latex.helpers differs from clojure.core, so the mark_loaded transaction always
        // runs.
        if (!(((Symbol)helpersNsSymbol).equals(clojureCoreSymbol))){
            try{
                LockingTransaction.runInTransaction(new helpers$mark_loaded());
            }catch(Exception e){
                // rethrown unchanged, without wrapping
                throw Util.sneakyThrow(e);
            }
        }

        fidentityVar.setMeta((IPersistentMap)fidentityMeta);
        fidentityVar.bindRoot(new privevia.helpers$fidentity());

        mapLinesVar.setMeta((IPersistentMap)mapLinesMeta);
        // clean-latex.core reads this root when it builds remove-comments, so this namespace has
        // to be loaded before that step in core.
        mapLinesVar.bindRoot(new privevia.helpers$map_lines());
    }

    public static void __init0(){
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        helpersNsSymbol = ((AFn)(Symbol.intern(null, "clean-latex.helpers")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        fidentityVar = (Var)(RT.var("clean-latex.helpers", "fidentity"));
        fidentityMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "x"))})), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/helpers.clj"})));
        mapLinesVar = (Var)(RT.var("clean-latex.helpers", "map-lines"));
        // Declares [f s], with the function first. This order lets core apply partial to map-lines
        // with a single function and get a one-argument function of the text.
        mapLinesMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/helpers.clj"})));
    }

    static{
        helpers__init.__init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("privevia.helpers__init").getClassLoader());
        try{
            helpers__init.load();
        }finally{
            // Runs even when load throws, undoing the push made above.
            Var.popThreadBindings();
        }
    }
}
