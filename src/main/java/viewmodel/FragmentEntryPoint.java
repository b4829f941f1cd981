package viewmodel;

/**
 * Implemented by the fragment component; fragments reach their view-model factories through it.
 */
public interface FragmentEntryPoint {
}
