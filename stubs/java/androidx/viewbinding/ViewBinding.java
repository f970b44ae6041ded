// Replacement written for this app from its callers, not the vendor's code (no served jar holds
// androidx.viewbinding here). Does the real work: the interface the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
