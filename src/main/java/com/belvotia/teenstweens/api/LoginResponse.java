/*
 * Reply to NetService.doLogin, adding a result flag and the session token to the base error
 * fields.
 */
package com.belvotia.teenstweens.api;

public class LoginResponse extends BaseErrorResponse {

    private boolean result;
    private String sessionToken;

    public boolean getResult() {
        return result;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
