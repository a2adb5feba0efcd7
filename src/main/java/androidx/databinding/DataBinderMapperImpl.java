package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it merges the app's mapper, which knows every
 * data-binding layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this entry no binding for the app's layouts can be created.
    addMapper(new com.pelbevel.aiassistant.DataBinderMapperImpl());
  }
}
