package listeners;

/**
 * The parent that the custom roles list (AllCustomRolesViewModel.parent) reports a chosen role to:
 * the user options screen's listener, ViewModel.UserOptionsListener, which holds its view model.
 */
public interface UserOptionsCallback {
}
