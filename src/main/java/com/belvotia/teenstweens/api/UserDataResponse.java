/*
 * Read-only user profile emitted by NetService.getUserData: given name, surnames, nickname,
 * teacher, and id/name pairs for aca, lev and gro. It has no setters, so values come only from the
 * parsed reply, and the int ids read 0 when the reply omits them.
 */
package com.belvotia.teenstweens.api;

public class UserDataResponse extends BaseErrorResponse {

    private String name;
    private String nickname;
    private String surnames;
    private int acaId;
    private String acaName;
    private String teacher;
    private int levId;
    private String levName;
    private int groId;
    private String groName;

    public String getName() {
        return name;
    }

    public String getSurnames() {
        return surnames;
    }

    public int getAcaId() {
        return acaId;
    }

    public String getAcaName() {
        return acaName;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getLevId() {
        return levId;
    }

    public String getLevName() {
        return levName;
    }

    public int getGroId() {
        return groId;
    }

    public String getGroName() {
        return groName;
    }

    public String getNickname() {
        return nickname;
    }
}
