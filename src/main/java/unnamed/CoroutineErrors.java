package unnamed;

/** Throwing helpers that the compiled code calls in place of a throw statement. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    /** An argument that breaks a precondition. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An object in a state that forbids the call. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
