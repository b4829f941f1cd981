package app.contracts;

/**
 * Marks PhoneVerifyFragment. It declares no members.
 */
public interface DialogHost5 {
}
