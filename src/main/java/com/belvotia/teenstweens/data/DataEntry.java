/*
 * Realm record pairing a string id with a string value; Realm uses the empty constructor, and the
 * two-argument one builds entries directly.
 */
package com.belvotia.teenstweens.data;

import io.realm.RealmObject;

public class DataEntry extends RealmObject {

    private String id;

    private String value;

    public DataEntry() {
    }

    public DataEntry(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
