/*
 * Adds the mapper of the app's own package when the runtime builds this class, so its layouts can
 * be bound.
 */
package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name; it merges this app's mapper and those it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seltavio.groupcontacts.DataBinderMapperImpl());
    }
}
