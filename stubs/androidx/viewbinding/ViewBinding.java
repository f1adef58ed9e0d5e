// Stand-in for androidx.viewbinding:viewbinding (not served): the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
