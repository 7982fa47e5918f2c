package com.belvotia.teenstweens.data;

import com.belvotia.teenstweens.api.MyResults;

import io.realm.RealmObject;

/**
 * Class used to track how good a user has done
 */
public class Rating extends RealmObject {
    private boolean reportedToServer;

    private int score;
    private int numAttempts;
    private long lastAttemptDate;

    public int getScore() {
        return score;
    }

    public int getNumAttempts() {
        return numAttempts;
    }

    public long getLastAttemptDate() {
        return lastAttemptDate;
    }

    public boolean isReportedToServer() {
        return reportedToServer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setNumAttempts(int numAttempts) {
        this.numAttempts = numAttempts;
    }

    public void setLastAttemptDate(long lastAttemptDate) {
        this.lastAttemptDate = lastAttemptDate;
    }

    public void setReportedToServer(boolean reportedToServer) {
        this.reportedToServer = reportedToServer;
    }

    /**
     * Update rating members from new score.
     * reportedToServer is reset, only if new score is better than the one
     * already stored
     */
    public void addScore(int incomingScore) {
        // A score that is equal or lower changes nothing, so an already reported best is not
        // reported again.
        if (incomingScore > score) {
            // just record if higher
            score = incomingScore;
            reportedToServer = false;
        }
        // Attempts are counted only while the best score stays below 3, so once 3 or more is
        // reached the count stops.
        if (score < ValidatorFactory.SCORE) {
            numAttempts += 1;
        }
        lastAttemptDate = System.currentTimeMillis();
    }

    public void updateScoreFromRemote(MyResults myResults) {
        final int scoreInt = myResults.getScoreInt();
        final long date = myResults.getDate();

        // Keeps the higher of the local and remote score and the later of the two dates.
        score = scoreInt <= score ? score : scoreInt;
        lastAttemptDate = date <= lastAttemptDate ? lastAttemptDate : date;
        // Nothing is left to report unless a better local score still waits to be sent.
        reportedToServer = reportedToServer || score == scoreInt;
    }
}
