package selection;

/**
 * Told the position of the row selected in a selectable list.
 */
public interface SelectionListener {
    void onSelected(int position);
}
