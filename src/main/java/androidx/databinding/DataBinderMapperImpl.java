package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it hands every layout on to the app's
 * mapper, which in turn names the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meltanor.ddfxk.DataBinderMapperImpl());
  }
}
