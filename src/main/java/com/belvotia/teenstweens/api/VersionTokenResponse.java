/*
 * Token reply of SecureService.versionToken; snake_case JSON keys map to camelCase getters, and
 * expires_in stays null when absent.
 */
package com.belvotia.teenstweens.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VersionTokenResponse extends BaseErrorResponse {

    @JsonProperty("access_token")
    private String access_token;
    @JsonProperty("scope")
    private String scope;
    @JsonProperty("token_type")
    private String token_type;
    @JsonProperty("expires_in")
    private Long expires_in;

    public String getAccessToken() {
        return access_token;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return token_type;
    }

    public Long getExpiresIn() {
        return expires_in;
    }
}
