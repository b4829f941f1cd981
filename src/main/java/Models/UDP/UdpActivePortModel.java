package Models.UDP;

import q5.b_2;

public class UdpActivePortModel {

    @b_2("type")
    private int type;

    /**
     * The field is activePort but its annotation value is "port".
     */
    @b_2("port")
    private int activePort;

    public int getActivePort() {
        return activePort;
    }

    public int getType() {
        return type;
    }
}
