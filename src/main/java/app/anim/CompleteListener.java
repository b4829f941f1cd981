package app.anim;

/**
 * Told by a VerifyCodeEditText after each change whether every digit of the code is entered.
 */
public interface CompleteListener {
    void onComplete(boolean complete);
}
