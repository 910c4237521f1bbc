// Stands in for the maker's ad network results.
package adnetwork;

import android.view.View;

public class AdResult {
    public interface Creative {
        View getView();
    }
}
