/*
 * Unlike appcompat's ActionMode.Callback, this interface does not extend it, and its methods carry
 * a 2 suffix.
 */
package actionmode;

import android.view.MenuItem;

import menu.SupportMenuBuilder;

/*
 * Stand-in for appcompat's ActionMode.Callback under the names app/messaging/SharedStateHolder
 * implements.
 */
public interface SupportActionModeCallback {
    boolean onCreateActionMode2(SupportActionMode mode, SupportMenuBuilder menu);

    boolean onPrepareActionMode2(SupportActionMode mode, SupportMenuBuilder menu);

    boolean onActionItemClicked2(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode2(SupportActionMode mode);
}
