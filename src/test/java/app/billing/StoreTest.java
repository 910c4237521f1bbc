/*
 * Checks the hints store through Robolectric. startWithStore installs a package under the STORE
 * name before launch. connect puts four JSON packs in the billing client's products and fires
 * onServiceConnected. spend raises the player record's min to use up hints. openStore reaches the
 * first puzzle with a zero balance, so the hint button opens the store. Crediting is checked
 * through BillingManager.consume, since a purchase made by tapping ends in an error toast and
 * credits nothing.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;

import app.cache.proto.Record;
import app.game.ui.CategoryScreen;
import app.game.ui.ControlPanel;
import app.game.ui.GameScreen;
import app.game.ui.HomeScreen;
import app.game.ui.LevelSelectScreen;
import app.game.ui.StoreScreen;
import app.main.Play;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    static final ComponentName SERVICE = new ComponentName(h.a.a.a.b.STORE, "billing");
    /**
     * Expected rows, price then title per pack. Against the JSON in connect, a space goes between
     * a currency prefix and its digits (CHF4 becomes CHF 4). A title is cut before its parenthesis
     * and keeps the trailing space (10 Hints (Word Search) becomes 10 Hints ).
     */
    static final List<String> ROWS = Arrays.asList("US$ 0.99", "10 Hints ", "1,99 €", "25 Hints", "CHF 4", "60 Hints ", "US$ 9.99", "Many hints ");

    /** Starts the launcher with the store app installed; its service has not answered yet. */
    static Play startWithStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = h.a.a.a.b.STORE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        return Play.start();
    }

    /** The store's service connects, knowing the four packs. */
    static void connect(Play play) {
        h.a.a.a.b client = play.game.billing.billingClient;
        String[][] packs = {{"US$0.99", "10 Hints (Word Search)", "10"}, {"1,99 €", "25 Hints", "25"},
                {"CHF4", "60 Hints (Word Search)", "60"}, {"US$9.99", "Many hints (Best value)", "many"}};
        for (int i = 0; i < 4; i++) {
            client.products.put("hints_pack" + (i + 1), "{\"productId\":\"hints_pack" + (i + 1) + "\",\"price\":\"" + packs[i][0]
                    + "\",\"title\":\"" + packs[i][1] + "\",\"description\":\"" + packs[i][2] + "\"}");
        }
        // The connection callback is fired by hand with a bare Binder, and the 50 frames let the
        // response reach the store screen before any assertion.
        client.i.onServiceConnected(SERVICE, new Binder());
        play.frames(50);
    }

    static void spend(Play play, int hints) {
        Record.Builder builder = play.game.stateStore.hintTracker.playerRecord;
        // Raising min by the count spends that many hints; from a balance of 0, spend(play, 3)
        // leaves -3, the case the purchase test builds.
        builder.setMin(((Record) builder.b_3).min + hints);
        play.frames(50);
    }

    /** Opens the first puzzle, spends every hint and taps the hint button. */
    static StoreScreen openStore(Play play) {
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        play.tap(play.shown(CategoryScreen.class).itemList.children.get(0));
        play.tap(Play.find(play.shown(LevelSelectScreen.class), "1"));
        // Spending exactly computeBalance() leaves zero hints. That is what makes the hint tap
        // open the store instead of revealing a word, and what lets the panel be found by its
        // label 0.
        spend(play, play.game.stateStore.computeBalance());
        play.tap(((ControlPanel) Play.find(play.shown(GameScreen.class), "0")).hintIcon);
        return play.shown(StoreScreen.class);
    }

    @Test
    public void storeShowsLoadingThenPacksAndRefreshesOnlyWhileShown() {
        Play play = startWithStore();
        StoreScreen store = openStore(play);
        assertEquals(Arrays.asList("Loading…"), Play.texts(store));
        connect(play);
        assertEquals(ROWS, Play.texts(store));
        play.back();
        // The disconnect comes after back, and the closed screen's texts stay as they were, so it
        // no longer refreshes once hidden.
        play.game.billing.billingClient.i.onServiceDisconnected(SERVICE);
        assertEquals(ROWS, Play.texts(store));
        play.tap(((ControlPanel) Play.find(play.shown(GameScreen.class), "0")).hintIcon);
        assertEquals(Arrays.asList("The store reported an error."), Play.texts(play.shown(StoreScreen.class)));
    }

    @Test
    public void buyingGrantsTheHintsOfAConsumedPurchaseOnly() throws Exception {
        Play play = startWithStore();
        connect(play);
        StoreScreen store = openStore(play);
        h.a.a.a.b client = play.game.billing.billingClient;
        play.tap(Play.find(store, "25 Hints"));
        assertNull(ShadowToast.getLatestToast());
        // Before client.buyer is set to OK, a tap on a pack shows no toast at all.
        client.buyer = h.a.a.a.b.OK;
        play.tap(Play.find(store, "25 Hints"));
        // Bought, but the stand-in store cannot sign, so the signature check refuses it.
        assertEquals("The store reported an error.", ShadowToast.getTextOfLatestToast());
        // The refused purchase credits nothing, and the client still lists its token as owned for
        // hints_pack2, so it was not consumed.
        assertEquals(0, play.game.stateStore.computeBalance());
        String token = client.owned.keySet().iterator().next();
        assertEquals("hints_pack2", client.owned.get(token));

        // From behind the check: a verified purchase, with the balance at -3.
        spend(play, 3);
        BillingManager manager = play.game.billing;
        // A purchase built from JSON with the client's own token goes to consume with the matching
        // product, past the check the tap went through.
        Purchase purchase = new Purchase("{\"productId\":\"hints_pack2\",\"purchaseToken\":\"" + token + "\"}");
        manager.consume(purchase, manager.getProduct("hints_pack2"));
        play.frames(50);
        assertEquals("Purchase completed", ShadowToast.getTextOfLatestToast());
        assertTrue(client.owned.isEmpty());
        // Worked case: the balance was -3 and the pack gives 25, yet the result is 25, not 22, and
        // the records' max minus min also sum to 25.
        assertEquals(25, play.game.stateStore.computeBalance());
        assertEquals(25, play.game.stateStore.state.fieldList.records.stream().mapToInt(r -> r.max - r.min).sum());
        assertTrue(Play.texts(play.shown(GameScreen.class)).contains("25"));

        manager.consume(purchase, manager.getProduct("hints_pack2"));
        // Consuming the same purchase again, with its token now gone from owned, shows the failure
        // toast.
        assertEquals("The purchase could not be completed.", ShadowToast.getTextOfLatestToast());
        client.owned.put("t", "hints_pack4");
        manager.consume(new Purchase("{\"productId\":\"hints_pack4\",\"purchaseToken\":\"t\"}"), manager.getProduct("hints_pack4"));
        // hints_pack4, whose description is many, adds 50 and takes the balance from 25 to 75.
        assertEquals(75, play.game.stateStore.computeBalance());
        client.products.remove("hints_pack3");
        play.tap(Play.find(store, "60 Hints "));
        // The 60 Hints row is still on screen, but with hints_pack3 removed from the client the
        // tap ends in the error toast.
        assertEquals("The store reported an error.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outOfHintsTheHintButtonOpensTheStoreAndBackClosesIt() {
        Play play = Play.start();
        StoreScreen store = openStore(play);
        // With no store package installed, only the unavailable message shows, and back returns to
        // the game screen.
        assertEquals(Arrays.asList("Billing store not available"), Play.texts(store));
        play.back();
        assertNull(play.shown(StoreScreen.class));
        assertNotNull(play.shown(GameScreen.class));
    }
}
