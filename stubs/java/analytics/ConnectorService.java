package analytics;

/*
 * Stand-in for the measurement service that holds the config connector (not served), written from
 * its caller app/data2/DaoQueryTask (kind 6): prepare() makes the connector ready to be read.
 */
public class ConnectorService {
    public AnalyticsConnector connector;

    public void prepare() {
        if (connector == null) {
            connector = new AnalyticsConnector();
        }
    }
}
