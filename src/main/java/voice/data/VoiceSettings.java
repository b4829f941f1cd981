/*
 * Holds a mutable integer index and a text label, with no behavior.
 */
package voice.data;

public final class VoiceSettings {

    public int index;
    public String label;

}
