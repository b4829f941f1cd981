/*
 * Shows announcements as cards. A blank title or description gets fixed fallback text. The action
 * button appears only when the URL has non-whitespace text, and a tap on it goes to an
 * ItemClickListener with code 3. The start and end dates are converted to display text by
 * NoticeHolder.formatDate, and the end date gets a fixed prefix. The card body is wired to
 * ItemClickListener2 with code 0.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardButtonBinding;
import helpers.RoomCursorHelper;
import items.AnnouncementModel;

public final class NoticeAdapter extends ItemListController {
        public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);

    public NoticeAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new NoticeHolder(
                this,
                (CardButtonBinding) androidx.databinding.ViewDataBinding.i(
                        LayoutInflater.from(parent.getContext()), 2131558607, parent, false, null)
        );
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NoticeHolder h = (NoticeHolder) holder;
        final AnnouncementModel announcement = (AnnouncementModel) getItem(position);

        String title = announcement.title;
        // Trimming means a whitespace-only title such as "   " also gets the fallback, not only
        // null or "".
        if (title == null || title.trim().isEmpty()) {
            title = "اطلاعیه";
        }

        String description = announcement.description;
        if (description == null || description.trim().isEmpty()) {
            description = "توضیحاتی برای این اطلاعیه ثبت نشده است.";
        }

        String url = announcement.url;
        // The URL is tested the same way, so " " counts as no URL and hides the button.
        boolean hasUrl = url != null && !url.trim().isEmpty();

        RoomCursorHelper.bindText(h.binding.footerText, title);
        RoomCursorHelper.bindText(h.binding.subtitleText, description);

        // Visibility is set in both branches, so a recycled card shows the button only for an
        // announcement that has a URL.
        if (!hasUrl) {
            h.binding.actionButton.setVisibility(View.GONE);
        } else {
            h.binding.actionButton.setVisibility(View.VISIBLE);
            h.binding.actionButton.setOnClickListener(
                    new ItemClickListener(h, announcement, 3)
            );
        }

        // تاریخ‌ها
        String startDate = NoticeHolder.formatDate(announcement.startDate);
        // formatDate returns a fixed "unknown" text for blank or unparseable input, so the date
        // views always get a string.
        h.binding.titleText.setText(startDate);

        String endDate = NoticeHolder.formatDate(announcement.endDate);
        h.binding.valueText.setText("اعتبار تا : " + endDate);

        h.binding.cardContainer.setOnClickListener(
                new ItemClickListener2(h, announcement, 0)
        );
    }

    // -------------------- Helpers --------------------

    public static boolean safeEquals(String a, String b) {
        // Two nulls count as equal and null against non-null does not. Otherwise String.equals
        // decides, so the method never throws on null.
        return a == null ? b == null : a.equals(b);
    }
}
