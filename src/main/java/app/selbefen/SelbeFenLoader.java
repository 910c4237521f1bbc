/*
 * Loads one language's word list and runs a background thread that keeps one generated grid per
 * difficulty preset in gridCache. load starts this once per loader, and later calls return at
 * once. The worker fills each missing preset, then waits up to ten seconds on gridCache; a notify
 * on gridCache wakes it early.
 */
package app.selbefen;

import app.game.menu.WordLanguages;
import app.puzzle.Crossword;

import h.d.a.e_2;
import h.d.a.l.a.i_2;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SelbeFenLoader {
    public String language;
    public String wordFile;
    /**
     * The keys are the preset objects from LEVELS. GridSettings does not override equals or
     * hashCode, so a lookup must use those same instances.
     */
    public Map<SelbeFenGenerator.GridSettings, Crossword> gridCache = new ConcurrentHashMap<SelbeFenGenerator.GridSettings, Crossword>();
    public Thread worker;
    public SelbeFenGenerator generator = new SelbeFenGenerator();

    public SelbeFenLoader(String key) {
        this.language = key;
        wordFile = WordLanguages.getWordFile(key);
    }

    public void load() {
        synchronized (this) {
            if (worker != null) {
                return;
            }

            // The words load on the calling thread, under this loader's lock, before the worker
            // starts, so generate never sees an empty generator.
            generator.loadWords(new InputStreamReader(((i_2) e_2.e).b(wordFile).j()));

            final SelbeFenGenerator generator = this.generator;

            // Keeps one pre-generated grid per difficulty level in the cache.
            worker = new Thread(new Runnable() {
                public void run() {
                    SelbeFenGenerator.GridSettings[] sets = SelbeFenGenerator.LEVELS;

                    while (!Thread.currentThread().isInterrupted()) {
                        for (SelbeFenGenerator.GridSettings set : sets) {
                            if (!gridCache.containsKey(set)) {
                                Crossword generatedGrid = generator.generate(set);
                                // An interrupt during generate discards that grid and ends the
                                // thread. An interrupt during the wait ends it through the catch.
                                if (Thread.currentThread().isInterrupted())
                                    return;

                                gridCache.put(set, generatedGrid);
                            }
                        }

                        try {
                            synchronized (gridCache) {
                                gridCache.wait(1000 * 10);
                            }
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            });
            worker.start();
        }
    }
}
