/*
 * Click handler for ban-list rows that reports the bound user ID to BanListAdapter's listener,
 * which it looks up through the holder when the click happens. Type 0 calls onEvent; every other
 * type, such as the icon's 1, calls onTick. A null listener makes the click a no-op.
 */
package app.adapters2;

import android.view.View;

import listeners.OnItemClickListener;

public final class UserClickListener implements View.OnClickListener {
    public final int type;
    public final BanListHolder adapter;
    public final long userId;

    public UserClickListener(
            BanListHolder adapter,
            long userId, int type) {
        this.type = type;
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public final void onClick(View v) {
        int n = type;
        long data = userId;
        BanListHolder viewHolder = adapter;

        switch (n) {
            default: {
                OnItemClickListener listener = viewHolder.adapter.listener;
                if (listener != null) {
                    listener.onTick(data);
                }
                return;
            }
            case 0: {
                OnItemClickListener listener = viewHolder.adapter.listener;
                if (listener != null) {
                    listener.onEvent(data);
                }
                return;
            }
        }
    }
}
