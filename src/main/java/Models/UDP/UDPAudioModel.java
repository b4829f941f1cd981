package Models.UDP;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

public class UDPAudioModel {
    private static final String TAG = "UDPAudioModel";

    @SerializedName("type")
    private int type;

    @SerializedName("client")
    private UDPClientInfo client;

    @SerializedName("stream")
    private UDPStreamInfo stream;

    public UDPAudioModel(int type, UDPClientInfo client, UDPStreamInfo stream) {
        this.type = type;
        this.client = client;
        this.stream = stream;
    }

    /**
     * Builds a new GsonBuilder on every call. Any exception is printed and swallowed, and an empty string
     * is returned instead.
     */
    public String getJsonData() {
        try {
            GsonBuilder mJsonMapper = new GsonBuilder();
            return mJsonMapper.create().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
