/*
 * Drives the full app flow under Robolectric: start screen, name entry, one game, then the
 * leaderboard. Each hop clicks a view, checks which activity the click launched, and builds that
 * activity from the captured intent, so extras pass along as in the running app. Preferences are
 * seeded before play, so the final text depends on stored totals.
 */
package com.zalnevia.tictactoeoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.tictactoeoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the click launched a different activity than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void playerTwoWinsAndLeads() {
        Activity a = Robolectric.setupActivity(MainActivity.class);
        // Confirms that MainActivity is the app's launcher entry.
        assertEquals(a.getComponentName(), a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()).getComponent());
        // Bob ties the stored leader; this win passes him
        a.getSharedPreferences("WinTotals", 0).edit().putInt("Bob", 1).commit();
        a.getSharedPreferences("LeaderboardPrefs", 0).edit().putString("LeaderName", "Cy").putInt("LeaderCount", 1).commit();
        a = open(a, R.id.playButton, playerSelection.class);
        ((TextView) a.findViewById(R.id.player1Input)).setText("Ann");
        ((TextView) a.findViewById(R.id.player2Input)).setText("Bob");
        a = open(a, R.id.startGameButton, GameActivity.class);
        // X takes 0, 1 and 8, and O takes 3 and 4. The repeated 3 is rejected and does not pass
        // the turn, so the next tap is still X's.
        for(int cell : new int[]{0, 3, 3, 1, 4, 8}) a.findViewById(cell).performClick();
        // Tapping cell 5 gives O the row 3, 4, 5, making playerNames[1] the winner, and Bob's
        // stored total goes from 1 to 2.
        a = open(a, 5, leaderboard.class);
        assertEquals("Wins Leader: \nBob has the most wins!", ((TextView) a.findViewById(R.id.leaderboardTextView)).getText());
    }
}
