// Stand-in for androidx.viewbinding's ViewBinding, which Maven Central does not serve: the one
// member the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
