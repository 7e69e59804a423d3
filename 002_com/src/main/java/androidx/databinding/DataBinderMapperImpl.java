/*
 * Its constructor registers the ctssunshine package's mapper with the merged mapper that resolves
 * bindings.
 */
package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name: it merges the app's mapper
 * and, through its dependencies, the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nornenix.server.ctssunshine.DataBinderMapperImpl());
    }
}
