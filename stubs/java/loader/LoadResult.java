package loader;

/*
 * Stand-in for Glide's ModelLoader, as a ModelLoaderFactory returns it, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface LoadResult {
    com.bumptech.glide.load.model.ModelLoader loader();
}
