package app.room.events;

import Models.AuthInfo.UserAccountResModel;

/**
 * Receives the account that a UserInfoTask parsed: on the main thread (kind 0, through
 * ResponseDispatcher) as onAccountReceived, otherwise directly as onUserInfo.
 */
public interface UserInfoReceiver {
    void onUserInfo(UserAccountResModel account);

    default void onAccountReceived(UserAccountResModel account) {
        onUserInfo(account);
    }
}
