/*
 * Handles taps on a room name row. Mode 0 hands the name to the adapter's itemListener through
 * onItemAction. Any other mode copies the name to the clipboard and shows a short message.
 */
package app.adapters2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class NameClickListener implements View.OnClickListener {
    public final RoomNameViewHolder holder;
    public final String name;
    public final int mode;// 0=select , otherwise copy

    public NameClickListener(RoomNameViewHolder holder , String name , int mode) {
        this.holder = holder;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:// selected
                listeners.OnItemClickListener listener1 = holder.adapter.itemListener;
                if (listener1 != null) {
                    listener1.onItemAction(name);
                }
                break;
            default:// copy
                // The clipboard is reached through the adapter's toaster context, so
                // RoomNameAdapter.toaster must be set before a copy tap. The message is shown even
                // when no clipboard service comes back.
                ClipboardManager clipboard = (ClipboardManager)
                        holder.adapter.toaster.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(App.instance.stringOf(R.string.team),name);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                App.instance.settings.showShortMessage("نام اتاق کپی شد !");
                break;
        }

    }
}
