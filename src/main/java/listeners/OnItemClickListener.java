package listeners;

/**
 * Receives the clicks of list rows. A row passes its item (or its position) to the callback its
 * adapter names; a screen's view model overrides the callbacks its lists use, and the others do
 * nothing. The second callback goes by several names across the screens.
 */
public interface OnItemClickListener {
    default void onItemClick(Object item) {}

    default void onItemSelected(Object item) {}

    default void onItemLongClick(Object item) {}

    default void onItemRemove(Object item) {}

    default void onItemDismiss(Object item) {}

    default void onItemAction(Object item) {}

    default void onItemChanged(Object item) {}

    default void onSelect(Object item) {}

    default void onEmpty(Object item) {}

    default void onIdle(Object item) {}

    default void onTick(Object item) {}

    default void onEvent(Object item) {}
}
