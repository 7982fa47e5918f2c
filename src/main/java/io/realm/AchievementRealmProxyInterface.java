/*
 * Declares getter and setter pairs for six achievement fields, using the realmGet$ and realmSet$
 * naming pattern. The fields are name, element, id, unlocked, message and file; only unlocked is a
 * boolean, and the rest are strings.
 */
package io.realm;

public interface AchievementRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$element();
    public void realmSet$element(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$unlocked();
    public void realmSet$unlocked(boolean value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
}
