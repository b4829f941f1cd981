package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/*
 * Stand-in for Glide's MultiModelLoaderFactory; it hands on to the served factory, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class LoadRequest {
    public final MultiModelLoaderFactory factory;

    public LoadRequest(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public final <Model, Data> com.bumptech.glide.load.model.ModelLoader<Model, Data> getLoader(Class<Model> modelClass, Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
