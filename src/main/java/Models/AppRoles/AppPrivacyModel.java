package Models.AppRoles;

import q5.b_2;

/**
 * There is no constructor or setter. number defaults to 0, and title and content default to null.
 */
public class AppPrivacyModel {

    private static final String TAG = "AppPrivacyModel";

    @b_2("number")
    private int number;

    @b_2("title")
    private String title;

    @b_2("content")
    private String content;

    /**
     * Equality uses number only. Entries with the same number but different title or content
     * compare equal.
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
