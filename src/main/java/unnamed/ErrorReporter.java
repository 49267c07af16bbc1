package unnamed;

/** Throwing helper that the compiled code calls in place of a throw statement. */
public final class ErrorReporter {
    private ErrorReporter() {}

    /** An argument that breaks a precondition. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
