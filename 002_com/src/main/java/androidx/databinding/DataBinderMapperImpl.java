package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name: it merges the modules'
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalritec.module_base.DataBinderMapperImpl());
    }
}
