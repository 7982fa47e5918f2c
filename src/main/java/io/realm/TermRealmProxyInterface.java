package io.realm;

/**
 * Accessor pair for each stored Term field; the names use the realmGet$ and realmSet$ form
 * followed by the field name.
 */
public interface TermRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$ordinal();
    public void realmSet$ordinal(int value);
    /**
     * qrCode is a String; validated is a separate boolean flag.
     */
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public boolean realmGet$validated();
    public void realmSet$validated(boolean value);
    /**
     * Two to-many links, one to Lesson and one to Story, each keeping its order.
     */
    public RealmList<com.belvotia.teenstweens.data.Lesson> realmGet$lessons();
    public void realmSet$lessons(RealmList<com.belvotia.teenstweens.data.Lesson> value);
    public RealmList<com.belvotia.teenstweens.data.Story> realmGet$stories();
    public void realmSet$stories(RealmList<com.belvotia.teenstweens.data.Story> value);
    /**
     * A link to one App, or null.
     */
    public com.belvotia.teenstweens.data.App realmGet$app();
    public void realmSet$app(com.belvotia.teenstweens.data.App value);
}
