/*
 * Runs a memory match game on a grid of face-down buttons built in onCreate. loadCards deals
 * random pairs of matchImages indices into cards[column][row]. ButtonListener flips a tapped
 * button to its image, and after a second distinct card it schedules a timer that later messages
 * UpdateCardsHandler. checkCards then hides a matching pair and plays its sound, or turns both
 * cards back and deducts points, and clears the selection. The selection and grid are touched only
 * under the shared static lock, and once every pair is found the score is shown through showScore.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MatchActivity extends BaseActivity {
	private static final String TAG = "Match";	
	private int[][] cards;
	private MatchCard firstCard, secondCard;
	private final static int PROMO_ACTIVITY = 1;
	private ButtonListener buttonListener;
	private UpdateCardsHandler handler;
	private Context context;
	private Drawable backImage;
	int turns;
	/**
	 * Both counts stay -1 until newGame sets them.
	 */
	private static int ROW_COUNT = -1; 
	private static int COL_COUNT = -1;
	private TableLayout mainTable;

	private FrameLayout mLayout;
	private int mCanvasWidth;
	private int mCanvasHeight;

	/**
	 * Static fields are set before instance fields, so mScore starts at SCORE, 100.
	 */
	private int mScore = SCORE;
	private int mNumPairs = 0;
	
	private static int SCORE = 100;
	/**
	 * Each mismatched pair costs 2 points, so five misses leave a score of 90.
	 */
	private static int MISS_POINT = 2;
	
	/**
	 * Scales from a 480 by 858 reference screen; on a 720-wide display, adjustX(185) gives 185 *
	 * 1.5 = 277.
	 */
	private int adjustX(int val){
		return (int) (val * (mCanvasWidth/480f));
	}
	private int adjustY(int val){ 
		return (int) (val * (mCanvasHeight/858f));
	}
	
	
	private boolean applyMenuChoice(MenuItem item) {
		boolean retVal;
    	switch (item.getItemId()) {
    	case R.id.about_menu_item: {
    		startActivity(new Intent(this, AboutActivity.class));
    		retVal = true;
    		break;
    	}
    	default:
    		retVal = false;
    	}
    	return retVal;
	}
	
	private View createImageButton(int x, int y){
		Button imageButton = new Button(context);
		imageButton.setBackgroundDrawable(backImage);
		// the id encodes the card position so the click handler can recover it
		imageButton.setId(100*x+y);
		imageButton.setOnClickListener(buttonListener);
		return imageButton;
	}
	private TableRow createRow(int y){
		TableRow row = new TableRow(context);
		row.setHorizontalGravity(Gravity.CENTER);
		for (int x = 0; x < COL_COUNT; x++){
			row.addView(createImageButton(x,y));
		}
		return row;
	}
	
	
	private void finishGame() {
		showScore(mLayout, mScore, adjustX(185), adjustY(220));
	}	

	private void loadCards(){
		try{
			int size = ROW_COUNT * COL_COUNT;
			Log.i("loadCards()", "size=" + size);
			
			ArrayList<Integer> list = new ArrayList<Integer>();
			// The retry loop below ends only while size/2 is at most matchImages.length, because
			// each pair needs an unused image.
			boolean[] used = new boolean[App.matchImages.length];
			// pick distinct images, each one added twice as a pair
			for (int i = 0; i < size/2; i++){
				int temp = 0;
				do {
					temp = (int) Math.floor(Math.random() * used.length);
				} while(used[temp]);
				list.add(temp);
				list.add(temp);
				used[temp] = true;
			}

			// deal the pairs onto the board in random order
			for (int i = size-1; i >= 0; i--){
				int t = 0;
				if (i > 0) {
					t = (int) Math.floor(Math.random() * (i+1));
				}
				
				
				// t picks one of the i+1 entries still in the list. remove(int) removes by
				// position, and the image index it returns replaces t.
				t = list.remove(t);
				// Position i maps to column i%COL_COUNT and row i/COL_COUNT; with 4 columns, i =
				// 11 lands in cards[3][2].
				cards[i%COL_COUNT][i/COL_COUNT] = t;
				Log.i("loadCards()", "card[" + i%COL_COUNT + "][" + i/COL_COUNT + "]=" +
						cards[i%COL_COUNT][i/COL_COUNT]);
			}
			
		} catch (Exception e){
			Log.e("loadCards()", e + "");
		}
	}	
	
	private void newGame(int c, int r){
		ROW_COUNT = r;
		COL_COUNT = c;
		
		cards = new int[COL_COUNT][ROW_COUNT] ; 
		mNumPairs = 0; 
		// Drops the placeholder rows and puts a fresh TableLayout into TableRow03, so mainTable
		// refers to the new table from here on.
		mainTable.removeView(findViewById(R.id.TableRow01));
		mainTable.removeView(findViewById(R.id.TableRow02));
		TableRow tr = (TableRow) findViewById(R.id.TableRow03);
		tr.removeAllViews();
		mainTable = new TableLayout(context);
		tr.addView(mainTable);
		for (int y = 0; y < ROW_COUNT; y++){
			mainTable.addView(createRow(y));
		}
		
		// Only firstCard is cleared here; checkCards clears both after every turn.
		firstCard = null;
		
		loadCards();
		turns = 0;

	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// A result from the promotion request also closes the game.
			case PROMO_ACTIVITY:
				finish();
				break;
		}
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		handler = new UpdateCardsHandler();
        setContentView(R.layout.match);
        mLayout =(FrameLayout) findViewById(R.id.FrameLayout01);
        // The layout starts out not clickable; showScore later makes it clickable so a tap closes
        // the screen.
        mLayout.setOnClickListener(null);
        mLayout.setClickable(false);
        Display display = getWindowManager().getDefaultDisplay();
        mCanvasWidth = display.getWidth();
        mCanvasHeight = display.getHeight();
        
		// One Drawable is shared as the back face by every button.
		backImage = getResources().getDrawable(R.drawable.match_closed);
		buttonListener = new ButtonListener();

		mainTable = (TableLayout)findViewById(R.id.TableLayout03);
		context = mainTable.getContext();

        
		// 4 columns by 3 rows give 12 cards, or 6 pairs.
		newGame(4, 3);
		
		playSound(R.raw.match_the_shapes);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		v.vibrate(30);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.app_options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return applyMenuChoice(item) || super.onOptionsItemSelected(item);
	}
	
	private static Object lock = new Object();
	
	/**
	 * Handles taps on the card buttons and opens at most two cards per turn.
	 */
	class ButtonListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			synchronized(lock) {
				// While two cards are open and waiting for the timer, further taps are ignored.
				if (firstCard == null || secondCard == null){
					int id = v.getId();
					// The id 100*x+y decodes back, for example 201 to x = 2 and y = 1, as long as
					// y stays below 100.
					int x = id/100;
					int y = id%100;
					
					playSound(R.raw.hit_wrong);
		
					turnCard((Button)v, x, y);
				}
			}
		}
		
		private void turnCard(Button button, int x, int y){
			button.setBackgroundResource(App.matchImages[cards[x][y]].getObjectImageId());
			if (firstCard == null){
				firstCard = new MatchCard(button, x, y);
			} else {
				// if the user pressed the same card twice
				if (firstCard.x == x && firstCard.y == y){
					return; //do nothing
				}
				
				secondCard = new MatchCard(button, x, y);
				turns++;
				
				TimerTask tt = new TimerTask() {
					@Override
					public void run() {
						try {
							synchronized(lock) {
								// Timer runs this on a background thread. The message passes the
								// check to the handler, created in onCreate on the main thread,
								// where the buttons may be changed.
								handler.sendEmptyMessage(0);			
							}
						}catch (Exception e) {
							Log.e("E1", e.getMessage());
						}
					}
				};
				// Both faces stay visible for 1600 ms before checkCards runs.
				new Timer(false).schedule(tt, 1600);
			}
		}
	}
	
	/**
	 * Receives the timer's message and settles the open pair under the lock.
	 */
	class UpdateCardsHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			synchronized(lock) {
				checkCards();
			}
		}

		public void checkCards(){
			if (cards[secondCard.x][secondCard.y] == 
				cards[firstCard.x][firstCard.y]){
				// The listener runs when the sound ends, after mNumPairs++ below. On a 4 by 3
				// board, the sixth pair makes 6 equal 12/2 and shows the score.
				playSound(App.matchImages[cards[secondCard.x][secondCard.y]].getObjectSoundId(), new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if(mNumPairs == ROW_COUNT * COL_COUNT / 2)
							finishGame();
					}
		         });
				firstCard.button.setVisibility(View.INVISIBLE);
				secondCard.button.setVisibility(View.INVISIBLE);
				mNumPairs++;
			} else {
				// A mismatch lowers the score by MISS_POINT.
				mScore-=MISS_POINT;
				secondCard.button.setBackgroundDrawable(backImage);
				firstCard.button.setBackgroundDrawable(backImage);
				
				secondCard.button.setText("");
				firstCard.button.setText("");
				
			}
			// Clearing both cards lets ButtonListener accept taps again.
			firstCard = null;
			secondCard = null;
		}
	}
}
