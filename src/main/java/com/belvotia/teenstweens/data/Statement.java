/*
 * Realm-stored text with an id; ExerciseQuery reads each text to build its statements.
 */
package com.belvotia.teenstweens.data;

import io.realm.RealmObject;

public class Statement extends RealmObject {
    private String text;
    private String id;

    public Statement() {}

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
