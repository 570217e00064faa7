/*
 * Shows the start screen from activity_main and opens playerSelection when playButton is tapped,
 * with no extras on that intent.
 */
package com.zalnevia.tictactoeoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tictactoeoffline.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed here because plain this would be the anonymous
                // listener, not a Context.
                startActivity(new Intent(MainActivity.this, playerSelection.class));
            }
        });
    }
}
