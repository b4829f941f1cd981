package views;

/**
 * Marks PurchaseCoinsResultFragment. It declares no members.
 */
public interface PurchaseCoinsResultView {
}
