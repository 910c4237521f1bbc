// Stand-in for libGDX scene2d Table (obfuscated name): a grid of cells laid out from the actors' preferred sizes.
package h.d.a.r.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import h.d.a.r.a.b;
import h.d.a.r.a.l.g_2;
import java.util.ArrayList;

public class w extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    /** Debug */
    public enum f_2 { none }

    /** cell defaults */
    public final Cell F = new Cell();
    /** align of the grid in the table */
    public int Z = 1;
    private final ArrayList<Cell<?>> cells = new ArrayList<>();
    private Cell<?> rowDefaults;
    /** top, left, bottom, right; null: the background's padding */
    private float[] pad;
    private g_2 background;

    /** add */
    public <T extends b> Cell<T> c0(T actor) {
        Cell<T> cell = new Cell<>();
        cell.B = this;
        cell.actor = actor;
        cell.merge(F);
        // No column defaults here; libGDX also merges those of the cell's column.
        if (rowDefaults != null) cell.merge(rowDefaults);
        cells.add(cell);
        if (actor != null) N(actor);
        return cell;
    }

    /** add(): an empty cell */
    public Cell b0() {
        return c0(null);
    }

    /** row: ends the current row; the returned cell holds the defaults for the next row */
    public Cell n0() {
        if (!cells.isEmpty()) cells.get(cells.size() - 1).endRow = true;
        invalidate();
        Cell cell = new Cell();
        rowDefaults = cell;
        return cell;
    }

    /** pad */
    public w l0(float pad) {
        return m0(pad, pad, pad, pad);
    }

    /** pad(top, left, bottom, right) */
    public w m0(float top, float left, float bottom, float right) {
        pad = new float[] {top, left, bottom, right};
        invalidate();
        return this;
    }

    /** background: drawn behind the cells (drawing draws nothing); its padding pads the table */
    public void o0(g_2 background) {
        this.background = background;
        d();
    }

    /** clearChildren: the actors and their cells */
    public void R() {
        cells.clear();
        rowDefaults = null;
        clearChildren();
    }

    /** clear */
    public void S() {
        // Keeps actions and listeners; libGDX clear also drops them, as Group.clear does.
        R();
    }

    /** debug */
    public w f0(f_2 debug) {
        // Ignores the argument; libGDX stores the debug mode and draws debug lines.
        return this;
    }

    @Override
    public boolean removeActor(b actor) {
        if (!super.removeActor(actor)) return false;
        for (Cell<?> cell : cells) {
            if (cell.actor == actor) cell.actor = null;
        }
        return true;
    }

    private float pad(int side) {
        if (pad != null) return pad[side];
        if (!(background instanceof h.d.a.r.a.l.c_2)) return 0;
        h.d.a.r.a.l.c_2 bg = (h.d.a.r.a.l.c_2) background;
        return side == 0 ? bg.d : side == 1 ? bg.b : side == 2 ? bg.e : bg.c;
    }

    private static float sum(float[] values, int from, int to) {
        float sum = 0;
        for (int n = from; n < to; n++) sum += values[n];
        return sum;
    }

    /**
     * Preferred and min widths of the columns and heights of the rows (edges included), and their expand weights;
     * fills in each cell's column and row.
     */
    private float[][] grid(int[] col, int[] row) {
        int columns = 0, rows = 0, x = 0;
        for (int n = 0; n < cells.size(); n++) {
            Cell<?> cell = cells.get(n);
            col[n] = x;
            row[n] = rows;
            x += cell.span();
            columns = Math.max(columns, x);
            if (cell.endRow) {
                rows++;
                x = 0;
            }
        }
        if (x > 0) rows++;
        float[] widths = new float[columns], heights = new float[rows], minWidths = new float[columns], minHeights = new float[rows];
        float[] expandX = new float[columns], expandY = new float[rows];
        for (int n = 0; n < cells.size(); n++) {
            Cell<?> cell = cells.get(n);
            float edgeX = cell.edgeLeft() + cell.edgeRight(), edgeY = cell.edgeTop() + cell.edgeBottom();
            heights[row[n]] = Math.max(heights[row[n]], cell.prefH() + edgeY);
            minHeights[row[n]] = Math.max(minHeights[row[n]], cell.minH() + edgeY);
            if (cell.span() == 1) {
                widths[col[n]] = Math.max(widths[col[n]], cell.prefW() + edgeX);
                minWidths[col[n]] = Math.max(minWidths[col[n]], cell.minW() + edgeX);
            }
            if (cell.r != null) expandX[col[n]] = Math.max(expandX[col[n]], cell.r);
            if (cell.s != null) expandY[row[n]] = Math.max(expandY[row[n]], cell.s);
        }
        // A cell spanning several columns widens the last of them when they are too narrow for it.
        for (int n = 0; n < cells.size(); n++) {
            Cell<?> cell = cells.get(n);
            int end = col[n] + cell.span();
            float edgeX = cell.edgeLeft() + cell.edgeRight();
            if (cell.span() == 1) continue;
            // All the extra goes to the last column here; libGDX spreads it over the spanned
            // columns, by their expand weights or else evenly.
            widths[end - 1] += Math.max(0, cell.prefW() + edgeX - sum(widths, col[n], end));
            minWidths[end - 1] += Math.max(0, cell.minW() + edgeX - sum(minWidths, col[n], end));
        }
        return new float[][] {widths, heights, minWidths, minHeights, expandX, expandY};
    }

    /**
     * Fits the columns (or rows) into the room available: room left over goes to the expanding ones, and when
     * there is too little each gives up part of what it has above its minimum. Returns the room still left.
     */
    private static float fit(float[] sizes, float[] mins, float[] weights, float available) {
        float total = sum(sizes, 0, sizes.length), spare = available - total, weight = sum(weights, 0, weights.length);
        if (spare > 0 && weight > 0) {
            for (int n = 0; n < sizes.length; n++) sizes[n] += spare * weights[n] / weight;
            return 0;
        }
        if (spare >= 0) return spare;
        float minTotal = sum(mins, 0, mins.length);
        float keep = total > minTotal ? Math.max(0, (available - minTotal) / (total - minTotal)) : 0;
        for (int n = 0; n < sizes.length; n++) sizes[n] = mins[n] + (sizes[n] - mins[n]) * keep;
        return available - sum(sizes, 0, sizes.length);
    }

    private float minSize(boolean width) {
        if (!(background instanceof h.d.a.r.a.l.c_2)) return 0;
        return width ? ((h.d.a.r.a.l.c_2) background).f : ((h.d.a.r.a.l.c_2) background).g;
    }

    @Override
    public float f() {
        float[][] grid = grid(new int[cells.size()], new int[cells.size()]);
        return Math.max(sum(grid[0], 0, grid[0].length) + pad(1) + pad(3), minSize(true));
    }

    @Override
    public float c() {
        float[][] grid = grid(new int[cells.size()], new int[cells.size()]);
        return Math.max(sum(grid[1], 0, grid[1].length) + pad(0) + pad(2), minSize(false));
    }

    @Override
    public float b() {
        float[][] grid = grid(new int[cells.size()], new int[cells.size()]);
        return sum(grid[2], 0, grid[2].length) + pad(1) + pad(3);
    }

    @Override
    public float minHeight() {
        float[][] grid = grid(new int[cells.size()], new int[cells.size()]);
        return sum(grid[3], 0, grid[3].length) + pad(0) + pad(2);
    }

    /** Places each cell's actor: filled or at its preferred size, aligned in the cell; the grid is aligned by Z in the padded table. */
    @Override
    public void layout() {
        int[] col = new int[cells.size()], row = new int[cells.size()];
        float[][] grid = grid(col, row);
        float[] widths = grid[0], heights = grid[1];
        float spareX = fit(widths, grid[2], grid[4], k - pad(1) - pad(3));
        float spareY = fit(heights, grid[3], grid[5], l - pad(0) - pad(2));
        float left = pad(1) + ((Z & 8) != 0 ? 0 : (Z & 16) != 0 ? spareX : spareX / 2);
        float top = l - pad(0) - ((Z & 2) != 0 ? 0 : (Z & 4) != 0 ? spareY : spareY / 2);
        for (int n = 0; n < cells.size(); n++) {
            Cell<?> cell = cells.get(n);
            if (cell.actor == null) continue;
            float cellX = left + sum(widths, 0, col[n]) + cell.edgeLeft();
            float cellW = sum(widths, col[n], col[n] + cell.span()) - cell.edgeLeft() - cell.edgeRight();
            float cellY = top - sum(heights, 0, row[n] + 1) + cell.edgeBottom();
            float cellH = heights[row[n]] - cell.edgeTop() - cell.edgeBottom();
            float width = cell.o != null && cell.o > 0 ? Math.min(cellW * cell.o, cell.maxW()) : Math.min(cell.prefW(), cellW);
            float height = cell.p != null && cell.p > 0 ? Math.min(cellH * cell.p, cell.maxH()) : Math.min(cell.prefH(), cellH);
            int align = cell.q == null ? 1 : cell.q;
            // Positions and sizes stay fractional; libGDX Table rounds them by default.
            float x = (align & 8) != 0 ? cellX : (align & 16) != 0 ? cellX + cellW - width : cellX + (cellW - width) / 2;
            float y = (align & 4) != 0 ? cellY : (align & 2) != 0 ? cellY + cellH - height : cellY + (cellH - height) / 2;
            ((b) cell.actor).C(x, y, width, height);
        }
    }
}
