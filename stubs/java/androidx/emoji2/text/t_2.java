package androidx.emoji2.text;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class t_2 {
    public final Object d = new Object();
    public java.util.concurrent.Executor f;
    public void b(androidx.emoji2.text.m_2 callback) { }
}
