package Y1;

/**
 * Failure while installing split code: a message and, where one exists, its cause.
 */
public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
