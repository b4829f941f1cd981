/*
 * Routes LiveData updates into a NewCustomRoleFragment. Mode 0 takes a color string and paints the
 * badge preview; any other mode takes a list for the role adapter.
 */
package app.ui;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.ui.binding.NewCustomRoleBinding;

import java.util.ArrayList;

public final class CustomRoleObserver implements Observer {

    public final int mode;

    public final NewCustomRoleFragment fragment;

    public CustomRoleObserver(NewCustomRoleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // Color.parseColor accepts forms such as "#FF0000" and throws
                // IllegalArgumentException for text it cannot parse.
                String color = (String) o;
                ((NewCustomRoleBinding) this.fragment.binding).roleBadgeText
                        .setCircleColor(Color.parseColor(color));
                break;
            }
            default: {
                ArrayList list = (ArrayList) o;
                // A null list leaves the adapter's current content in place.
                if (list != null) {
                    this.fragment.roleAdapter.submitList(list);
                }
                break;
            }
        }
    }
}
