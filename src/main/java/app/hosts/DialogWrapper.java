package app.hosts;

/**
 * Marks SocialMediaFragment. It declares no members.
 */
public interface DialogWrapper extends dialog.SocialMediaDialog {
}
