package loader;

/*
 * Stand-in for Glide's ModelLoaderFactory (builds a loader from the multi-model factory), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface ModelLoader {
    LoadResult createResourceLoader(LoadRequest loadRequest);
}
