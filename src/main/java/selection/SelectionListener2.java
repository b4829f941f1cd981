package selection;

/**
 * Told the position of the row selected in a selectable list.
 */
public interface SelectionListener2 {
    void onSelected(int position);
}
