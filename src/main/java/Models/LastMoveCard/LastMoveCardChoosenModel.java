/*
 * Records a card choice from one seat aimed at another. The card is kept as a raw int code and
 * decoded into CardAction only when read.
 */
package Models.LastMoveCard;

import game.model.CardAction;

import com.google.gson.annotations.SerializedName;

public class LastMoveCardChoosenModel {

    @SerializedName("fromSeat")
    private int fromSeat;

    @SerializedName("targetSeat")
    private int targetSeat;

    @SerializedName("choosedCard")
    private int choosedCard;

    public LastMoveCardChoosenModel(int fromSeat, int targetSeat, int choosedCard) {
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
        this.choosedCard = choosedCard;
    }

    /**
     * Decoding happens on each call, so the raw value in JSON stays the single source of the card.
     */
    public CardAction getChoosedCard() {
        return CardAction.getType(choosedCard);
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }
}
