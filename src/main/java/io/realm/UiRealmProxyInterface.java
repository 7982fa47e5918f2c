package io.realm;

/**
 * Accessor pair for each stored Ui field; the names use the realmGet$ and realmSet$ form
 * followed by the field name.
 */
public interface UiRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * points is an int.
     */
    public int realmGet$points();
    public void realmSet$points(int value);
    /**
     * A link to one Type, or null.
     */
    public com.belvotia.teenstweens.data.Type realmGet$type();
    public void realmSet$type(com.belvotia.teenstweens.data.Type value);
}
