// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served):
// the table a module generates to turn a layout id into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of other modules that DataBindingUtil must ask as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
