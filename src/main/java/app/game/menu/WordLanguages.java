package app.game.menu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WordLanguages {

    static public Map<String, String> wordFiles = new HashMap<String, String>();
    static public Map<String, String> languageNames = new HashMap<String, String>();
    static public final Set<String> languageCodes = new HashSet<String>();

    public static class WordEntry implements Comparable {
        public String displayName;
        public String code;
        public boolean current;

        /**
         * Entries are ordered by code alone. A non-WordEntry argument throws ClassCastException.
         */
        public int compareTo(Object other) {
            WordEntry o = (WordEntry) other;
            return code.compareTo(o.code);
        }

        public String toString() {
            return code;
        }
    }

    static {
        wordFiles.put("deu", "de_words.txt");
        wordFiles.put("nld", "nl_words.txt");
        wordFiles.put("spa", "es_words.txt");
        wordFiles.put("fra", "fr_words.txt");

        languageCodes.add("eng");
        // This must follow the wordFiles puts: the key set is copied into languageCodes here, so
        // a later put would not add a code. The result is "eng" plus every key of wordFiles.
        languageCodes.addAll(wordFiles.keySet());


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
     * A code with no wordFiles entry, "eng" among them, falls back to "en_words.txt".
     */
    public static String getWordFile(String lang) {
        if (!wordFiles.containsKey(lang)) {
            return "en_words.txt";
        }
        return wordFiles.get(lang);
    }

}
