package requests;

/*
 * Stand-in for a type of Volley (its delivery step), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class RawResponse {
    public byte[] data;
    public int statusCode;
}
