package com.zalriria.android.fun4kids.kidsshapeslite;

import android.widget.Button;

/**
 * A turned card of the match game: its button and its place on the board.
 */
public class MatchCard {

	public final Button button;
	public final int x;
	public final int y;

	public MatchCard(Button button, int x, int y) {
		this.button = button;
		this.x = x;
		this.y = y;
	}
}
