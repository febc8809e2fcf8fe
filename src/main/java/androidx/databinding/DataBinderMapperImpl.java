package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil creates on first use. It merges the
 * mappers of the modules that carry data-binding layouts; each module mapper brings in its own
 * dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.et.reader.activities.DataBinderMapperImpl());
        addMapper(new com.dortazo.et.DataBinderMapperImpl());
        addMapper(new com.et.prime.DataBinderMapperImpl());
        addMapper(new com.et.search.DataBinderMapperImpl());
        addMapper(new com.login.nativesso.DataBinderMapperImpl());
        addMapper(new com.talrivo.DataBinderMapperImpl());
        addMapper(new in.til.generic_webview.DataBinderMapperImpl());
        addMapper(new in.til.mytimes.DataBinderMapperImpl());
    }
}
