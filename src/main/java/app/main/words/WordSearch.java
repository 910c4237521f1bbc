/*
 * Counts how often a word occurs in a CharGrid along straight lines in all eight directions, and
 * holds a public static word list.
 */
package app.main.words;

import app.main.state.CharGrid;

public class WordSearch {

    public static String[] badWords = {"RAPE", "SHIT", "FUCK", "CUNT", "SLUT", "PISS", "COCK", "TWAT", "CLIT", "TITS",
        "DYKE", "MUFF", "JIZZ", "ANUS", "BOOB", "ANAL", "PORN", "SEX", "XXX", "MILF", "ANAL", "FICK", "HOMO",
        "BITCH", "PUSSY", "ASSES", "WHORE", "PRICK", "PENIS", "DILDO", "QUEER", "CHINK", "BONER", "HORNY", "PORNO",
        "SLUTS", "BOOTY", "PANTY", "BUSEN", "PENIS", "BONER", "STRIP", "KINKY",
    };

    /**
     * The grid needs at least one row and the word at least one character, or the width or
     * first-character lookup throws.
     */
    public static int countOccurrences(CharGrid grid, String word) {
        int h = grid.cells.length;
        int w = grid.width();
        int length = word.length();
        int count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (grid.cellAt(x, y) == word.charAt(0)) {
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            if (dx != 0 || dy != 0) {
                                // The word's last cell must lie inside the grid; a 4-letter word
                                // starting at x 1 with dx -1 would end at x -2 and is skipped.
                                if (0 <= y + (length - 1) * dy && y + (length - 1) * dy < h && 0 <= x + (length - 1) * dx && x + (length - 1) * dx < w) {
                                    boolean found = true;
                                    for (int i = 0; i < length; i++) {
                                        if (grid.cellAt(x + i * dx, y + i * dy) != word.charAt(i)) {
                                            found = false;
                                            break;
                                        }
                                    }
                                    // Each direction counts separately, so a palindrome such as
                                    // ABA is found twice, and a one-letter word eight times per
                                    // matching cell.
                                    if (found) {
                                        count++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return count;
    }
}
