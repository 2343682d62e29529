package com.zalriria.android.fun4kids.kidsshapeslite;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Asks each shape once, in random order: which of three words names the picture. The score is
 * how many shapes were named right at the first try.
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {
	private final Random random = new Random();
	private final ArrayList<Test> tests = new ArrayList<Test>(Arrays.asList(App.testWords));
	/**
	 * The shape being asked; null while the praise for a right answer plays, so taps wait for the
	 * next shape.
	 */
	private Test current;
	private boolean missed;
	private int mScore = 0;
	private ImageView currentView;
	private Button[] options;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		currentView = (ImageView) findViewById(R.id.current_view);
		options = new Button[] {
				(Button) findViewById(R.id.option0),
				(Button) findViewById(R.id.option1),
				(Button) findViewById(R.id.option2)
		};
		for (Button option : options) {
			option.setOnClickListener(this);
		}
		Collections.shuffle(tests, random);
		nextTest();
	}

	private void nextTest() {
		if (tests.isEmpty()) {
			FrameLayout layout = new FrameLayout(this);
			setContentView(layout);
			Display display = getWindowManager().getDefaultDisplay();
			showScore(layout, mScore, display.getWidth() * 185 / 480, display.getHeight() * 220 / 858);
			return;
		}
		current = tests.remove(tests.size() - 1);
		missed = false;
		currentView.setImageResource(current.getImageId());

		// the right word at a random place, the other places from two other shapes
		ArrayList<Test> others = new ArrayList<Test>(Arrays.asList(App.testWords));
		others.remove(current);
		Collections.shuffle(others, random);
		others.add(random.nextInt(options.length), current);
		for (int i = 0; i < options.length; i++) {
			options[i].setText(others.get(i).getWordId());
			options[i].setTag(others.get(i));
		}
		playSound(R.raw.what_shape_is_this);
	}

	@Override
	public void onClick(View v) {
		if (current == null) {
			return;
		}
		if (v.getTag() == current) {
			if (!missed) {
				mScore++;
			}
			playSound(App.mSuccessWords[random.nextInt(App.mSuccessWords.length)], current.getSoundId(),
					new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					nextTest();
				}
			});
			current = null;
		} else {
			missed = true;
			playSound(App.mFailureWords[random.nextInt(App.mFailureWords.length)]);
		}
	}
}
