package io.realm;

/**
 * Accessor pair for each stored Type field; the names use the realmGet$ and realmSet$ form
 * followed by the field name.
 */
public interface TypeRealmProxyInterface {
    /**
     * Only String fields and no links; Ui points at a Type through its type field.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
