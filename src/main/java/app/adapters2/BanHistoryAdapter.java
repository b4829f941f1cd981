/*
 * Renders a user's ban history rows. Each BanHistoryResModel becomes a card showing its status,
 * the ban start date, how long the ban lasts, the reason with an optional extra hint, and who
 * issued it. onCreateViewHolder inflates the stats layout into a BanHistoryViewHolder that keeps a
 * reference back to this adapter. onBindViewHolder rewrites each shown field on every bind, so
 * recycled cards never keep text from an earlier item. The bannedAt string is parsed twice, once
 * for the date line and once for the duration, and each parse has its own fallback.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Repository.Remote.User.BanHistoryResModel;

import persiandate.EpochTime;
import app.messaging.SharedStateHolder;
import app.ui.binding.ItemStatsBaseBinding;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class BanHistoryAdapter extends ItemListController {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(25);

    public BanHistoryAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // ban history row layout
        ItemStatsBaseBinding binding = DataBindingUtil.inflate(inflater, 2131558612, parent, false);
        return new BanHistoryViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BanHistoryViewHolder viewHolder = (BanHistoryViewHolder) holder;
        BanHistoryResModel item = (BanHistoryResModel) getItem(position);
        ItemStatsBaseBinding binding = viewHolder.binding;

        // status
        Boolean isExpired = item.getExpired();
        Boolean isManualExpired = item.getExpiredManual();
        // The expired flag is checked before the manual flag. Boolean.TRUE.equals treats a null
        // flag as false, so a row with both flags null shows as an active ban.
        if (Boolean.TRUE.equals(isExpired)) {
            binding.nameText.setText("پایان یافته");
            binding.cardView.setAlpha(0.65f);
        } else if (Boolean.TRUE.equals(isManualExpired)) {
            binding.nameText.setText("رفع شده دستی");
            binding.cardView.setAlpha(0.75f);
        } else {
            binding.nameText.setText("محدودیت فعال");
            // Alpha must be reset to 1.0 here because a recycled card may still carry the dimmed
            // alpha (0.65 or 0.75) of an earlier finished or lifted ban.
            binding.cardView.setAlpha(1.0f);
        }

        // bannedAt
        String bannedAtDate = item.getBannedAt();
        // A null or blank bannedAt skips parsing and shows the same fallback date text as a failed
        // parse.
        if (bannedAtDate != null && !bannedAtDate.trim().isEmpty()) {
            try {
                Long bannedAtMillis = null;
                // API 26 and later parse with Instant, which reads ISO-8601 instants. Older
                // devices use SimpleDateFormat with a fixed pattern that expects milliseconds and
                // a trailing Z.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Instant instant = Instant.parse(bannedAtDate);
                    bannedAtMillis = instant.toEpochMilli();
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // In this pattern the Z is a quoted literal, not a zone field, so the parser
                    // must be told the text is UTC. Otherwise the device's time zone would shift
                    // the result.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date d = sdf.parse(bannedAtDate);
                    if (d == null) {
                        binding.strengthText.setText("تاریخ نامشخص");
                    } else {
                        bannedAtMillis = d.getTime();
                    }
                }
                if (bannedAtMillis != null) {
                    EpochTime epochTime = new EpochTime(bannedAtMillis);
                    // A fresh SharedStateHolder is created on each bind just to turn the epoch
                    // time into display text through formatPersianDate.
                    SharedStateHolder sharedStateHolder = new SharedStateHolder();
                    String persianDate = sharedStateHolder.formatPersianDate(epochTime);
                    binding.strengthText.setText(persianDate);
                }
            } catch (Exception e) {
                // Any parse or formatting failure shows the fallback text instead of letting the
                // exception escape the bind.
                binding.strengthText.setText("تاریخ نامشخص");
            }
        } else {
            binding.strengthText.setText("تاریخ نامشخص");
        }

        // duration
        String durationText;
        long expiresAtValue = item.getBanTime();
        // getBanTime is used as an absolute expiry time in epoch milliseconds: it is compared with
        // and subtracted from the start time. The value -1 marks a permanent ban.
        if (expiresAtValue == -1) {
            durationText = "مدت محدودیت : دائمی";
        } else {
            Long startMillis = null;
            String bannedAtStr = item.getBannedAt();
            // bannedAt is parsed again here, separately from the date section above. Instant is
            // tried first on API 26 and later. The SimpleDateFormat pattern runs if Instant was
            // skipped or threw, so a string Instant rejects still gets a second chance.
            if (bannedAtStr != null && !bannedAtStr.trim().isEmpty()) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startMillis = Instant.parse(bannedAtStr).toEpochMilli();
                    }
                } catch (Exception ignored) { }
                if (startMillis == null) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date d = sdf.parse(bannedAtStr);
                        if (d != null) startMillis = d.getTime();
                    } catch (Exception ignored) { }
                }
            }
            // The duration is the gap from ban start to expiry. An unparsable start, or an expiry
            // at or before the start, gives the fallback duration text.
            if (startMillis != null && expiresAtValue > startMillis) {
                long remainingMillis = expiresAtValue - startMillis;
                String readableDuration;
                if (remainingMillis <= 0) {
                    readableDuration = "\u0646\u0627\u0645\u0634\u062e\u0635";
                } else {
                    // Only the two largest units are shown. Example: a gap of 93,784,000 ms is
                    // 93,784 s. That is 1 day, 7,384 s % 3600 → 2 hours, and 93,784 % 3600 = 184 s
                    // → 3 minutes. Because days is positive, only days and hours appear, and the 3
                    // minutes are dropped.
                    long totalSeconds = remainingMillis / 1000;
                    long days = totalSeconds / 86400;
                    long hours = totalSeconds % 86400 / 3600;
                    long minutes = totalSeconds % 3600 / 60;
                    if (days > 0) {
                        readableDuration = days + " \u0631\u0648\u0632 \u0648 " + hours + " \u0633\u0627\u0639\u062a";
                    } else if (hours > 0) {
                        readableDuration = hours + " \u0633\u0627\u0639\u062a \u0648 " + minutes + " \u062f\u0642\u06cc\u0642\u0647";
                    } else if (minutes > 0) {
                        readableDuration = minutes + " \u062f\u0642\u06cc\u0642\u0647";
                    } else {
                        // Gaps under 60 seconds get a fixed phrase instead of a zero minute count.
                        readableDuration = "\u06a9\u0645\u062a\u0631 \u0627\u0632 \u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647";
                    }
                }
                durationText = "مدت محدودیت : " + readableDuration;
            } else {
                durationText = "مدت محدودیت : نامشخص";
            }
        }
        binding.agilityText.setText(durationText);

        // reason
        String reasonText = item.getReport();
        // A null or blank report is replaced by fixed fallback text, so the reason line is never
        // empty.
        if (reasonText == null || reasonText.trim().isEmpty()) {
            reasonText = "دلیل نامشخص یا ثبت نشده";
        }
        binding.intellectText.setText(reasonText);

        String extraReport = item.getExtraHint();
        // The extra hint block is shown only for a non-blank hint. It is hidden again otherwise,
        // because a recycled card may have had it visible.
        if (extraReport != null && !extraReport.trim().isEmpty()) {
            binding.statsLayout.setVisibility(View.VISIBLE);
            binding.luckText.setText(extraReport);
        } else {
            binding.statsLayout.setVisibility(View.GONE);
        }

        // bannedBy
        BanHistoryResModel.BannedBy bannedBy = item.getBannedBy();
        // A missing issuer object and a blank display name both end in the same unknown-name word,
        // but with different prefixes.
        if (bannedBy == null) {
            binding.staminaText.setText("ثبت توسط : نامشخص");
        } else {
            String distinctName = bannedBy.getDisplayName();
            if (distinctName == null || distinctName.trim().isEmpty()) {
                distinctName = "نامشخص";
            }
            binding.staminaText.setText("ثبت : " + distinctName);
        }

        // A new listener is attached on every bind, so the card always reports the item currently
        // bound to it rather than one it showed before recycling.
        ItemClickListener2 clickListener = new ItemClickListener2(viewHolder, item, 2);
        binding.cardView.setOnClickListener(clickListener);
    }
}
