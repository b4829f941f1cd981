package app.hosts;

/**
 * The screen that owns the Yakuza choice (YakuzaChooseCitizenFragment): its binding closes it once the
 * choice is sent.
 */
public interface YakuzaChooseHost {
    void dismiss();
}
