// Stands in for the promo click handler: opens the store page of the promoted app.
package app.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IconRequest implements Runnable {
    public final Activity activity;
    public final IconCatalog.Entry entry;

    public IconRequest(IconCatalog.Config config, Activity activity, IconCatalog.Entry entry, IconCatalog.IconInfo info, String key, String source, Object extra) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + entry.packageName)));
    }
}
