/*
 * One row of a ranking list: nick and score from the reply, plus a locally set rating.
 */
package com.belvotia.teenstweens.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class RankingResponse extends BaseErrorResponse {

    private String nick;
    private String score;

    /**
     * Excluded from JSON; stays 0 until setRatingScore is called.
     */
    @JsonIgnore
    private float mRatingScore;

    public String getNick() {
        return nick;
    }

    public String getScore() {
        return score;
    }

    public void setRatingScore(float ratingScore) {
        mRatingScore = ratingScore;
    }
    public float getRatingScore() {
        return mRatingScore;
    }
}
