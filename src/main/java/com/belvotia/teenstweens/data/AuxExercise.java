/*
 * Jackson holder that maps the JSON keys lesson and ui to lessonId and uiId as plain strings.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AuxExercise {
    public String id;
    @JsonProperty("lesson")
    public String lessonId;
    @JsonProperty("ui")
    public String uiId;

    public String getId() {
        return id;
    }
}
