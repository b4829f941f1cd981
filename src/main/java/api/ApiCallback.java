package api;

/**
 * Where a screen's request reports back, told apart by kind. Kind 4: the new-custom-role screen's
 * request ("customRoles/new"); viewModel is that screen's NewCustomRoleViewModel.
 */
public final class ApiCallback {
    public final Object viewModel;
    public final int kind;

    public ApiCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}
