/*
 * Runs the home screen's promotion icon against a local HTTP server and a Robolectric package
 * manager. serve starts a loopback server that records each requested path and answers with one
 * PNG, and gives each test a fresh IconCatalog. Tests add catalog entries with list, start the
 * game with Play and wait for a texture with icon. They then check which paths were fetched and
 * what a tap opens. stop undoes every static change, so the tests can run in any order.
 */
package app.ui.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.game.ui.HomeScreen;
import app.main.Play;
import app.promo.IconCatalog;
import base.AppInfo;
import com.sun.net.httpserver.HttpServer;
import common.Aliases;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconActorTest {
    /**
     * The server's handler thread writes this list while the test thread reads it, hence a
     * copy-on-write list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Saved at construction so stop can restore the address a test changes.
     */
    private final String defaultAddress = IconCatalog.address;
    private HttpServer server;
    private String host;

    /** A promotion host on this machine that serves a 48x48 PNG at any path. */
    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, and the port actually bound is read back when
        // host is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB), "png", png);
        // Every path gets the same bytes, with their length sent up front as the content length.
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        host = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        IconCatalog.instance = new IconCatalog();
    }

    @After
    public void stop() {
        // Static state outlives a test, so each line here resets something a test changes, such as
        // the store that the Amazon test sets.
        server.stop(0);
        IconCatalog.instance = null;
        IconCatalog.address = defaultAddress;
        Aliases.table.clear();
        AppInfo.get().store = "google";
    }

    private static void list(String packageName, String iconUrl) {
        IconCatalog.Entry entry = new IconCatalog.Entry();
        entry.packageName = packageName;
        entry.iconUrl = iconUrl;
        // Entries keep their insertion order, which the first test relies on to put an installed
        // app first.
        IconCatalog.instance.config.entries.add(entry);
    }

    /**
     * Up to 100 rounds of 50 frames plus a 20 ms sleep, about 2 s of sleeping in all, give the
     * off-thread download time to land in the image cache. If it never lands, the icon is returned
     * anyway and the test's own checks then fail.
     */
    private static IconActor icon(Play play) throws InterruptedException {
        for (int i = 0; i < 100 && play.game.imageCache.textures.isEmpty(); i++) {
            play.frames(50);
            Thread.sleep(20);
        }
        return play.shown(HomeScreen.class).promoIcon;
    }

    @Test
    public void firstAppNotInstalledShowsItsDownloadedIconThatFadesInPulsesAndOpensItsPage() throws InterruptedException {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Marks the first catalog app as installed, so the icon passes over it to
        // com.example.other.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        list("com.example.installed", host + "a.png");
        list("com.example.other", host + "b.png");
        Play play = Play.start();
        IconActor icon = icon(play);
        // Only the second entry's icon was downloaded; a.png was never requested.
        assertEquals(List.of("/b.png"), requested);
        play.frames(600);
        assertEquals(1, icon.q.d, 0);
        play.frames(2450);
        assertTrue(icon.o_2 < 1);
        play.frames(1000);
        play.tap(icon);
        // The shadow records the intent that the tap started, and its data is the store page URI
        // for the chosen package.
        Intent opened = shadowOf(play.activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.other", opened.getDataString());
        // Back on the home screen the icon comes from the cache at once (its fade starts from 0), without a second download.
        assertEquals(0, new HomeScreen(play.game).promoIcon.q.d, 0);
        assertEquals(1, requested.size());
    }

    @Test
    public void withoutIconUrlTheIconComesFromThePromotionHostUnderItsAlias() throws InterruptedException {
        // host ends with a slash, so the expected path shows the address followed by iconad/, the
        // alias from Aliases.table, and .png.
        IconCatalog.address = host;
        Aliases.table.put("com.example.other", "other");
        list("com.example.other", null);
        icon(Play.start());
        assertEquals(List.of("/iconad/other.png"), requested);
    }

    @Test
    public void hiddenWithAnEmptyCatalogOrOnTheAmazonStore() {
        // The catalog is still empty here, since serve created a fresh one.
        Play play = Play.start();
        assertFalse(play.shown(HomeScreen.class).promoIcon.g_4);
        list("com.example.other", host + "b.png");
        // Even with an entry listed, a new HomeScreen on the amzn store is expected to behave as
        // with no entries and to fetch nothing.
        AppInfo.get().store = "amzn";
        assertFalse(new HomeScreen(play.game).promoIcon.g_4);
        assertTrue(requested.isEmpty());
    }
}
