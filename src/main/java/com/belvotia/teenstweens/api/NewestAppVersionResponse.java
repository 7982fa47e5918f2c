/*
 * Reply of SecureService.newestVersion, mapped through Jackson annotations: status fields plus a
 * nested result object holding minimum and maximum app versions. getMinVersion and getMaxVersion
 * read that nested object directly, and the JSON key isError is exposed through getIsError.
 */
package com.belvotia.teenstweens.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NewestAppVersionResponse extends BaseErrorResponse {

    @JsonProperty("version")
    private String version;
    @JsonProperty("statusCode")
    private Integer statusCode;
    @JsonProperty("message")
    private String message;
    @JsonProperty("isError")
    private boolean isError;
    @JsonProperty("responseException")
    private String responseException;
    @JsonProperty("result")
    private NewestAppVersionResult result;

    public String getVersion() {
        return version;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean getIsError() {
        return isError;
    }

    public String getResponseException() {
        return responseException;
    }

    public NewestAppVersionResult getResult() {
        return result;
    }

    /**
     * Throws NullPointerException when the reply carried no result object, and getMaxVersion
     * behaves the same way.
     */
    public String getMinVersion() {
        return result.minVersion;
    }

    public String getMaxVersion() {
        return result.maxVersion;
    }

    public class NewestAppVersionResult {
        @JsonProperty("minVersion")
        private String minVersion;
        @JsonProperty("maxVersion")
        private String maxVersion;
    }
}
