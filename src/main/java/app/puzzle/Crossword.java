/*
 * A character grid of a word puzzle plus its placed answer words. getWordText reads the letters
 * along any segment, and toString prints the rows and then each word beside its text.
 */
package app.puzzle;

import app.main.state.CharGrid;

public class Crossword extends CharGrid
{
    public final Word[] words;

    /**
     * A Word returns its stored answer without reading the grid, so toString shows a Word's answer
     * twice.
     */
    public String getWordText(final LineSegment word) {
        if (word instanceof Word) {
            return ((Word)word).answer;
        }
        int x = word.startX;
        int y = word.startY;
        StringBuilder b = new StringBuilder();
        // Each pass appends the current cell, then moves x and y one cell each toward the end, so
        // (0,0)-(2,2) reads (0,0), (1,1), (2,2). A coordinate already at its end stays put, so the
        // text has getLength() characters.
        while (true) {
            b = b.append(this.cellAt(x, y));
            if (y == word.endY && x == word.endX) {
                break;
            }
            if (word.endX > x) {
                ++x;
            }
            else if (word.endX < x) {
                --x;
            }
            if (word.endY > y) {
                ++y;
            }
            else {
                // Reaching here means y already equals endY, so only x moved this pass.
                if (word.endY >= y) {
                    continue;
                }
                --y;
            }
        }
        return b.toString();
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        for (int y = 0; y < this.cells.length; ++y) {
            for (int x = 0; x < this.width(); ++x) {
                buffer.append(this.cellAt(x, y));
            }
            buffer.append("\n");
        }
        for (final Word w : this.words) {
            buffer.append("- " + w + " " + this.getWordText(w) + "\n");
        }
        return buffer.toString();
    }

    public Crossword(final char[][] grid, final Word[] words) {
        super(grid);
        this.words = words;
    }

    public static class Word extends LineSegment
    {
        public final String answer;

        public Word(final int startX, final int startY, final int endX, final int endY, final String answer) {
            super(startX, startY, endX, endY);
            this.answer = answer;
        }

        @Override
        public boolean equals(final Object o) {
            // Answers are ignored, so two Words on the same cells in the same direction are equal.
            return o instanceof Word && o != null && ((Word)o).startX == this.startX
                && ((Word)o).startY == this.startY && ((Word)o).endX == this.endX
                && ((Word)o).endY == this.endY;
        }

        @Override
        public String toString() {
            return this.answer + " : (" + this.startX + "," + this.startY + ")-(" + this.endX + "," + this.endY
                + ")";
        }
    }
}
