package dialog;

/**
 * The name under which a binding knows SocialMediaFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface SocialMediaDialog {
    void dismiss();
}
