/*
 * Screen listener that shows the activity's exit and in-app prompts through DialogUtils; the
 * in-app prompt is posted with runOnUiThread, so it can be requested from a background thread.
 */
package app.purchase.ui;

import app.game.menu.MainMenuScreen;
import app.game.ui.Marker;
import app.util.DialogUtils;

public class PromptActions implements MainMenuScreen.ScreenListener {
    public final PurchaseActivity activity;
    public final Marker shareInfo;

    public PromptActions(PurchaseActivity activity, Marker shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    public void showExitPrompt() {
        DialogUtils.showDialog(activity, PurchaseActivity.getExitPrompt(activity));
    }

    public void showInAppPromptOnUi() {
        activity.runOnUiThread(() -> DialogUtils.showDialog(activity, PurchaseActivity.getInAppPrompt(activity)));
    }
}
