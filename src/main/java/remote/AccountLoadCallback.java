package remote;

import Models.AuthInfo.UserAccountResModel;

/**
 * Told when an account load starts and finishes, and given the loaded account (null when the
 * answer carried none). The profile screens' view models implement it.
 */
public interface AccountLoadCallback {
    void onStart();

    void onFinish();

    void onAccountLoaded(UserAccountResModel body);
}
