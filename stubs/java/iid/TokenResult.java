package iid;

/* Stand-in for Firebase Instance ID's InstanceIdResult (written from app/messaging/SharedStateHolder): the token. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
