package app.game.menu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WordLanguages {

    static public Map<String, String> puzzleFiles = new HashMap<String, String>();
    static public Map<String, String> languageNames = new HashMap<String, String>();
    static public final Set<String> languageCodes = new HashSet<String>();

    public static class WordEntry implements Comparable {
        public String word;
        public String file;
        public boolean solved;

        /**
         * Entries are ordered by file alone. A non-WordEntry argument throws ClassCastException.
         */
        public int compareTo(Object other) {
            WordEntry o = (WordEntry) other;
            return file.compareTo(o.file);
        }

        public String toString() {
            return file;
        }
    }

    static {
        puzzleFiles.put("deu", "de_words.txt");
        puzzleFiles.put("nld", "nl_words.txt");
        puzzleFiles.put("spa", "es_words.txt");
        puzzleFiles.put("fra", "fr_words.txt");

        languageCodes.add("eng");
        // This must follow the puzzleFiles puts: the key set is copied into languageCodes here, so
        // a later put would not add a code. The result is "eng" plus every key of puzzleFiles.
        languageCodes.addAll(puzzleFiles.keySet());


        languageNames.put("eng", "English");
        languageNames.put("deu", "German");
        languageNames.put("nld", "Dutch");
        languageNames.put("spa", "Spanish");
        languageNames.put("fra", "French");
    }

    /**
     * Only "nld" and "deu" have their own puzzle file. Every other code, including "eng" and null,
     * gets "puzzles.dat".
     */
    public static String getPuzzleFile(String lang) {
        if ("nld".equals(lang)) {
            return "nl_puzzles.dat";
        }
        if ("deu".equals(lang)) {
            return "de_puzzles.dat";
        }
        return "puzzles.dat";
    }

    /**
     * A code with no puzzleFiles entry, "eng" among them, falls back to "en_words.txt".
     */
    public static String getWordFile(String lang) {
        if (!puzzleFiles.containsKey(lang)) {
            return "en_words.txt";
        }
        return puzzleFiles.get(lang);
    }

}
