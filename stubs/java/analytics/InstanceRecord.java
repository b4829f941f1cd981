package analytics;

/*
 * Stand-in for the measurement's stored app instance (not served), written from its caller
 * app/data2/DaoQueryTask (kind 7): holds the app instance id.
 */
public class InstanceRecord {
    public String instanceId;

    public String getInstanceId() {
        return instanceId;
    }
}
