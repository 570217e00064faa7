/*
 * Reads the latest winner's name and win count from a TicTacToeLogic object, then compares that
 * count with the leader saved in the private "LeaderboardPrefs" preferences. The saved leader is
 * replaced only when the new count is strictly higher, and whichever name results is shown as the
 * wins leader. A button opens MainActivity.
 */
package com.zalnevia.tictactoeoffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tictactoeoffline.R;

public class leaderboard extends AppCompatActivity {

    private static final String LEADERBOARD_PREFERENCES = "LeaderboardPrefs";
    private static final String KEY_LEADER_NAME = "LeaderName";
    private static final String KEY_LEADER_COUNT = "LeaderCount";

    TicTacToeLogic tttl = new TicTacToeLogic();
    SharedPreferences sharedPreferences;

    String firstName;
    String secondName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);

        Button goBackButton = findViewById(R.id.buttonMainMenu);
        TextView leaderboardTextView = findViewById(R.id.leaderboardTextView);

        // The winner name and win count are read only after execute has run with this activity.
        tttl.execute(this);
        String winnerName = tttl.getWinnerName();
        int winCount = tttl.getWinCount();

        sharedPreferences = getSharedPreferences(LEADERBOARD_PREFERENCES, MODE_PRIVATE);
        // With nothing saved yet, the defaults are an empty name and 0 wins, so any winner with at
        // least one win becomes the leader.
        firstName = sharedPreferences.getString(KEY_LEADER_NAME, "");
        int currentWins = sharedPreferences.getInt(KEY_LEADER_COUNT, 0);

        // Store the new leader when this winner beats the saved win count
        if(winCount > currentWins) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_LEADER_NAME, winnerName);
            editor.putInt(KEY_LEADER_COUNT, winCount);
            editor.apply();
            // apply writes in the background, so firstName is set here directly and the label does
            // not depend on reading the preference back.
            firstName = winnerName;
        }

        // Expects at least two player names and keeps the one at the other index from the leader
        // as secondName.
        if(tttl.getPlayerNames()[0].equals(firstName)) {
            secondName = tttl.getPlayerNames()[1];

        } else {
            secondName = tttl.getPlayerNames()[0];

        }

        leaderboardTextView.setText("Wins Leader: \n" + firstName + " has the most wins!");

        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(leaderboard.this, MainActivity.class);
                startActivity(intent1);
            }
        });
    }

}
