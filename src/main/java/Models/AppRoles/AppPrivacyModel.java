/*
 * Holds a numbered privacy section with a title and content decoded by Gson, with identity set by
 * its number alone.
 */
package Models.AppRoles;

import com.google.gson.annotations.SerializedName;

public class AppPrivacyModel {

    private static final String TAG = "AppPrivacyModel";

    @SerializedName("number")
    private int number;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * Equal only to an object of the exact same class with the same number; title and content are
     * ignored, so two sections numbered 3 match whatever their text.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())){
            return false;
        }

        final AppPrivacyModel model = (AppPrivacyModel) obj;
        return Integer.valueOf(getNumber())
                .equals(Integer.valueOf(model.getNumber()));

    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

}
