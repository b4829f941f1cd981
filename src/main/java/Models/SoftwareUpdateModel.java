/*
 * Carries update details read from JSON through Gson: whether the update is forced, the latest
 * build number, a download link and the change log text. It also holds a dialog callback that is
 * set in code.
 */
package Models;

import callbacks.DialogAction;

import com.google.gson.annotations.SerializedName;

public class SoftwareUpdateModel {

    /**
     * Keys missing from the JSON leave the defaults: false, 0, or null for the strings.
     */
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;
    @SerializedName("latestBuildVersion")
    private int latestBuildVersion;
    @SerializedName("downloadLink")
    private String downloadLink;
    @SerializedName("changeLogs")
    private String changeLogs;

    /**
     * Stays null until setOnDismissAction is called, so callers of getOnDismissAction must handle
     * null.
     */
    private DialogAction onDismissAction;

    public String getChangeLogs() {
        return changeLogs;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getLatestBuildVersion() {
        return latestBuildVersion;
    }

    public DialogAction getOnDismissAction() {
        return onDismissAction;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setOnDismissAction(DialogAction onDismissAction) {
        this.onDismissAction = onDismissAction;
    }
}
