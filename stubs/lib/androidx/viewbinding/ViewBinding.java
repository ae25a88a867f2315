// Stand-in for androidx.databinding:viewbinding (not served here): the library's one-method interface.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    View getRoot();
}
