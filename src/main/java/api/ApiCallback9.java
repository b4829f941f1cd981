package api;

import Models.AuthInfo.UserAccountResModel;

/**
 * Result of the login request (LoginViewModel): the account on success, else the error text.
 */
public interface ApiCallback9 {
    void onSuccess(UserAccountResModel result);

    void onError(String result);
}
