/*
 * Plays the shape quiz through Robolectric, finding the right answer by matching the picture's
 * drawable resource against App.testWords and tapping buttons by their text. One test answers
 * every shape, with two misses, and checks the final score; the other checks each question's three
 * options. Idling 500 ms lets the 100 ms sounds complete so that the next question is dealt.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private TestActivity test;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        test = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private Button[] options() {
        return new Button[] {test.findViewById(R.id.option0), test.findViewById(R.id.option1),
                test.findViewById(R.id.option2)};
    }

    /** The word of the shape in the picture, as a child who knows it would read it. */
    private String rightWord() {
        ImageView picture = test.findViewById(R.id.current_view);
        // Robolectric remembers which resource id a drawable was created from, which links the
        // picture back to its shape.
        int imageId = shadowOf(picture.getDrawable()).getCreatedFromResId();
        for (com.zalriria.android.fun4kids.kidsshapeslite.Test shape : App.testWords) {
            if (shape.getImageId() == imageId) {
                return shape.getWord(test.getResources());
            }
        }
        throw new AssertionError("no shape has image " + imageId);
    }

    private Button button(boolean right) {
        for (Button option : options()) {
            // Passing false returns the first option whose text is not the right word.
            if (option.getText().toString().equals(rightWord()) == right) {
                return option;
            }
        }
        throw new AssertionError();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void answersAllShapesToTheScore() {
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            asked.add(rightWord());
            if (i < 2) {
                String shape = rightWord();
                button(false).performClick();
                idle();
                // A wrong tap only plays a failure sound and marks the shape missed; the same
                // picture stays up.
                assertEquals(shape, rightWord());
            }
            button(true).performClick();
            // The second tap lands while current is null during the praise, so it is ignored and
            // cannot score twice.
            button(true).performClick();
            idle();
        }
        // Each shape is removed once from a shuffled list, so 18 rounds see 18 different shapes
        // only if App.testWords holds exactly 18.
        assertEquals(18, asked.size());

        // With no shape left the activity sets a new FrameLayout as content, found here as the
        // content view's first child.
        FrameLayout layout = (FrameLayout) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        // The first two shapes were missed before being named, so 18 shapes give 18 minus 2, a
        // score of 16.
        assertEquals("16", ((TextView) layout.getChildAt(0)).getText().toString());
        layout.performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void eachQuestionOffersThreeDifferentWordsWithTheRightOne() {
        for (int i = 0; i < 18; i++) {
            Set<String> words = new HashSet<>();
            for (Button option : options()) {
                words.add(option.getText().toString());
            }
            // The options are the asked shape plus two others drawn from a list without it, so
            // three distinct words are expected.
            assertEquals(3, words.size());
            assertTrue(words.contains(rightWord()));
            button(true).performClick();
            idle();
        }
    }
}
