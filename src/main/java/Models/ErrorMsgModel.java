package Models;

/**
 * An error to show in the error sheet: a title and an optional description (null when there is
 * none). Built by the login, register and forgotten-password paths and carried by ErrorDialogEvent.
 */
public class ErrorMsgModel {
    private String title;
    private String description;

    public ErrorMsgModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
