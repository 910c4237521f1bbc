package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.ui.UiUtils;
import h.d.a.n.q.a;

public class GameScreen extends h.d.a.r.a.e_2 {
    public final GridView gridView;
    public final ScreenView wordList;
    public final h.d.a.r.a.l.g_2 backdrop;
    public final GameSession session;
    public final BoardOverlay selectionOverlay;
    public final InfoBar infoBar;

    public GameScreen(final MainMenuScreen game, final GameSession session) {
        this.session = session;

        backdrop = ((AssetHolder) game.menuStyles).gradientBackground;

        GameSession.Listener listener = new GameSession.Listener() {
            @Override
            public void onMove(Crossword.Word word) {
                // A null word plays failSound. A non-null word plays successSound, unless the session
                // is already solved, in which case nothing plays.
                if (word == null) {
                    game.playSound(game.resources.failSound);
                } else {
                    if (session.isSolved()) return;
                    game.playSound(game.resources.successSound);
                }
            }

            @Override
            public void onProgressChanged() {
            }
        };
        session.listeners.a(listener);

        wordList = new ScreenView(game, session);
        gridView = new GridView(game, session);
        selectionOverlay = new BoardOverlay(gridView, session, game);
        infoBar = new InfoBar(game, session);

        N(gridView);
        N(wordList);
        N(selectionOverlay);
        N(infoBar);

        l(new app.ui.BackKeyListener(new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.showScreen(game, new PauseMenu(game, session.state), false);
            }
        }));
    }

    @Override
    public void L() {
        // Must match InfoBar's fixed height of 72.
        final float infoHeight = 72;

        infoBar.C(0, l - infoHeight, k, infoHeight);
        float y = l - infoHeight;

        // When the screen is taller than wide, the grid goes at the bottom. Its height is at most
        // the width and leaves at least 150 above it. At 720x1280: y = 1208, the grid gets 720 and
        // the word list 488.
        if (l > k) {
            float height = Math.min(k, y - 150);
            gridView.C(0, 0, k, height);
            wordList.C(0, height, k, y - height);
        } else {
            // Otherwise the grid is a y-wide column on the right. At 1280x720: y = 648, the grid
            // starts at x = 632 and the word list is 632 wide.
            float width = y;
            gridView.C(k - width, 0, width, y);
            wordList.C(0, 0, k - width, y);
        }

        selectionOverlay.C(
                wordList.i_3, wordList.j,
                wordList.k, 100);
    }

    @Override
    public void j(float delta) {
        super.j(delta);
        // The elapsed counter only advances within 60 s of timestamp, and only while the session
        // is not solved.
        long elapsed = System.currentTimeMillis() - session.timestamp;
        if (elapsed < 60f * 1000 && !session.isSolved())
            session.state.score += delta;
        long hintTime;

        int difficulty = session.state.puzzle.getDifficulty();
        // Idle limits are 180000 ms for difficulty 2, 90000 ms for difficulty 1 (60*3/2 is 90 in
        // integer math) and 30000 ms otherwise.
        if (difficulty == 2) hintTime = 60 * 3 * 1000;
        else if (difficulty == 1) hintTime = 60 * 3 / 2 * 1000;
        else hintTime = 30 * 1000;

        // Once the idle limit passes, lastMoveTime is reset to now. Nothing else happens here.
        if (System.currentTimeMillis() - session.lastMoveTime > hintTime) {
            session.lastMoveTime = System.currentTimeMillis();
        }
    }

    @Override
    public void p(a batch, float parentAlpha) {
        h.d.a.s.m0.a size = a_4.a_4;
        C(0, 0, size.b, size.c);
        UiUtils.drawTinted(this, batch, parentAlpha);
        backdrop.h(batch, i_3, j, k, l);
        super.p(batch, parentAlpha);
    }
}
