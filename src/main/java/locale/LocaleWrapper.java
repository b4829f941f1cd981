package locale;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context a fragment is attached with. The locale itself is applied by the activity
 * (BaseActivity.attachBaseContext), so the wrapper passes everything to the base context.
 */
public final class LocaleWrapper extends ContextWrapper {
    public LocaleWrapper(Context base) {
        super(base);
    }
}
