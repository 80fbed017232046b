package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sg.mivedor.unseen.DataBinderMapperImpl());
  }
}
