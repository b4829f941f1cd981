package dialog;

/**
 * The name under which a binding knows FinishedGameResultFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface BaseHost {
}
