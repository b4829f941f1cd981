/*
 * Memberless type; SocialMediaFragment casts its generated component to it.
 */
package app.ui;

public interface SocialMediaEntryPoint {
}
