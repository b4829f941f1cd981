package events;

/** One decoded PCM frame of a player's voice, for the seat's voice wave. */
public final class PcmAudioEvent {

    public final byte[] pcm;
    public final int seat;
    public final int speakerId;

    public PcmAudioEvent(byte[] pcm, int seat, int speakerId) {
        this.pcm = pcm;
        this.seat = seat;
        this.speakerId = speakerId;
    }
}
