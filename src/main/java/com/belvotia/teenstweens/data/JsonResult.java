/*
 * Holds a list of exercises plus count, next and previous fields; only the list is exposed.
 */
package com.belvotia.teenstweens.data;

import java.util.List;

public class JsonResult {
    private int count;
    private String next;
    private String previous;
    private List<Exercise> results;

    public List<Exercise> getResult() {
        return results;
    }
}
