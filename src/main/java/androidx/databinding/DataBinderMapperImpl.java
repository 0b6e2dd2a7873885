package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name; it hands every layout to the app's own
 * mapper, which in turn brings in the mappers of its library dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new zy.ads.engine.DataBinderMapperImpl());
  }
}
