package items;

/**
 * One row of the Announcements table, as the announcement list and the newest-announcement
 * dialog show it. The screens name the same columns differently: text and subtitle are the
 * description, footer the title, url, imageUrl and buttonLabel the link, date, timestamp and
 * startDate the creation time, endDate the expiry time.
 */
public class AnnouncementModel {
    public String id;
    public String title;
    public String description;
    public String link;
    public int status;
    public String createdAt;
    public String expiresAt;
    public boolean markAsRead;
    public String text;
    public String subtitle;
    public String footer;
    public String url;
    public String imageUrl;
    public String buttonLabel;
    public String date;
    public String timestamp;
    public String startDate;
    public String endDate;

    public AnnouncementModel(String id, String title, String description, String link, int status,
                             String createdAt, String expiresAt, boolean markAsRead) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.status = status;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.markAsRead = markAsRead;
        this.text = description;
        this.subtitle = description;
        this.footer = title;
        this.url = link;
        this.imageUrl = link;
        this.buttonLabel = link;
        this.date = createdAt;
        this.timestamp = createdAt;
        this.startDate = createdAt;
        this.endDate = expiresAt;
    }
}
