/*
 * Unlike kotlinx's class, this stub keeps Throwable's toString and equals, so the job is neither
 * printed nor compared.
 */
package jobs;

import java.util.concurrent.CancellationException;

/*
 * Stand-in for kotlinx's JobCancellationException (written from app/background/TaskRunnable).
 */
public class CancelledJobException extends CancellationException {
    public final JobHandle job;

    public CancelledJobException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
