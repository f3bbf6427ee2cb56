package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start, as the data-binding compiler would generate it: it
 * hands each layout to the app's mapper and, through its dependencies, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This is the app's generated mapper; its dependencies bring in the library mappers.
        addMapper(new gi.my.c.DataBinderMapperImpl());
    }
}
