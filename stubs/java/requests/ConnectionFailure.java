package requests;

/*
 * Stand-in for a Volley connection error under a short name, written from its caller in app/tasks
 * (WorkTask, the delivery case), which retries on it.
 */
public class ConnectionFailure extends RequestError {
}
