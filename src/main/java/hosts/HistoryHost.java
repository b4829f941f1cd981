package hosts;

/**
 * Marks HistoryGemsTransferredFragment. It declares no members.
 */
public interface HistoryHost extends navigator.HistoryGemsTransferredNavigator {
}
