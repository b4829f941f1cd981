/*
 * Holds a notice card row and converts an ISO-8601 UTC timestamp string into Persian-calendar text
 * through EpochTime and SharedStateHolder. Blank input, a null parse result and any exception all
 * return the same fallback text instead of failing the bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.messaging.SharedStateHolder;
import app.ui.binding.CardButtonBinding;
import persiandate.EpochTime;

public final class NoticeHolder extends RecyclerView.ViewHolder {
    public final NoticeAdapter adapter;
    public final CardButtonBinding binding;
    public NoticeHolder(NoticeAdapter noticeAdapter, CardButtonBinding cardButtonBinding) {
        super(cardButtonBinding.e);
        this.adapter = noticeAdapter;
        this.binding = cardButtonBinding;
    }
    public static String formatDate(final String raw) {
        if (raw == null || raw.trim().isEmpty()) return "نامشخص";

        try {
            final long epochMillis;
            // On API 26 and later, Instant.parse accepts any ISO-8601 instant. Older devices use a
            // fixed pattern that needs exactly three millisecond digits and a trailing Z, so a
            // timestamp without milliseconds formats on newer devices but falls back to the
            // unknown text on older ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                epochMillis = Instant.parse(raw).toEpochMilli();
            } else {
                final SimpleDateFormat format =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                // The Z in the pattern is a literal, not a zone field. Without setting UTC here
                // the time would be read in the device's zone and shifted.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));

                final Date d = format.parse(raw);
                if (d == null) return "نامشخص";
                epochMillis = d.getTime();
            }

            final EpochTime epochTime = new EpochTime(epochMillis);

            return new SharedStateHolder().formatPersianDate(epochTime);

        } catch (final Exception ignored) {
            return "نامشخص";
        }
    }
}
