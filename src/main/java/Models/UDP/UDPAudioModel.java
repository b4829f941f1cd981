package Models.UDP;

import p5.o_2;

import q5.b_2;

public class UDPAudioModel {
    private static final String TAG = "UDPAudioModel";

    @b_2("type")
    private int type;

    @b_2("client")
    private UDPClientInfo client;

    @b_2("stream")
    private UDPStreamInfo stream;

    public UDPAudioModel(int type, UDPClientInfo client, UDPStreamInfo stream) {
        this.type = type;
        this.client = client;
        this.stream = stream;
    }

    /**
     * Builds a new o_2 on every call. Any exception is printed and swallowed, and an empty string
     * is returned instead.
     */
    public String getJsonData() {
        try {
            o_2 mJsonMapper = new o_2();
            mJsonMapper.i = false;
            return mJsonMapper.a().f(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
