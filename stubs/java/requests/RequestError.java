package requests;

/*
 * Stand-in for Volley's error type under a short name (VolleyError with its network response),
 * written from its caller in app/tasks (WorkTask, the delivery case).
 */
public class RequestError extends Exception {
    public RawResponse response;
}
