/*
 * Drives SelbeFenGenerator against a small word list. loadWords filters and normalises the words,
 * and generate then builds an 11 by 11 grid for each level. The test reads each placed word back
 * cell by cell and scans the whole grid with WordSearch. generator() always loads WORDS before a
 * test generates.
 */
package app.selbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.words.WordSearch;
import app.puzzle.Crossword;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class SelbeFenGeneratorTest {

    /**
     * Includes the palindromes LEVEL and RACECAR to exercise the two-hit case below, and YAK2,
     * which the letters-only rule drops.
     */
    private static final String WORDS = "ELEPHANT\nGIRAFFE\nKANGAROO\nPENGUIN\nDOLPHIN\nTORTOISE\nLEOPARD\n"
            + "BUFFALO\nGORILLA\nHAMSTER\nJAGUAR\nLOBSTER\nMONKEY\nOSTRICH\nPANTHER\nRABBIT\nSQUIRREL\n"
            + "TURKEY\nWALRUS\nZEBRA\nBEAVER\nCAMEL\nDONKEY\nFALCON\nGOOSE\nHERON\nIGUANA\nKOALA\nLIZARD\n"
            + "MOOSE\nOTTER\nPARROT\nRACCOON\nSALMON\nTIGER\nVULTURE\nBADGER\nCOBRA\nEAGLE\nFERRET\n"
            + "LEVEL\nRACECAR\nBISON\nHYENA\nLLAMA\nPUFFIN\nWOMBAT\nYAK2\n";

    private static SelbeFenGenerator generator() {
        SelbeFenGenerator generator = new SelbeFenGenerator();
        generator.loadWords(new StringReader(WORDS));
        return generator;
    }

    @Test
    public void eachLevelPlacesReadableUniqueWordsOfItsLengths() {
        SelbeFenGenerator generator = generator();
        for (SelbeFenGenerator.GridSettings level : SelbeFenGenerator.LEVELS) {
            Crossword grid = generator.generate(level);
            assertEquals(11, grid.cells.length);
            assertEquals(11, grid.width());
            assertTrue(grid.words.length > 0);
            for (Crossword.Word word : grid.words) {
                StringBuilder read = new StringBuilder();
                // The step per cell is the sign of end minus start, e.g. start (5, 2) to end (1,
                // 2) gives dx -1 and dy 0, so words in any of the eight straight directions read
                // back in order.
                int dx = Integer.signum(word.endX - word.startX), dy = Integer.signum(word.endY - word.startY);
                for (int i = 0; i < word.getLength(); i++) {
                    read.append(grid.cellAt(word.startX + i * dx, word.startY + i * dy));
                }
                assertEquals(word.answer, read.toString());
                boolean palindrome = new StringBuilder(word.answer).reverse().toString().equals(word.answer);
                // A palindrome is expected twice, once from each end of the same cells; any other
                // extra count means the word also occurs elsewhere in the grid.
                assertEquals(word.answer, palindrome ? 2 : 1, WordSearch.countOccurrences(grid, word.answer));
                assertTrue(word.answer, word.getLength() >= level.minLength && word.getLength() <= level.maxLength);
            }
            // Words from WordSearch.badWords must not show up anywhere in any level, not even by
            // chance across placed words.
            for (String bad : WordSearch.badWords) {
                assertEquals(bad, 0, WordSearch.countOccurrences(grid, bad));
            }
        }
    }

    @Test
    public void loadWordsKeepsLettersOnlyAndFourToTenOfThem() {
        SelbeFenGenerator generator = new SelbeFenGenerator();
        // Traced: ice-cream loses its hyphen to become ICECREAM (8 letters), abc (3) and
        // abcdefghijk (11) are out of range, and route66 has digits. The expected order puts
        // longer words first: 10, 8, then 4 letters.
        generator.loadWords(new StringReader("ice-cream\nabc\nfour\nabcdefghijk\nabcdefghij\nroute66\n"));
        assertEquals(Arrays.asList("ABCDEFGHIJ", "ICECREAM", "FOUR"), generator.words);
        // The original spelling is kept, uppercased and with its hyphen, keyed by the cleaned
        // word.
        assertEquals("ICE-CREAM", generator.wordOriginals.get("ICECREAM"));
    }
}
