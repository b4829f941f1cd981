package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the merged mapper androidx.databinding.DataBinderMapperImpl that the data-binding
 * build of androidx.databinding:databinding-runtime (not served) generates: it asks the app's
 * mapper, studio.raltevio.mafiakiller.DataBinderMapperImpl, and the mappers it depends on, in
 * turn. The app's mapper is loaded by name, as the runtime loads feature mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final String APP_MAPPER = "studio.raltevio.mafiakiller.DataBinderMapperImpl";

    public final List<DataBinderMapper> mappers = new ArrayList<>();
    public final Set<Class<?>> mapperClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binding mapper " + APP_MAPPER, e);
        }
    }

    public void addMapper(DataBinderMapper mapper) {
        if (mapperClasses.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.c(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
