package com.batch.android;

/**
 * Stand-in for the Batch push and engagement SDK (com.batch.android, not served). Only what the app
 * calls: Profile.identify links the device to a user id (null on log-out). Nothing leaves this
 * machine; the last id is kept in Profile.customUserId.
 */
public final class Batch {
    private Batch() {}

    public static final class Profile {
        public static volatile String customUserId;

        private Profile() {}

        public static void identify(String userId) {
            customUserId = userId;
        }
    }
}
