package app.host;

/**
 * OfferOfMafiaBossFragment as its binding sees it: both buttons dismiss it.
 */
public interface OfferOfMafiaBossDialog {
    void dismiss();
}
