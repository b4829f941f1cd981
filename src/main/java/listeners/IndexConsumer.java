package listeners;

/** Takes one index (a seat number from SeatCallback). */
public interface IndexConsumer {
    void onIndex(int index);
}
