/*
 * Wraps a row-major char array, read by column x and row y; width comes from row zero.
 */
package app.main.state;

public class CharGrid {
    public final char[][] cells;

    public CharGrid(char[][] cells) {
        this.cells = cells;
    }

    public char cellAt(int x, int y) {
        return cells[y][x];
    }

    public int width() {
        return cells[0].length;
    }

}
