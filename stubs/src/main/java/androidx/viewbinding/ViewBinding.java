// Stand-in for androidx.viewbinding's ViewBinding (the view-binding runtime is not served):
// the one method every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
