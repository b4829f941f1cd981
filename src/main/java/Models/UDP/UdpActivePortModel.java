/*
 * Read-only Gson model holding a message type and a port number read from the JSON key "port".
 */
package Models.UDP;

import com.google.gson.annotations.SerializedName;

public class UdpActivePortModel {

    @SerializedName("type")
    private int type;

    @SerializedName("port")
    private int activePort;

    public int getActivePort() {
        return activePort;
    }

    public int getType() {
        return type;
    }
}
