package privevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.BeforeClass;
import org.junit.Test;

/** The text jobs, through the vars that loading privevia.core binds. */
public class TextJobsTest {
    static final Object config = RT.map(RT.keyword(null, "macro-names"), PersistentVector.create("todo"),
            RT.keyword(null, "env-names"), PersistentVector.create("comment"));

    @BeforeClass
    public static void load() throws Exception {
        // Class.forName initialises privevia.core, and loading it binds the vars that fn reads.
        // Without this step, those vars would not be bound.
        Class.forName("privevia.core");
    }

    static IFn fn(String ns, String name) {
        return (IFn) RT.var(ns, name).deref();
    }

    /** What f prints to *out*. */
    static String printed(Runnable f) {
        StringWriter out = new StringWriter();
        // The binding applies only to the current thread and is popped in finally, so a failing f
        // still restores *out*. f must print on this same thread to be captured.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            f.run();
        } finally {
            Var.popThreadBindings();
        }
        return out.toString();
    }

    @Test
    public void removeCommentsKeepsPercentEscapesAndEveryLine() {
        IFn removeComments = fn("clean-latex.core", "remove-comments");
        // The escaped \% stays as text, each comment keeps its %, and the number of lines does not
        // change.
        assertEquals("a 50\\% cut %\n%\nplain\n", removeComments.invoke("a 50\\% cut % why\n% note\nplain\n"));
    }

    @Test
    public void emptyMacroEmptiesFlatArgumentsOnly() {
        assertEquals("\\todo{} \\todo{see \\cite{x}} \\todos{b}",
                fn("clean-latex.core", "empty-macro").invoke("\\todo{a} \\todo{see \\cite{x}} \\todos{b}", "todo"));
    }

    @Test
    public void nonemptyMacroFindsArgumentsToLineEnd() {
        IFn nonemptyMacro = fn("clean-latex.core", "nonempty-macro");
        assertEquals(RT.list("\\todo{see \\cite{x}} end"), nonemptyMacro.invoke("\\todo{}\n\\todo{see \\cite{x}} end\nnext", "todo"));
        // A text with no filled argument gives nil, not an empty list.
        assertNull(nonemptyMacro.invoke("\\todo{} text", "todo"));
    }

    @Test
    public void emptyEnvironmentKeepsLineBreaksUpToTheNearestEnd() {
        // The first body, a newline, x and a newline, keeps its two line breaks. The second body,
        // y, has no line breaks, so nothing remains between its tags.
        assertEquals("\\begin{comment}\n\n\\end{comment}\nkept\\begin{comment}\\end{comment}",
                fn("clean-latex.core", "empty-environment").invoke("\\begin{comment}\nx\n\\end{comment}\nkept\\begin{comment}y\\end{comment}", "comment"));
    }

    @Test
    public void cleanLatexRemovesCommentsThenEmptiesConfiguredNames() {
        IFn cleanLatex = fn("clean-latex.core", "clean-latex");
        String s = "\\todo{a} % \\begin{comment}\n\\begin{comment}\nb % c\n\\end{comment}\n";
        assertEquals("\\todo{} %\n\\begin{comment}\n\n\\end{comment}\n", cleanLatex.invoke(config, s));
        // With an empty config, only the comments are removed, which shows that the configured
        // names alone decide what gets emptied.
        assertEquals("\\todo{a} %\n\\begin{comment}\nb %\n\\end{comment}\n", cleanLatex.invoke(RT.map(), s));
    }

    @Test
    public void reportLatexPrintsOnlyWhatIsNotEmpty() {
        String s = "\\todo{}\n\\todo{see \\cite{x}}\n\\begin{comment}\n \n\\end{comment}\n\\begin{comment}\nleft\n\\end{comment}\n";
        assertEquals("\\todo{see \\cite{x}}\n\\begin{comment}\nleft\n\\end{comment}\n",
                printed(() -> fn("clean-latex.core", "report-latex").invoke(config, s)));
    }
}
