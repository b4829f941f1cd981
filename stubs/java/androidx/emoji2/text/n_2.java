package androidx.emoji2.text;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class n_2 {
    public Object b;
}
