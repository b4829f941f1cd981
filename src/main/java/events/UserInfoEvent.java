package events;

import entity.UserInfo;

/** The signed-in user's info changed (coins, gems ...). */
public final class UserInfoEvent {

    public UserInfo user;
}
