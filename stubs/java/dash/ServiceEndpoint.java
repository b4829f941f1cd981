package dash;

/*
 * Stand-in for media3 DASH's BaseUrl (written from app/messaging/SharedStateHolder): where a
 * service is, its priority and its weight.
 */
public class ServiceEndpoint {
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public ServiceEndpoint(String serviceLocation, int priority, int weight) {
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
