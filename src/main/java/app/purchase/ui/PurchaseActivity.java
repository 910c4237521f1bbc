/*
 * Abstract game activity that wires billing into the main menu and holds the two prompt dialogs.
 * createScreen builds the billing manager, posts its setup task to the UI thread, derives a
 * hashtag from the app label, and passes these to a MainMenuScreen wrapped in a GameScreen.
 * onCreate creates the dialogs that PromptActions later reads through the static getters.
 * onDestroy ends the billing client's service connection before the base teardown.
 */
package app.purchase.ui;

import android.os.Bundle;

import com.apptornado.word.R;

import app.billing.BillingConnector;
import app.billing.BillingManager;
import app.billing.BillingSetupTask;
import app.main.res.AppIds;
import app.game.menu.BillingPurchases;
import app.game.menu.BillingPurchases.PurchaseListener;
import app.game.menu.GameScreen;
import app.game.menu.MainMenuScreen;
import app.game.ui.AssetHolder;
import app.main.BaseGameActivity;
import app.util.DialogUtils;

public abstract class PurchaseActivity extends BaseGameActivity {
    public DialogUtils.Dialog inAppPrompt;
    public DialogUtils.Dialog exitPrompt;

    public BillingManager billingManager;

    @Override
    public h.d.a.b createScreen() {
        AssetHolder shareInfo = new AssetHolder(getString(R.string.share_url));

        PurchaseListener listener = new PurchaseListener(this, stateStore);
        // The Runnable::run argument runs any task handed to it at once, on the calling thread.
        billingManager = new BillingManager(this, BillingPurchases.hintPacks, listener,
                getString(AppIds.iab_id), Runnable::run);
        BillingConnector billingConnector = new BillingConnector(billingManager);
        // The setup task gets both the manager and its connector, and it is posted to the UI
        // thread rather than run inline.
        billingManager.activity.runOnUiThread(new BillingSetupTask(billingManager, billingConnector));

        PromptActions actions = new PromptActions(this, shareInfo);

        // Build a hashtag from the app name: spaces removed, each word capitalised.
        CharSequence appName = getPackageManager().getApplicationLabel(getApplicationInfo());
        StringBuilder hashTagBuilder = new StringBuilder("#");
        char prev = 0;
        for (int i = 0; i < appName.length(); i++) {
            char c = appName.charAt(i);
            if (c != ' ') {
                // Only the '#' is in the builder for the first kept letter, so that letter is
                // upper-cased, as is any letter after a space. prev holds the raw previous
                // character, so repeated or leading spaces still work: "word search pro" gives
                // "#WordSearchPro".
                hashTagBuilder.append((hashTagBuilder.length() == 1 || prev == ' ') ? Character.toUpperCase(c) : c);
            }
            prev = c;
        }
        String hashTag = hashTagBuilder.toString();

        MainMenuScreen mainMenuScreen = new MainMenuScreen(helper, stateStore,
                actions, this, shareInfo, hashTag, billingManager);
        // The ad service's video hook, when it offers videos, makes the store offer a video for hints.
        mainMenuScreen.videoHook = services.VideoAd.offered;

        return new GameScreen(mainMenuScreen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inAppPrompt = DialogUtils.createDialog(this, DialogUtils.DialogType.IN_APP);
        // The null check lets createDialog yield no dialog; the exit prompt is stored without a
        // check and may also be null.
        if (null != inAppPrompt) {
            inAppPrompt.dismissible = true;
        }

        exitPrompt = DialogUtils.createDialog(this, DialogUtils.DialogType.EXIT);
    }

    @Override
    public void onDestroy() {
        // The teardown runs only when billingClient.a() returns true; otherwise only the base
        // onDestroy runs.
        if (billingManager.billingClient.a()) {
            // End the billing client's connection to the service.
            h.a.a.a.b client = billingManager.billingClient;
            try {
                client.d.a();
                if (client.i != null) {
                    h.a.a.a.b.a connection = client.i;
                    synchronized (connection.a_4) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinding needs both the connection and h_4 to be set; the connection is then
                // cleared so a later pass cannot unbind it again.
                if (client.i != null && client.h_4 != null) {
                    h.a.a.b.a.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.i);
                    client.i = null;
                }
                client.h_4 = null;
                if (client.s != null) {
                    client.s.shutdownNow();
                    client.s = null;
                }
            } catch (Exception e) {
                h.a.a.b.a.f("BillingClient", "There was an exception while ending connection: " + e);
            } finally {
                client.a_4 = 3;
            }
        }
        super.onDestroy();
    }

    /**
     * Static accessors used by PromptActions; each returns the field set in onCreate, which is
     * null before onCreate runs.
     */
    public static DialogUtils.Dialog getInAppPrompt(PurchaseActivity activity) {
        return activity.inAppPrompt;
    }

    public static DialogUtils.Dialog getExitPrompt(PurchaseActivity activity) {
        return activity.exitPrompt;
    }
}
