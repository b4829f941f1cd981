package dialog;

/**
 * The name under which a binding knows UserProfileMsgSentFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface SpyAgent {
    void dismiss();
}
