/*
 * Holds the board and turn count for one game, checks each move against the eight winning lines,
 * and keeps per-player win totals in the WinTotals preferences, keyed by player name. execute must
 * be called first, since play reads playerNames and writes through winTotals. After a win, play
 * refuses every further move.
 */
package com.zalnevia.tictactoeoffline;

import android.app.Activity;
import android.content.SharedPreferences;

public class TicTacToeLogic {

    /**
     * Each triple is a row, column or diagonal of cell indexes, numbered row by row from 0.
     */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    /**
     * A 0 char marks an empty cell; 'X' or 'O' marks a taken one.
     */
    char[] board = new char[9];
    int turn;
    String[] playerNames;
    String winnerName;
    int winCount;
    SharedPreferences winTotals;

    public void execute(Activity activity) {
        playerNames = activity.getIntent().getStringArrayExtra("Player Names");
        winnerName = activity.getIntent().getStringExtra("Winner");
        winTotals = activity.getSharedPreferences("WinTotals", Activity.MODE_PRIVATE);
        winCount = winTotals.getInt(winnerName, 0);
    }

    // Returns the mark placed, or 0 when nothing changes
    public char play(int cell) {
        if(winnerName != null || board[cell] != 0) return 0;
        // Even turns place X for playerNames[0] and odd turns place O for playerNames[1]; turn 5,
        // for example, places O.
        char mark = board[cell] = turn % 2 == 0 ? 'X' : 'O';
        for(int[] line : LINES) {
            if(board[line[0]] == mark && board[line[1]] == mark && board[line[2]] == mark) {
                winnerName = playerNames[turn % 2];
                // Re-reads the stored total instead of using winCount, so a player with 1 stored
                // win is saved with 2.
                winCount = winTotals.getInt(winnerName, 0) + 1;
                winTotals.edit().putInt(winnerName, winCount).apply();
                break;
            }
        }
        // The turn advances only when a mark is placed, so a rejected tap leaves the same player
        // to move.
        turn++;
        return mark;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public int getWinCount() {
        return winCount;
    }

    public String[] getPlayerNames() {
        return playerNames;
    }
}
