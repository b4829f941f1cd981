package network;

/**
 * What the software update request ("softwareUpdate") reports to: the splash screen's view model.
 * It has no members of its own.
 */
public interface ActivityCallbacks {
}
