/*
 * Builds word-search grids from a word list and keeps retrying until a grid passes its checks.
 * loadWords must run first, because it fills the sorted word list and the map back to each word's
 * original line that generate reads. Each grid gets 500 placement attempts, each with a random
 * direction, a start cell and the longest words that fit both the free run and letters already
 * placed. The target length shrinks as words go in or attempts fail. Empty cells then get random
 * letters, and the grid is rejected if a placed word appears more than once (twice for a
 * palindrome) or a forbidden word appears at all.
 */
package app.selbefen;

import app.main.words.LengthComparator;
import app.main.words.WordSearch;
import app.puzzle.Crossword;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SelbeFenGenerator {

    /**
     * reverseChance and diagonalChance are compared against Random.nextDouble. minLength and
     * maxLength bound the target word length, and wordsPerShrink is how many placed words lower
     * that target by one.
     */
    public static class GridSettings {
        public int width, height;
        public double reverseChance, diagonalChance;
        public int minLength, maxLength;
        public int wordsPerShrink;

        public GridSettings(int width, int height, double reverseChance, double diagonalChance,
                            int minLength, int maxLength, int wordsPerShrink) {
            this.width = width;
            this.height = height;
            this.reverseChance = reverseChance;
            this.diagonalChance = diagonalChance;
            this.minLength = minLength;
            this.maxLength = maxLength;
            this.wordsPerShrink = wordsPerShrink;
        }

    }

    public List<String> words;
    public Map<String, String> wordOriginals;

    public static final GridSettings EASY = settingsFor(0.0);
    public static final GridSettings MEDIUM = settingsFor(0.5);
    public static final GridSettings HARD = settingsFor(1.0);

    /**
     * LEVELS holds the same three instances as EASY, MEDIUM and HARD, so they can serve as lookup
     * keys.
     */
    public static final GridSettings[] LEVELS = {EASY, MEDIUM, HARD};
    /**
     * Maps a difficulty of 0 to 1 onto an 11x11 grid. For 0.5, minLength is 5 (not below 0.33 but
     * below 0.66), wordsPerShrink is 2 (below 0.75), the reverse chance is 0.2+0.25=0.45 and the
     * diagonal chance is 0.2+0.15=0.35. At 1.0 these become 4, 3, 0.7 and 0.5.
     */
    public static GridSettings settingsFor(double difficulty) {
        int minLength = 4;
        if (difficulty < 0.33) {
            minLength = 6;
        } else if (difficulty < 0.66) {
            minLength = 5;
        }

        int wordsPerShrink = 2;
        if (!(difficulty < 0.75)) {
            wordsPerShrink = 3;
        }

        return new GridSettings(
                11, 11,
                0.2 + 0.5 * difficulty,
                0.2 + 0.3 * difficulty,
                minLength,
                10,
                wordsPerShrink
        );
    }

    // Generates grids until one is found in which every placed word occurs only once
    // and no forbidden word appears.
    public Crossword generate(GridSettings settings) {
        // accepted is reassigned by the checks at the end of each pass, and there is no cap on
        // passes, so generate returns only once some grid is accepted.
        boolean accepted;

        Crossword solution = null;

        do {
            Random random = new Random();

            int height = settings.height;
            int width = settings.width;
            // sets all to 0
            char[][] cells = new char[width][height];
            // Keep track of words already in this grid.
            Set<String> placedWords = new HashSet<String>();
            Set<String> failedWords = new HashSet<String>();

            List<Crossword.Word> puzzleWords = new ArrayList<Crossword.Word>();

            int effectiveMaxLength = settings.maxLength;
            int effectiveMinLength = settings.minLength;

            int wordsSinceShrink = 0;

            int failedWordTrials = 0;

            int numTrials = 500;
            outer:
            for (int i = 0; i < numTrials; i++) {
                failedWordTrials++;

                // After 50 attempts in a row without a placement, the target drops by one and the
                // counter restarts. At minLength the counter runs past 50, so this stays off until
                // a placement resets it.
                if (failedWordTrials == 50) {
                    if (effectiveMaxLength > effectiveMinLength) {
                        effectiveMaxLength--;
                        failedWordTrials = 0;
                    }
                }

                boolean diagonal = random.nextDouble() < settings.diagonalChance;
                boolean reverse = random.nextDouble() < settings.reverseChance;

                // Pick a random direction
                int dx, dy;
                // Diagonals start downward with dx of -1 or 1, and straight words go right (1,0)
                // or down (0,1). Reversal negates both, so all eight directions can come up.
                if (diagonal) {
                    dx = 2 * random.nextInt(2) - 1;
                    dy = 1;
                } else {
                    dy = random.nextInt(2);
                    dx = 1 - dy;
                }

                if (reverse) {
                    dx = -dx;
                    dy = -dy;
                }

                // Pick a starting point that leaves room for a word of the current length.
                int bx = pickStart(width, effectiveMaxLength, dx), by = pickStart(height, effectiveMaxLength, dy);
                // Get valid space for nonzero d.
                int space = settings.maxLength;

                // space ends up as the cells from the start to the grid edge along the direction,
                // capped at maxLength. For example, bx 3 going left leaves 4 cells (3 down to 0),
                // and bx 3 going right on width 11 leaves 8.
                if (dx == -1) {
                    space = Math.min(space, bx + 1);
                }

                if (dy == -1) {
                    space = Math.min(space, by + 1);
                }

                if (dx == 1) {
                    space = Math.min(space, width - bx);
                }

                if (dy == 1) {
                    space = Math.min(space, height - by);
                }

                // Compute word fit within free space.
                for (Crossword.Word other : puzzleWords) {
                    // This is the cross product of the other word's unit step with (dx,dy); it is
                    // zero only for parallel words, whether they run the same way or the opposite
                    // way.
                    if (Integer.signum(other.endY - other.startY) * dx - Integer.signum(other.endX - other.startX) * dy != 0) {
                        continue;
                    }

                    // Test colinearity.
                    if ((bx * dy - by * dx) != (other.startX * dy - other.startY * dx)) {
                        continue;
                    }

                    // Positions are projected onto the direction: ti for the new start, and tf1 to
                    // tf2 for the other word's ends. d (1 straight, 2 diagonal) is the projection
                    // gained per step, so a difference divided by d counts cells.
                    int d = dx * dx + dy * dy;
                    int ti = bx * dx + by * dy;
                    int tf1 = other.startX * dx + other.startY * dy;
                    int tf2 = other.endX * dx + other.endY * dy;

                    if (tf1 > tf2) {
                        int tmp = tf1;
                        tf1 = tf2;
                        tf2 = tmp;
                    }

                    // If the other word lies ahead, the new word may reach its nearest cell. With
                    // ti 2, tf1 6 and d 1, space is 5, covering cells 2 to 6 and sharing cell 6,
                    // whose letter the match check tests later. Words behind the start (ti > tf2)
                    // set no limit.
                    if (ti < tf1) {
                        space = Math.min(space, (tf1 - ti) / d + 1);
                        // Short-circuit
                        if (space < effectiveMaxLength) {
                            break;
                        }
                    } else if (ti <= tf2) {
                        // Here tf2 - ti is at least 0, so t is always at least 1; a start on or
                        // inside another word's span on the same line drops the attempt.
                        int t = (tf2 - ti) / d + 1;
                        if (t >= 1) {
                            continue outer;
                        }
                    }

                }

                // Only a start with room for a word of the full target length goes on.
                if (space < effectiveMaxLength) {
                    continue;
                }

                // Words are sorted longest first; collect the longest ones that fit here.
                List<String> wordsThatFit = new ArrayList<String>();

                for (String word : words) {
                    // Words longer than space are skipped. The scan stops at the first word
                    // shorter than the target, or, once one word fits, at the first word shorter
                    // than that one. So every candidate has the same length, which can exceed the
                    // target when space allows.
                    if ((!wordsThatFit.isEmpty() && word.length() < wordsThatFit.get(0).length())
                            || word.length() < effectiveMaxLength) {
                        break;
                    }

                    if (word.length() > space) {
                        continue;
                    }

                    // Don't repeat words.
                    if (placedWords.contains(word)) {
                        continue;
                    }

                    if (failedWords.contains(word)) {
                        continue;
                    }

                    // Letters already in the grid must match the word.
                    int currentX, currentY;
                    currentX = bx;
                    currentY = by;

                    boolean hasConflict = false;
                    // The earlier space check keeps every step of this walk inside the grid.
                    for (int j = 0; j < word.length(); j++) {
                        // cells is indexed [x][y]. A '\0' cell is empty and accepts any letter.
                        char toCompare = cells[currentX][currentY];
                        if (toCompare != '\0') {
                            if (word.charAt(j) != toCompare) {
                                hasConflict = true;
                                break;
                            }
                        }

                        currentX += dx;
                        currentY += dy;
                    }

                    if (hasConflict) {
                        continue;
                    }

                    wordsThatFit.add(word);
                }

                if (wordsThatFit.isEmpty()) {
                    continue;
                }

                int wordIndex = random.nextInt(wordsThatFit.size());

                String chosenWord = wordsThatFit.get(wordIndex);

                // Verify that the word does not contain word or is not contained by
                // existing word.
                for (String placedWord : placedWords) {
                    // A word inside another would make the shorter one occur twice in the grid,
                    // which the final uniqueness check would reject.
                    if (placedWord.contains(chosenWord)
                            || chosenWord.contains(placedWord)) {
                        continue outer;
                    }
                }

                placedWords.add(chosenWord);

                // Arguments go row before column (y before x), followed by the word's original
                // line from loadWords. The end is the start plus (length-1) steps, so "CAT" from x
                // 2, y 5 with step (1,-1) ends at x 4, y 3.
                Crossword.Word placed = new Crossword.Word(by, bx, by + dy
                        * (chosenWord.length() - 1), bx + dx * (chosenWord.length() - 1),
                        wordOriginals.get(chosenWord));

                // Shrink the word length depending on the number of words placed.
                wordsSinceShrink++;
                // With wordsPerShrink 2 and a target of 10, the target falls to 9 after the second
                // placed word and to 8 after the fourth, stopping at minLength.
                if (effectiveMaxLength > effectiveMinLength) {
                    if (wordsSinceShrink == settings.wordsPerShrink) {
                        wordsSinceShrink = 0;
                        effectiveMaxLength--;
                    }
                }
                puzzleWords.add(placed);
                // Insert word into cells
                for (int j = 0; j < chosenWord.length(); j++) {
                    cells[bx][by] = chosenWord.charAt(j);

                    bx += dx;
                    by += dy;
                }

                failedWordTrials = 0;
            }

            // Fill the empty cells with random letters.
            for (int x = 0; x < cells.length; x++) {
                for (int y = 0; y < cells[x].length; y++) {
                    if (cells[x][y] == 0) {
                        cells[x][y] = (char) ('A' + (new Random().nextInt(26)));
                    }
                }
            }

            Crossword.Word[] wordArray = new Crossword.Word[puzzleWords.size()];
            puzzleWords.toArray(wordArray);

            Crossword grid = new Crossword(cells, wordArray);

            // Verify the uniqueness of words in the grid using solver
            accepted = true;
            // Each word's letters are read back from the finished grid, including the random
            // filler, and counted by the solver.
            for (Crossword.Word word : grid.words) {
                String wordString = grid.getWordText(word);
                int count = WordSearch.countOccurrences(grid, wordString);

                // A palindrome is found in both directions, so it may occur twice.
                boolean isPalindrome = true;
                for (int j = 0; j < wordString.length(); j++) {
                    if (wordString.charAt(j) != wordString.charAt(wordString.length() - 1 - j)) {
                        isPalindrome = false;
                        break;
                    }
                }

                int maxAllowed = 1;

                if (isPalindrome) {
                    maxAllowed = 2;
                }

                if (count > maxAllowed) {
                    accepted = false;
                    break;
                }
            }

            // Check forbidden words
            for (String s : WordSearch.badWords) {
                int count = WordSearch.countOccurrences(grid, s);
                if (count > 0) {
                    accepted = false;
                    break;
                }
            }

            if (accepted) {
                solution = grid;
            }

        } while (!accepted);

        return solution;
    }


    /**
     * Keeps only lines with no digits whose letters number 4 to 10. Upper-cased in Locale.US, the
     * letters alone go into words and map to the whole upper-cased line, so "ice cream" maps
     * "ICECREAM" to "ICE CREAM". A repeated key appears twice in words, and the later line wins in
     * the map. A read error is printed and the words read so far are kept. The list is then sorted
     * with LengthComparator, and both fields are replaced.
     */
    public void loadWords(Reader reader) {
        List<String> words = new ArrayList<String>();
        Map<String, String> wordOriginals = new HashMap<String, String>();
        BufferedReader br = null;
        String line;

        try {
            br = new BufferedReader(reader);

            while ((line = br.readLine()) != null) {
                StringBuilder builder = new StringBuilder();

                boolean hasDigits = false;
                for (char c : line.toCharArray()) {
                    if (Character.isLetter(c))
                        builder.append(c);

                    if (Character.isDigit(c))
                        hasDigits = true;
                }

                if (hasDigits)
                    continue;

                String letters = builder.toString().toUpperCase(Locale.US);

                if (letters.length() >= 4 && letters.length() <= 10) {
                    words.add(letters);
                    wordOriginals.put(letters, line.toUpperCase(Locale.US));
                }
            }

        } catch (Exception e) {
            System.out.println("error while reading");
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    System.out.println("error while closing");
                }
            }
        }

        Collections.sort(words, new LengthComparator());

        this.words = words;
        this.wordOriginals = wordOriginals;
    }

    /**
     * On an axis the word does not move along (direction 0), any index is allowed. Otherwise the
     * start leaves room for length cells: size 11 and length 10 give 0 or 1 going forward, or 9 or
     * 10 going backward.
     */
    public int pickStart(int size, int length, int direction) {
        Random random = new Random();
        if (direction == 0) {
            return random.nextInt(size);
        }

        int start = random.nextInt(size - length + 1);
        // Going backwards, the word needs length - 1 cells before its start.
        return direction == -1 ? start + (length - 1) : start;
    }
}
