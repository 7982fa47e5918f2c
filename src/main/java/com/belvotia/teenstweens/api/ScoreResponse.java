/*
 * Reply to NetService.doScore: game id, date, result code and term, with the uppercase JSON keys
 * GW and EG mapped to gw and eg. Integer fields stay 0 when their key is absent.
 */
package com.belvotia.teenstweens.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ScoreResponse extends BaseErrorResponse {

    @JsonProperty("gameId")
    private String gameId;
    @JsonProperty("date")
    private long date;
    @JsonProperty("resultCode")
    private String resultCode;
    @JsonProperty("term")
    private int term;
    @JsonProperty("GW")
    private int gw;
    @JsonProperty("EG")
    private int eg;

    public String getGameId() {
        return gameId;
    }

    public long getDate() {
        return date;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getTerm() {
        return term;
    }

    public int getGw() {
        return gw;
    }

    public int getEg() {
        return eg;
    }
}
