/*
 * Realm model that Jackson can also fill from JSON, skipping unknown properties; only id and
 * ordinal have getters.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class App extends RealmObject {
    private String id;
    private String name;
    private int ordinal;

    public App() {

    }

    public String getId() {
        return id;
    }

    public int getOrdinal() {
        return ordinal;
    }
}
