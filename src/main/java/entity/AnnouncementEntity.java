package entity;

/**
 * One row of the Announcements table. markAsRead is kept on the device across refreshes.
 */
public final class AnnouncementEntity {
    public String id;
    public String title;
    public String description;
    public String link;
    public int status;
    public String createdAt;
    public String expiresAt;
    public boolean markAsRead;
}
