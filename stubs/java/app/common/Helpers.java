package app.common;

/*
 * Stand-in for a type of a library internal, under the shortened name its
 * callers in app/tasks use (BackgroundTask, RunnableTask) with only the members they use.
 */
public class Helpers {
    public static void logWarning(String arg0, String arg1, Exception arg2) { }
    public static androidx.emoji2.text.h_2 createEmojiConfig(Object context) { return null; }
}
