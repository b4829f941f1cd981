package Models.Announcement;

import q5.b_2;

/**
 * There is no constructor or setter. The strings default to null and status defaults to 0.
 */
public class AnnouncementResModel {

    @b_2("_id")
    private String id;

    @b_2("title")
    private String title;

    @b_2("description")
    private String description;

    @b_2("link")
    private String link;

    @b_2("status")
    private int status;

    @b_2("createdAt")
    private String createdAt;

    @b_2("expiresAt")
    private String expiresAt;



    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }


    /**
     * A null, empty or whitespace-only link counts as absent. For example, "  " gives false and "
     * x " gives true.
     */
    public boolean hasLink(){
        return link != null && !link.trim().isEmpty();
    }
}
