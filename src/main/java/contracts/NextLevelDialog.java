package contracts;

/**
 * The screen that owns a view model or binding: SetUserBanReasonFragment,
 * NextLevelRequirementsFragment, NextLevelOfGodRequirementsFragment.
 */
public interface NextLevelDialog {
    void dismiss();

    void showMessage(String message);

    void onReportSent(String report);
}
