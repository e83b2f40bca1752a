package privevia;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * empty-environment: cuts the body of every \begin{env-name} ... \end{env-name} down to the line
 * breaks it held, so \end{env-name} stays on a line of its own and later lines keep their numbers.
 */
public class core$empty_environment extends AFunction {
    private static final Var rePatternVar = RT.var("clojure.core", "re-pattern");
    private static final Var replaceVar = RT.var("clojure.string", "replace");
    private static final Var dotallVar = RT.var("clean-latex.core", "dotall");
    private static final Object lineTextPattern = rePatternVar.invoke("[^\r\n]");

    public Object invoke(Object s, Object envName) {
        String name = Pattern.quote((String) envName);
        Object env = rePatternVar.invoke(dotallVar.deref() + "(\\\\begin\\{" + name + "\\})(.*?)(\\\\end\\{" + name + "\\})");
        return replaceVar.invoke(s, env, new AFn() {
            public Object invoke(Object match) {
                IPersistentVector groups = (IPersistentVector) match;
                return "" + groups.nth(1) + replaceVar.invoke(groups.nth(2), lineTextPattern, "") + groups.nth(3);
            }
        });
    }
}
