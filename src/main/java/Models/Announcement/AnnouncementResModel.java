/*
 * Holds one announcement as decoded by Gson, with its creation and expiry times kept as the raw
 * strings from JSON; no parsing is done here.
 */
package Models.Announcement;

import com.google.gson.annotations.SerializedName;

public class AnnouncementResModel {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("link")
    private String link;

    @SerializedName("status")
    private int status;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("expiresAt")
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
     * Treats null, empty and blank links alike as absent: a link of "  " trims to empty and gives
     * false, while "x" gives true.
     */
    public boolean hasLink(){
        return link != null && !link.trim().isEmpty();
    }
}
