package host;

/**
 * The name under which a binding knows AllMyCustomScenariosFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface AllMyCustomScenariosHost {
}
