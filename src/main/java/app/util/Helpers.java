/*
 * Groups unrelated static helpers; mergeByKey and sortByKey order by the key the given
 * KeyExtractor yields, and the screen helpers all work on game.stage, giving keyboard focus to the
 * newest screen or, after a close, to the last remaining child.
 */
package app.util;

import android.util.Log;

import app.cache.sync.KeyComparator;
import app.cache.sync.KeyExtractor;
import app.cache.sync.StateMerger;
import app.game.menu.MainMenuScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static helpers: argument checks, logging, keyed lists, screen navigation on the game stage and
 * the m:ss time format.
 */
public class Helpers {
	// Argument check.
	public static void checkArgument(boolean ok) {
		if (!ok) {
			throw new IllegalArgumentException();
		}
	}

	// Merges two lists by key: an element whose key is on both sides becomes merger.merge(a's, b's),
	// the others are kept. The result is sorted by key, as sortByKey sorts.
	public static <T, K extends Comparable<K>> List<T> mergeByKey(List<T> a, List<T> b, StateMerger<T> merger, KeyExtractor<T, K> key) {
		// A TreeMap keeps one value per key and yields values in key order; a null key throws
		// NullPointerException.
		Map<K, T> merged = new TreeMap<>();
		for (T t : a) {
			// If a holds two elements with one key, the later one wins without merging.
			merged.put(key.apply(t), t);
		}
		for (T t : b) {
			// Example: a = [x1, y1] and b = [y2, z2] give [x1, merger.merge(y1, y2), z2]; a key
			// repeated within b merges again with the result so far.
			merged.merge(key.apply(t), t, merger::merge);
		}
		return new ArrayList<>(merged.values());
	}

	// The values sorted by key.
	public static <T, K extends Comparable<K>> List<T> sortByKey(Collection<T> values, KeyExtractor<T, K> key) {
		List<T> list = new ArrayList<>(values);
		// Collections.sort is stable, so elements with equal keys keep their input order; the
		// input collection is left unchanged.
		Collections.sort(list, new KeyComparator<>(key));
		return list;
	}

	// Warning log.
	public static void logWarning(String message) {
		Log.w("Helpers", message);
	}

	// Error log.
	public static void logError(String message, Throwable throwable) {
		Log.e("Helpers", message, throwable);
	}

	// Shows a screen on the game's stage, in place of every shown screen or over them. It gets the
	// keyboard focus, so BACK reaches its listener.
	public static void showScreen(MainMenuScreen game, h.d.a.r.a.b screen, boolean replace) {
		if (replace) {
			game.stage.d.clearChildren();
		}
		game.stage.addActor(screen);
		game.stage.setKeyboardFocus(screen);
	}

	// Shows a screen over the shown ones.
	public static void showOverlay(MainMenuScreen game, h.d.a.r.a.b screen) {
		showScreen(game, screen, false);
	}

	// Closes a screen shown over others; the one below gets the keyboard focus back.
	public static void closeScreen(MainMenuScreen game, h.d.a.r.a.b screen) {
		screen.remove();
		List<h.d.a.r.a.b> shown = game.stage.d.children;
		// Focus goes to the last child of game.stage.d, or to null when none is left.
		game.stage.setKeyboardFocus(shown.isEmpty() ? null : shown.get(shown.size() - 1));
	}

	// Elapsed seconds as the game shows time, "m:ss": 75 gives "1:15".
	public static String formatTime(int seconds) {
		// Minutes are not wrapped into hours: 3600 gives 60:00, and 605 gives 10:05.
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}
}
