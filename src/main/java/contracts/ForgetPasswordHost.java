package contracts;

/**
 * Marks ForgetPasswordVerifyFragment, ForgetPasswordFragment. It declares no members.
 */
public interface ForgetPasswordHost {
}
