/*
 * A Realm-persisted record with an id, name, description, a point count and an optional link to a
 * Type. Getters read through the realm accessors, so they work on stored and standalone objects
 * alike.
 */
package com.belvotia.teenstweens.data;

import io.realm.RealmObject;
import io.realm.UiRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Ui extends RealmObject implements UiRealmProxyInterface {
    private String id;
    private String name;
    private String description;
    private int points;
    private Type type;

    /**
     * Attaches the Realm context when this is a proxy instance; a plain Ui skips it.
     */
    public Ui() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getPoints() {
        return realmGet$points();
    }

    /**
     * Returns an empty string instead of null when no Type is linked, so callers can show the
     * result directly. Otherwise it returns the linked Type's name, which may itself be null.
     */
    public String getTypeName() {
        return (realmGet$type() != null) ? realmGet$type().getName() : "";
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public Type realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public void realmSet$type(Type type) {
        this.type = type;
    }
}
