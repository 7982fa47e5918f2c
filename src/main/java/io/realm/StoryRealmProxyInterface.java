/*
 * Declares the stored Story fields reached through these accessors. They are a text id and name,
 * an int ordinal, and links to one Term and to four Resources: a front and back cover image and a
 * front and back cover audio. There is also a RealmList of Lessons and three boolean progress
 * flags: coverSeen, backcoverSeen and completed.
 */
package io.realm;

/**
 * Accessor pair for each stored Story field; the names use the realmGet$ and realmSet$ form
 * followed by the field name.
 */
public interface StoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$ordinal();
    public void realmSet$ordinal(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public com.belvotia.teenstweens.data.Term realmGet$term();
    public void realmSet$term(com.belvotia.teenstweens.data.Term value);
    /**
     * Lessons is a RealmList, a link to many objects, unlike the single-object links for the term
     * and the cover resources.
     */
    public RealmList<com.belvotia.teenstweens.data.Lesson> realmGet$lessons();
    public void realmSet$lessons(RealmList<com.belvotia.teenstweens.data.Lesson> value);
    public com.belvotia.teenstweens.data.Resource realmGet$frontCoverImage();
    public void realmSet$frontCoverImage(com.belvotia.teenstweens.data.Resource value);
    public com.belvotia.teenstweens.data.Resource realmGet$frontCoverAudio();
    public void realmSet$frontCoverAudio(com.belvotia.teenstweens.data.Resource value);
    public com.belvotia.teenstweens.data.Resource realmGet$backCoverImage();
    public void realmSet$backCoverImage(com.belvotia.teenstweens.data.Resource value);
    public com.belvotia.teenstweens.data.Resource realmGet$backCoverAudio();
    public void realmSet$backCoverAudio(com.belvotia.teenstweens.data.Resource value);
    public boolean realmGet$coverSeen();
    public void realmSet$coverSeen(boolean value);
    public boolean realmGet$backcoverSeen();
    public void realmSet$backcoverSeen(boolean value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
}
