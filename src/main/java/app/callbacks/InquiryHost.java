package app.callbacks;

/**
 * Marks StatusInquiryGameFragment. It declares no members.
 */
public interface InquiryHost {
}
