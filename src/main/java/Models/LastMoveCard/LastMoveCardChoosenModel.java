package Models.LastMoveCard;

import game.model.CardAction;

import json.JsonField;

public class LastMoveCardChoosenModel {

    @JsonField("fromSeat")
    private int fromSeat;

    @JsonField("targetSeat")
    private int targetSeat;

    @JsonField("choosedCard")
    private int choosedCard;

    public LastMoveCardChoosenModel(int fromSeat, int targetSeat, int choosedCard) {
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
        this.choosedCard = choosedCard;
    }

    /**
     * The card is stored as a raw int and mapped to CardAction on every call.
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
