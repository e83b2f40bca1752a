/*
 * Sets up the Clojure namespace clean-latex.core when this class is loaded. The static block first
 * has __init0 fill every static field with an interned Var or a metadata map. Then, with namespace
 * and class-loader bindings pushed, load switches into the namespace and gives each Var its
 * metadata and root value. Most roots are new function objects of privevia.core$ classes, while
 * remove-comments is built from the current roots of map-lines and remove-comment, and dotall is a
 * plain string. load reads the fields that __init0 fills, so __init0 must run first or load would
 * dereference null fields.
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

/**
 * Each Var field defined by this namespace is paired with a Meta field holding the map that load
 * attaches to it.
 */
public class core__init {
    /**
     * Holds clojure.core/in-ns, which load calls to create or enter the namespace named by
     * currentNsSymbol.
     */
    public static Var inNsVar;
	public static AFn currentNsSymbol;
	/**
	 * Compared against currentNsSymbol in load to decide whether the mark_loaded transaction runs.
	 */
	public static AFn clojureCoreSymbol;	
	public static Var removeCommentVar;	
	public static AFn removeCommentMeta;
	public static Var removeCommentsVar;	
	public static AFn removeCommentsMeta;
	/**
	 * partial and map-lines belong to other namespaces and are only read here, so neither has a
	 * metadata field.
	 */
	public static Var partialVar;
	public static Var mapLinesVar;
	public static Var emptyMacroVar;	
	public static AFn emptyMacroMeta;
	public static Var nonemptyMacroVar;	
	public static AFn nonemptyMacroMeta;
	public static Var dotallVar;	
	public static AFn dotallMeta;
	public static Var emptyEnvironmentVar;	
	public static AFn emptyEnvironmentMeta;
	public static Var cleanLatexVar;	
	public static AFn cleanLatexMeta;
	public static Var copyFileVar;	
	public static AFn copyFileMeta;
	public static Var copyFilesVar;	
	public static AFn copyFilesMeta;
	public static Var reportLatexVar;	
	public static AFn reportLatexMeta;
	public static Var cleanFileVar;	
	public static AFn cleanFileMeta;
	public static Var cleanFilesVar;	
	public static AFn cleanFilesMeta;
	public static Var mainVar;	
	public static AFn mainMeta;

    /**
     * The steps run in a fixed order: enter the namespace, run load_references, run mark_loaded,
     * then bind the Vars. Each Var gets setMeta before bindRoot.
     */
    public static void load(){
        // Creating the current namespace if necessary
        ((IFn)inNsVar.getRawRoot()).invoke(currentNsSymbol);

        // Runs after in-ns, so it executes with clean-latex.core as the current namespace.
        new core$load_references().invoke();
        // The names clean-latex.core and clojure.core differ, so this branch is always taken here.
        if (!(((Symbol)currentNsSymbol).equals(clojureCoreSymbol))){
            try{
                // Runs mark_loaded inside an STM transaction. runInTransaction can throw checked
                // exceptions, which a static initializer cannot declare, hence the sneakyThrow
                // below.
                LockingTransaction.runInTransaction(new core$mark_loaded());
            }catch(Exception e){
                // rethrown unchanged, without wrapping
                throw Util.sneakyThrow(e);
            }
        }

        removeCommentVar.setMeta((IPersistentMap)removeCommentMeta);
        // remove-comment must be bound before the next step, which reads its root.
        removeCommentVar.bindRoot(new privevia.core$remove_comment());

        removeCommentsVar.setMeta((IPersistentMap)removeCommentsMeta);
        // Builds (partial map-lines remove-comment). map-lines takes [f s], so the result takes
        // one string s and calls map-lines with remove-comment as f. The roots are read now, so a
        // later rebinding of remove-comment or map-lines does not reach this value. If map-lines
        // were not yet bound, the captured value would be its unbound placeholder.
        removeCommentsVar.bindRoot(((clojure.lang.IFn)partialVar.getRawRoot()).invoke(mapLinesVar.getRawRoot(), removeCommentVar.getRawRoot()));

        emptyMacroVar.setMeta((IPersistentMap)emptyMacroMeta);
        emptyMacroVar.bindRoot(new privevia.core$empty_macro());

        nonemptyMacroVar.setMeta((IPersistentMap)nonemptyMacroMeta);
        nonemptyMacroVar.bindRoot(new privevia.core$nonempty_macro());

        dotallVar.setMeta((IPersistentMap)dotallMeta);
        // The root is the Java regex inline flag (?s), which makes "." also match line terminators
        // when placed at the start of a pattern.
        dotallVar.bindRoot("(?s)");
        
        emptyEnvironmentVar.setMeta((IPersistentMap)emptyEnvironmentMeta);
        emptyEnvironmentVar.bindRoot(new privevia.core$empty_environment());

        cleanLatexVar.setMeta((IPersistentMap)cleanLatexMeta);
        // The clean-latex Var is bound to an instance of the core$privevia class.
        cleanLatexVar.bindRoot(new privevia.core$privevia());

        copyFileVar.setMeta((IPersistentMap)copyFileMeta);
        copyFileVar.bindRoot(new privevia.core$copy_file());

        copyFilesVar.setMeta((IPersistentMap)copyFilesMeta);
        copyFilesVar.bindRoot(new privevia.core$copy_files());

        reportLatexVar.setMeta((IPersistentMap)reportLatexMeta);
        reportLatexVar.bindRoot(new privevia.core$report_latex());

        cleanFileVar.setMeta((IPersistentMap)cleanFileMeta);
        cleanFileVar.bindRoot(new privevia.core$clean_file());

        cleanFilesVar.setMeta((IPersistentMap)cleanFilesMeta);
        cleanFilesVar.bindRoot(new privevia.core$clean_files());

        mainVar.setMeta((IPersistentMap)mainMeta);
        // -main takes [& args], which makes it the namespace's entry point.
        mainVar.bindRoot(new privevia.core$_main());
    }

    /**
     * Only interns Vars and builds metadata maps, binding no roots. RT.var interns the named Var
     * in its namespace.
     */
    public static void __init0(){
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        // The namespace name is clean-latex.core, and every Var defined by this class is interned
        // there.
        currentNsSymbol = ((AFn)(Symbol.intern(null, "clean-latex.core")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        removeCommentVar = (Var)(RT.var("clean-latex.core", "remove-comment"));
        // :line and :column point into privevia/core.clj, and :arglists is the parameter vector
        // that tooling shows for the function.
        removeCommentMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        removeCommentsVar = (Var)(RT.var("clean-latex.core", "remove-comments"));
        // Has :doc but no :arglists, since the root is a partial application rather than a
        // function with a declared parameter vector.
        removeCommentsMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj", RT.keyword(null, "doc"), "remove all comments from latex code while preserving whitespace in final document"})));
        partialVar = (Var)(RT.var("clojure.core", "partial"));
        mapLinesVar = (Var)(RT.var("clean-latex.helpers", "map-lines"));
        emptyMacroVar = (Var)(RT.var("clean-latex.core", "empty-macro"));
        // Declares [s macro-name], the text first and then the macro to empty.
        emptyMacroMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"), Symbol.intern(null, "macro-name"))})), RT.keyword(null, "doc"), "empty out every occurance of macro-name", RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        nonemptyMacroVar = (Var)(RT.var("clean-latex.core", "nonempty-macro"));
        nonemptyMacroMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"), Symbol.intern(null, "macro-name"))})), RT.keyword(null, "doc"), "find non-empty all occurances of macro-name", RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        dotallVar = (Var)(RT.var("clean-latex.core", "dotall"));
        // Carries only position keys because the value is a string.
        dotallMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        emptyEnvironmentVar = (Var)(RT.var("clean-latex.core", "empty-environment"));
        emptyEnvironmentMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"), Symbol.intern(null, "env-name"))})), RT.keyword(null, "doc"), "empty out every occurance of env-name", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        cleanLatexVar = (Var)(RT.var("clean-latex.core", "clean-latex"));
        // The first parameter destructures a config map, as in {:keys [env-names macro-names] :as
        // config}, and the second is the text s.
        cleanLatexMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "env-names"), Symbol.intern(null, "macro-names")), RT.keyword(null, "as"), Symbol.intern(null, "config")}), Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "empty out occurances of macros in macro-names and remove comments", RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        copyFileVar = (Var)(RT.var("clean-latex.core", "copy-file"));
        copyFileMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root"), Symbol.intern(null, "clean-dir")), RT.keyword(null, "as"), Symbol.intern(null, "config")}), Symbol.intern(null, "f"))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        copyFilesVar = (Var)(RT.var("clean-latex.core", "copy-files"));
        // Takes a single config map and reads only :files-to-copy from it.
        copyFilesMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "files-to-copy")), RT.keyword(null, "as"), Symbol.intern(null, "config")}))})), RT.keyword(null, "doc"), "copy files-to-copy from root to clean-dir", RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        reportLatexVar = (Var)(RT.var("clean-latex.core", "report-latex"));
        // Reads the same two keys as clean-latex, macro-names and env-names, plus the text s.
        reportLatexMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "macro-names"), Symbol.intern(null, "env-names")), RT.keyword(null, "as"), Symbol.intern(null, "config")}), Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "report non-empty occurances of macros in macro-names or envs in env-names", RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        cleanFileVar = (Var)(RT.var("clean-latex.core", "clean-file"));
        cleanFileMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "root"), Symbol.intern(null, "clean-dir")), RT.keyword(null, "as"), Symbol.intern(null, "config")}), Symbol.intern(null, "f"))})), RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        cleanFilesVar = (Var)(RT.var("clean-latex.core", "clean-files"));
        cleanFilesMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "files-to-clean")), RT.keyword(null, "as"), Symbol.intern(null, "config")}))})), RT.keyword(null, "doc"), "clean and write files-to-clean; report uncleaned latex code", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
        mainVar = (Var)(RT.var("clean-latex.core", "-main"));
        // The argument vector [& args] is variadic.
        mainMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "clean and copy files as specified in config file", RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "privevia/core.clj"})));
    }

    static{
        core__init.__init0();
        // in-ns changes *ns* with set!, which needs a thread binding. This push supplies that
        // binding, so without it the in-ns call in load would fail.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("privevia.core__init").getClassLoader());
        try{
            core__init.load();
        }finally{
            // Pops the pushed bindings even if load throws, so the loading thread does not keep
            // this namespace as its current one.
            Var.popThreadBindings();
        }
    }
}
