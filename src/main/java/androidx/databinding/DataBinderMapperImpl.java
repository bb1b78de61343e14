/* The app's entry mapper, as the data binding compiler writes it: the runtime starts from here. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvitia.novel.pro.DataBinderMapperImpl());
  }
}
