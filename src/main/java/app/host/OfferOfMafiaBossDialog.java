package app.host;

/**
 * Marks OfferOfMafiaBossFragment. It declares no members.
 */
public interface OfferOfMafiaBossDialog {
}
