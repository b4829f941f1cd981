package app.media;

/*
 * Stand-in for the shortened player interface of the media library (not served under this name),
 * written from its callers in app/tasks (RunnableTask).
 */
public interface Player {
}
