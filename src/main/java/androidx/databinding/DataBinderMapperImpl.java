package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; the binding compiler would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup goes to the app module's mapper, so the app's bindings are found.
    addMapper(new com.lorsaren.syyjj.DataBinderMapperImpl());
  }
}
