// Stands in for the share sheet: shows the system chooser for the wrapped send intent.
package chooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent inner = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            startActivity(Intent.createChooser(inner, null));
        }
        finish();
    }
}
