package app.video;

/*
 * Stand-in for the shortened video listener interface of the media library (not served under this
 * name), written from its callers in app/tasks (RunnableTask).
 */
public interface VideoListener {
}
