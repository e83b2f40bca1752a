/*
 * Sends the standard Object methods and the program entry point to functions held in Clojure vars,
 * and falls back to Object's own behavior when a var is unbound or holds nil. The static
 * initializer loads the Clojure code before any method runs, so the vars can be bound by then.
 * Each method reads its var on every call, so rebinding a var takes effect on the next call.
 */
package privevia;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

@SuppressWarnings("all")
public class core {
    /**
     * Vars are interned once at class initialization, but their bindings are only read when a
     * method is called.
     */
    private final static Var equals__var = Var.internPrivate("clean-latex.core", "-equals");
    private final static Var toString__var = Var.internPrivate("clean-latex.core", "-toString");
    private final static Var hashCode__var = Var.internPrivate("clean-latex.core", "-hashCode");
    private final static Var clone__var = Var.internPrivate("clean-latex.core", "-clone");
    private final static Var main__var = Var.internPrivate("clean-latex.core", "-main");

    // Loads the Clojure namespace that supplies the implementations behind these vars.
    static {
        try {
            // If loading fails, the exception is rethrown unchecked and class initialization
            // fails.
            Util.loadWithClass("/privevia/core", core.class);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public boolean equals(Object other) {
        IFn impl = ((IFn) (equals__var.isBound() ? equals__var.get() : null));
        if (impl != null) {
            // The function must return a Boolean; nil gives a NullPointerException and any other
            // type a ClassCastException.
            return ((Boolean) impl.invoke(this, other)).booleanValue();
        } else {
            return super.equals(other);
        }
    }

    public String toString() {
        IFn impl = ((IFn) (toString__var.isBound() ? toString__var.get() : null));
        if (impl != null) {
            return (String) impl.invoke(this);
        } else {
            return super.toString();
        }
    }

    public int hashCode() {
        IFn impl = ((IFn) (hashCode__var.isBound() ? hashCode__var.get() : null));
        if (impl != null) {
            // Any Number is accepted and narrowed, so a Long of 4294967297 becomes 1.
            return ((Number) impl.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    public Object clone() {
        try {
            IFn impl = ((IFn) (clone__var.isBound() ? clone__var.get() : null));
            if (impl != null) {
                return impl.invoke(this);
            } else {
                // The class does not implement Cloneable, so Object.clone throws
                // CloneNotSupportedException here, and the catch rethrows it.
                return super.clone();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void main(String[] args) {
        IFn impl = ((IFn) (main__var.isBound() ? main__var.get() : null));
        if (impl != null) {
            // An empty args array gives a nil seq, so the function is called with no arguments.
            impl.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("clean-latex.core/-main not defined");
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
        throws T {
        // The cast to T is erased, so any Throwable escapes unwrapped and this method never
        // returns normally.
        throw (T)(t);
    }
}
