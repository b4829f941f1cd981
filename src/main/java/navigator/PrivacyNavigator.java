package navigator;

/**
 * The privacy-policy dialog (AppPrivacyFragment) as its binding sees it: the close icon dismisses
 * it.
 */
public interface PrivacyNavigator {
    void dismiss();
}
