package callbacks;

/**
 * The screen that owns a view model or binding: BanUserByTimeFragment,
 * BanUserFromOfficialGameRoomFragment.
 */
public interface BanUserView {
    void dismiss();

    void showMessage(String message);

    void onUserBanned(long userId);
}
