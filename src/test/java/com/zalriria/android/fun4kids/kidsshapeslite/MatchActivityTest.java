/*
 * Plays the match game through Robolectric: it reads the dealt board from the activity's private
 * cards field, taps cards by their view ids and waits out the game's turn timer. One test checks
 * the deal, one plays a miss and then every pair to the score screen, and one checks that tapping
 * a card twice does not count as a turn.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    private MatchActivity game;

    @Before
    public void setUp() {
        // Every sound reports 100 ms and no preparation delay, so completion listeners fire once
        // the looper has idled past that.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        game = Robolectric.buildActivity(MatchActivity.class).setup().get();
    }

    /** The board's cells as the game dealt them: shape index to the two cells that hold it. */
    private Map<Integer, List<int[]>> pairs() throws Exception {
        Field field = MatchActivity.class.getDeclaredField("cards");
        field.setAccessible(true);
        // Read as a 4 by 3 grid whose cells hold shape indexes; the loops below assume those
        // bounds.
        int[][] cards = (int[][]) field.get(game);
        Map<Integer, List<int[]>> pairs = new HashMap<>();
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 3; y++) {
                pairs.computeIfAbsent(cards[x][y], k -> new ArrayList<>()).add(new int[] {x, y});
            }
        }
        return pairs;
    }

    private void tap(int[] cell) {
        // Card views carry the id 100 * x + y, so the cell at column 2, row 1 is view 201.
        game.findViewById(100 * cell[0] + cell[1]).performClick();
    }

    /** Two cards stay up 1.6 s on a real timer, which then posts to the main looper; a pair's sound plays out. */
    private void waitForTurn() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The real sleep lets the timer's thread run; the loop then polls at most 200 times 25 ms,
        // 5 s in all, until that thread has posted work and the looper is no longer idle.
        Thread.sleep(1600);
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(25);
        }
        // Runs the posted turn and gives any 100 ms pair sound room to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void boardHoldsSixShapesTwiceEach() throws Exception {
        Map<Integer, List<int[]>> pairs = pairs();
        // Six shapes with two cells each fill all 12 cells.
        assertEquals(6, pairs.size());
        for (List<int[]> cells : pairs.values()) {
            assertEquals(2, cells.size());
        }
    }

    @Test
    public void playsThroughToScoreWithAMiss() throws Exception {
        List<List<int[]>> pairs = new ArrayList<>(pairs().values());
        tap(pairs.get(0).get(0));
        // The first cards of two different pairs can never match, so this turn is a miss.
        tap(pairs.get(1).get(0));
        waitForTurn();
        View missed = game.findViewById(100 * pairs.get(0).get(0)[0] + pairs.get(0).get(0)[1]);
        assertEquals(View.VISIBLE, missed.getVisibility());

        for (List<int[]> pair : pairs) {
            tap(pair.get(0));
            tap(pair.get(1));
            waitForTurn();
        }
        // The card from the miss disappears once its own pair is matched later in the loop.
        assertEquals(View.INVISIBLE, missed.getVisibility());

        FrameLayout layout = game.findViewById(R.id.FrameLayout01);
        // The score is taken as the layout's last child.
        TextView score = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("98", score.getText().toString());
        layout.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void sameCardTwiceIsNoTurn() throws Exception {
        List<List<int[]>> pairs = new ArrayList<>(pairs().values());
        tap(pairs.get(0).get(0));
        tap(pairs.get(0).get(0));
        // Tapping the same card again does not complete a turn, so the counter stays at zero until
        // a different card is tapped.
        assertEquals(0, game.turns);
        tap(pairs.get(0).get(1));
        assertEquals(1, game.turns);
    }
}
