/*
 * A Realm-persisted record with an id, a name and a description, which can be linked from other
 * objects such as Ui. Only the name has a public getter; the id and description are reached
 * through the realm accessors.
 */
package com.belvotia.teenstweens.data;

import io.realm.RealmObject;
import io.realm.TypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Type extends RealmObject implements TypeRealmProxyInterface {

    private String id;
    private String name;
    private String description;

    /**
     * Attaches the Realm context when this is a proxy instance; a plain Type skips it.
     */
    public Type() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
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
}
