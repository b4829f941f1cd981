package effects;

/** One child's entrance: its style, its start delay in ms and an optional scale from/to. */
public final class EntranceSpec {
    public final EntranceStyle style;
    public long delay;
    public long duration = 420;
    public boolean scaleEnabled;
    public float scaleFrom = 1.0f;
    public float scaleTo = 1.0f;

    public EntranceSpec(EntranceStyle style) {
        this.style = style;
    }
}
