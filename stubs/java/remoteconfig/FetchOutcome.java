package remoteconfig;

import configdata.ConfigSnapshot;

/* Stand-in for Remote Config's FetchResponse (written from app/messaging/SharedStateHolder): status and configs. */
public class FetchOutcome {
    public final int status;
    public final ConfigSnapshot configs;

    public FetchOutcome(int status, ConfigSnapshot configs) {
        this.status = status;
        this.configs = configs;
    }
}
