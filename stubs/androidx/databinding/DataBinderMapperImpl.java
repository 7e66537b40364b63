// Stand-in for the class the data binding compiler generates (androidx.databinding.DataBinderMapperImpl): the app has no data-binding layouts, so the merged mapper holds no module mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
