package app.main;

import app.purchase.ui.PurchaseActivity;

/** The launcher activity: the game as PurchaseActivity builds it. */
public class MainActivity extends PurchaseActivity {
}
