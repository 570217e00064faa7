/*
 * Runs one two-player game on a 3x3 grid of buttons, passing each tap to a TicTacToeLogic and
 * showing the mark it returns. The logic loads names and preferences from this activity in
 * onCreate, before any cell can be tapped. Once it reports a winner, the activity starts
 * leaderboard with its own extras plus the winner's name.
 */
package com.zalnevia.tictactoeoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One game's state per activity instance, so each new activity starts with an empty board at
     * turn 0.
     */
    TicTacToeLogic tttl = new TicTacToeLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any click, since play indexes the player names and writes to the
        // preferences this loads.
        tttl.execute(this);

        GridLayout board = new GridLayout(this);
        board.setColumnCount(3);
        for(int i = 0; i < 9; i++) {
            Button cell = new Button(this);
            // The cell index doubles as the view id, so onClick can pass v.getId() straight to
            // play as a board position from 0 to 8.
            cell.setId(i);
            cell.setOnClickListener(this);
            board.addView(cell);
        }
        setContentView(board);
    }

    @Override
    public void onClick(View v) {
        char mark = tttl.play(v.getId());
        // Zero means a taken cell or a finished game, so nothing changes and the leaderboard opens
        // only on the winning tap.
        if(mark == 0) return;
        ((Button) v).setText(String.valueOf(mark));
        if(tttl.getWinnerName() != null) {
            Intent intent1 = new Intent(this, leaderboard.class);
            intent1.putExtras(getIntent());
            intent1.putExtra("Winner", tttl.getWinnerName());
            startActivity(intent1);
        }
    }
}
