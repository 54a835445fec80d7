// Stand-in for androidx.databinding.DataBinderMapperImpl (written by the data binding compiler into the app; that
// tool and its runtime are not served by the registries here): joins the app module's mapper to the runtime.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syvilio.tabscanap.DataBinderMapperImpl());
    }
}
