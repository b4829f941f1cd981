package internalview;

import androidx.core.internal.view.SupportMenuItem;

/* Stand-in for core's SupportMenuItem under the name app/messaging/SharedStateHolder uses. */
public interface CompatMenuItem extends SupportMenuItem {
}
