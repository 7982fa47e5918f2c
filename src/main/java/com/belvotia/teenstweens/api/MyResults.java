/*
 * One entry of the list from NetService.getMyResults: game id, a long date and a score string,
 * with setters for filling entries locally.
 */
package com.belvotia.teenstweens.api;

public class MyResults extends BaseErrorResponse {

    private String gameId;
    private long date;
    private String score;

    public String getGameId() {
        return gameId;
    }

    public long getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }
    /**
     * Removes every "OK" from the score and parses the rest, so "12OK" gives 12; a null score or a
     * leftover that is not an integer throws.
     */
    public int getScoreInt() {
        return Integer.parseInt(score.replace("OK", ""));
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
