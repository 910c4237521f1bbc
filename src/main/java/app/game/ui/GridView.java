package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.main.state.CharGrid;
import app.puzzle.GameSession;
import app.ui.UiUtils;
import h.d.a.n.a;
import h.d.a.n.q.b;
import h.d.a.r.a.e_2;
import ui.glyphpicker.Glyph;

/**
 * Draws the board as a square grid of glyphs centred in this actor, with the selected cell
 * pulsing. Size is fixed at construction from the board's row count and width().
 */
public class GridView extends e_2 {
    public final GameSession session;
    public BoardView boardView;
    public b font;
    public final Glyph[][] cells; // indexed [y][x]
    public final a letterColor;
    public final a tempColor = new a();
    public int selectedRow = -1;
    public int selectedCol = -1;
    // When the selection was made, in System.currentTimeMillis() time; set with selectedRow.
    public long selectedAt;
    public float pulseScale = 1f;

    public GridView(MainMenuScreen game, final GameSession session) {
        this.session = session;
        CharGrid grid = session.state.board;
        this.font = ((AssetHolder) game.menuStyles).gridFont;
        letterColor = new a(0x222222ff);
        // Cells are indexed [y][x]: rows come from grid.cells.length and columns from
        // grid.width(). They are built once, so a board that later changes size is not matched
        // here.
        cells = new Glyph[grid.cells.length][grid.width()];
        for (int y = 0; y < grid.cells.length; ++y) {
            for (int x = 0; x < grid.width(); ++x) {
                cells[y][x] = new Glyph(grid.cellAt(x, y), font);
            }
        }
        boardView = new BoardView(game, session);
        N(boardView);

        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.showScreen(game, new HomeScreen(game), true);
            }
        });
    }

    @Override
    public void p(final h.d.a.n.q.a batch, float parentAlpha) {

        // The board is a square whose side is the smaller of k and l, with the leftover split
        // evenly. For example, k=800 and l=600 give dim=600, offsetX=100 and offsetY=0.
        float dim = Math.min(k, l);
        float offsetX = (k-dim)/2;
        float offsetY = (l-dim)/2;
        boardView.C(offsetX, offsetY, dim, dim);

        UiUtils.drawTinted(this, batch, parentAlpha);

        if (selectedRow >= 0) {
            long now = System.currentTimeMillis();
            long elapsed = now - selectedAt;
            // After 2000 ms the selection is cleared. Before that the scale follows 1 + 0.3·sin,
            // so it swings between 0.7 and 1.3 and is back at 1.0 at 1000 ms.
            if (elapsed >= 2000) {
                selectedRow = selectedCol = -1;
            } else {
                // three pulses over two seconds
                pulseScale = (float)(1 + 0.3f*Math.sin(elapsed/2000f*(3*2*Math.PI)));
            }
        }

        CharGrid grid = session.state.board;
        int width = grid.width();
        int height = grid.cells.length;
        // The draw color is letterColor combined with q, and its alpha is scaled by parentAlpha
        // so fading the parent fades the glyphs.
        tempColor.f(letterColor);
        tempColor.b(q);
        tempColor.d *= parentAlpha;
        this.font.c.h_4.f(tempColor);
        for (int y=0; y<height; ++y) {
            for (int x=0; x<width; ++x) {
                boolean selected = y == selectedRow && x == selectedCol;
                float dx = i_3 + offsetX + (x+0.5f)*dim/width;
                // Cell centres: x grows rightward and y is flipped so row 0 sits at the top. For
                // example, dim=600 and width=10 put column 0's centre 30 units in.
                float dy = j + offsetY + dim - (y+0.5f)*dim/height;
                if (selected) {
                    Glyph cell = cells[y][x];
                    float scale = pulseScale;
                    // Offsets are scaled with the font so the enlarged glyph stays centred. The
                    // scale is reset to 1 afterwards because the same font draws the other cells.
                    cell.font.a_4.h(scale, scale);
                    cell.font.i(batch, cell.text, dx - cell.width * scale, cell.height * scale + dy);
                    cell.font.a_4.h(1.0f, 1.0f);
                } else {
                    Glyph cell = cells[y][x];
                    cell.font.i(batch, cell.text, dx - cell.width, dy + cell.height);
                }
            }
        }
        this.font.o(a.e);
        // super.p runs after the glyph loop, so whatever it draws lands over the glyphs.
        super.p(batch, parentAlpha);
    }
}
