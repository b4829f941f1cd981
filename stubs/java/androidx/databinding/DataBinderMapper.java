package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime
 * (not served): turns a layout id and its inflated root into the layout's binding. The shortened
 * names are the ones the app's mapper overrides: b is getDataBinder for one root, c for several.
 */
public abstract class DataBinderMapper {

    /** The binding of layoutId for root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The binding of layoutId for a layout with several roots, or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** Mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
