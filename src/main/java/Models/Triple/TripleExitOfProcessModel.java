package Models.Triple;

import q5.b_2;

public class TripleExitOfProcessModel {

    @b_2("seat")
    private int seat;

    @b_2("isMafia")
    private boolean isMafia;

    /**
     * Both values are set only here; the class has no setters.
     */
    public TripleExitOfProcessModel(int seat, boolean isMafia) {
        this.seat = seat;
        this.isMafia = isMafia;
    }

    public int getSeat() {
        return seat;
    }

    public boolean isMafia() {
        return isMafia;
    }
}
