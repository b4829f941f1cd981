package androidx.emoji2.text;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class h_2 {
    public androidx.emoji2.text.t_2 a;
}
