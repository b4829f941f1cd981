package progress;

/* Stand-in for circularprogressbar's ProgressDirection (written from app/background/TaskRunnable). */
public enum SpinDirection {
    TO_RIGHT,
    TO_LEFT
}
