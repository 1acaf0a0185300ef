package androidx.databinding;

/**
 * The root mapper that the data-binding compiler writes for an app: DataBindingUtil creates it
 * and it hands every layout to the app's mapper and, through that, to the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdator.autozipda.DataBinderMapperImpl());
  }
}
