package media;

/** Something whose current index can be set (a seat number from SeatCallback). */
public interface IndexSink {
    void setIndex(int index);
}
