/*
 * Collects two player names from text fields and starts GameActivity with them packed into a
 * two-element String array under the extra key "Player Names". A second button opens MainActivity
 * instead.
 */
package com.zalnevia.tictactoeoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tictactoeoffline.R;

public class playerSelection extends AppCompatActivity {

    EditText player1Name;
    EditText player2Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_selection);

        Button goBack = findViewById(R.id.goBackButton);
        Button startGame = findViewById(R.id.startGameButton);

        player1Name = findViewById(R.id.player1Input);
        player2Name = findViewById(R.id.player2Input);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts a new MainActivity without finishing this screen, so it stays on the
                // back stack.
                Intent intent = new Intent(playerSelection.this, MainActivity.class);
                startActivity(intent);
            }
        });

        startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so edits made before the tap are included,
                // and empty fields are passed on as empty strings.
                String player1 = player1Name.getText().toString();
                String player2 = player2Name.getText().toString();

                Intent intent1 = new Intent(playerSelection.this, GameActivity.class);
                // Index 0 holds player 1 and index 1 holds player 2, and the receiving activity
                // must read this exact key.
                intent1.putExtra("Player Names", new String[]{player1, player2});

                startActivity(intent1);
            }
        });
    }
}
