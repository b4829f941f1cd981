package support;

/*
 * Stand-in for RxJava's PrintStreamOrWriter (package-private there), written from its caller
 * app/errors/LineSink: something stack trace lines are printed to.
 */
public abstract class BindingAdapters {
    public abstract void printLine(String line);
}
