/*
 * Models one term, which is identified by its ordinal and owns lessons and stories. Realm persists
 * it, and Jackson reads it from JSON. The app comes from JSON only as an id in auxApp, while the
 * app field holds the linked object set through setApp. The validated flag is never read from
 * JSON. Lessons and stories are created lazily by the add methods.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TermRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.List;

public class Term extends RealmObject implements Sortable, TermRealmProxyInterface {
    /**
     * These strings match the field names id, ordinal and validated.
     */
    public static final String ID = "id";
    public static final String ORDINAL = "ordinal";
    public static final String VALIDATED = "validated";

    private String id;

    private int ordinal;
    private String qrCode;
    /**
     * Excluded from JSON, so the flag is set only through setValidated and a fresh parse leaves it
     * false.
     */
    @JsonIgnore
    private boolean validated;
    private RealmList<Lesson> lessons;
    private RealmList<Story> stories;
    /**
     * Receives the JSON "app" value, whose id is exposed through getAuxApp. The App link itself is
     * set separately with setApp.
     */
    @JsonProperty("app")
    private AuxId auxApp;
    private App app;

    public Term() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * The display name is the ordinal as text, so ordinal 3 gives "3".
     */
    public String getName() {
        return String.valueOf(realmGet$ordinal());
    }

    public String getQrCode() {
        return realmGet$qrCode();
    }

    public void setQrCode(String qrCode) {
        realmSet$qrCode(qrCode);
    }

    public boolean getValidated() {
        return realmGet$validated();
    }

    public void setValidated(boolean validated) {
        realmSet$validated(validated);
    }

    /**
     * A null list is replaced by an immutable empty list, so callers can iterate safely. Adding to
     * that returned list throws, so use addLesson instead.
     */
    public List<Lesson> getLessons() {
        return (realmGet$lessons() == null) ? Collections.<Lesson>emptyList() : realmGet$lessons();
    }

    /**
     * Creates the list on the first add, after which getLessons returns the stored list.
     */
    public void addLesson(Lesson lesson) {
        if (realmGet$lessons() == null) {
            realmSet$lessons(new RealmList<>());
        }
        realmGet$lessons().add(lesson);
    }

    @Override
    public Integer getOrdinal() {
        return realmGet$ordinal();
    }

    @Override
    public String toString() {
        return "Term{" +
                "name='" + getName() + '\'' +
                '}';
    }

    public void addStory(Story story) {
        if (realmGet$stories() == null) {
            realmSet$stories(new RealmList<>());
        }
        realmGet$stories().add(story);
    }

    public App getApp() {
        return realmGet$app();
    }

    public void setApp(App app) {
        realmSet$app(app);
    }

    /**
     * Unlike getLessons, this returns null when no story has been added.
     */
    public RealmList<Story> getStories() {
        return realmGet$stories();
    }

    public AuxId getAuxApp() {
        return auxApp;
    }

    /**
     * On a managed object Realm's proxy overrides these accessors; on a standalone term they use
     * the fields.
     */
    @Override
    public App realmGet$app() {
        return app;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList<Lesson> realmGet$lessons() {
        return lessons;
    }

    @Override
    public int realmGet$ordinal() {
        return ordinal;
    }

    @Override
    public String realmGet$qrCode() {
        return qrCode;
    }

    @Override
    public RealmList<Story> realmGet$stories() {
        return stories;
    }

    @Override
    public boolean realmGet$validated() {
        return validated;
    }

    @Override
    public void realmSet$app(App app) {
        this.app = app;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lessons(RealmList<Lesson> lessons) {
        this.lessons = lessons;
    }

    @Override
    public void realmSet$ordinal(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public void realmSet$qrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public void realmSet$stories(RealmList<Story> stories) {
        this.stories = stories;
    }

    @Override
    public void realmSet$validated(boolean validated) {
        this.validated = validated;
    }

    /**
     * A Jackson target holding only an app id, with unknown JSON properties ignored rather than
     * failing the parse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AuxApp {
        public String id;
    }
}
