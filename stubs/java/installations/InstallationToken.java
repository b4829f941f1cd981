package installations;

/* Stand-in for Firebase Installations' token result (written from app/messaging/SharedStateHolder). */
public class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
