/*
 * Models one story: its ordinal, name, term, lessons, four cover resources and seen/completed
 * flags. Realm persists it, Jackson reads it from JSON, and it travels between Android components
 * as a Parcelable. Public getters and setters go through the realmGet$/realmSet$ accessors, so the
 * same code works on stored and on standalone objects. Lock state is derived from the lessons. The
 * two cover checks combine the presence of image and audio with the matching seen flag.
 */
package com.belvotia.teenstweens.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.StoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Story extends RealmObject implements Parcelable, Sortable, StoryRealmProxyInterface {

    /**
     * Lets Android rebuild stories from a Parcel through the protected Parcel constructor, and
     * size arrays of them.
     */
    public static final Creator<Story> CREATOR = new Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };
    /**
     * These strings match the field names below; the dotted form follows the term link into Term's
     * ordinal.
     */
    public static final String TERM_ORDINAL = "term.ordinal";
    public static final String COMPLETED = "completed";
    public static final String ID = "id";

    private String id;
    private int ordinal;
    private String name;
    private Term term;
    /**
     * Jackson fills this from the JSON "term" property, separately from the term link. getTermId
     * reads it.
     */
    @JsonProperty("term")
    private AuxId auxTerm;

    /**
     * Returns the list as stored, which may be null if no lesson was ever added; addLesson creates
     * it on first use.
     */
    public RealmList<Lesson> getLessons() {
        return realmGet$lessons();
    }

    private RealmList<Lesson> lessons;
    private Resource frontCoverImage;
    private Resource frontCoverAudio;
    private Resource backCoverImage;
    private Resource backCoverAudio;
    private boolean coverSeen;
    private boolean backcoverSeen;
    private boolean completed;

    /**
     * When Realm instantiates its proxy subclass, this attaches the object context. For a plain
     * new Story the check is false and nothing happens.
     */
    public Story() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    /**
     * Writes only when the value differs, so passing the current value leaves the stored object
     * untouched.
     */
    public void setCompleted(boolean completed) {
        if (realmGet$completed() != completed) {
            realmSet$completed(completed);
        }
    }

    public boolean isCoverSeen() {
        return realmGet$coverSeen();
    }

    public void setCoverSeen(boolean coverSeen) {
        realmSet$coverSeen(coverSeen);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; both methods must
     * change together. Only these nine values travel. Term, lessons, auxTerm and the
     * back-cover-seen flag keep their defaults on a rebuilt story.
     */
    protected Story(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$ordinal(in.readInt());
        realmSet$name(in.readString());
        realmSet$frontCoverImage(in.readParcelable(Resource.class.getClassLoader()));
        realmSet$frontCoverAudio(in.readParcelable(Resource.class.getClassLoader()));
        realmSet$backCoverImage(in.readParcelable(Resource.class.getClassLoader()));
        realmSet$backCoverAudio(in.readParcelable(Resource.class.getClassLoader()));
        // Booleans are carried as a byte, and any non-zero byte reads as true.
        realmSet$coverSeen(in.readByte() != 0);
        realmSet$completed(in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeInt(realmGet$ordinal());
        dest.writeString(realmGet$name());
        dest.writeParcelable(realmGet$frontCoverImage(), flags);
        dest.writeParcelable(realmGet$frontCoverAudio(), flags);
        dest.writeParcelable(realmGet$backCoverImage(), flags);
        dest.writeParcelable(realmGet$backCoverAudio(), flags);
        dest.writeByte((byte) (realmGet$coverSeen() ? 1 : 0));
        dest.writeByte((byte) (realmGet$completed() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Boxes the stored int into an Integer for the Sortable contract; it is never null.
     */
    @Override
    public Integer getOrdinal() {
        return realmGet$ordinal();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setOrdinal(int ordinal) {
        realmSet$ordinal(ordinal);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setTerm(Term term) {
        realmSet$term(term);
    }

    /**
     * Depends on auxTerm, which only Jackson sets in this code. On a story not built from JSON it
     * is null, and this call throws.
     */
    public String getTermId() {
        return auxTerm.id;
    }

    /**
     * Creates the list lazily on the first add, so callers need not check for null before adding.
     */
    public void addLesson(Lesson lesson) {
        if (realmGet$lessons() == null) {
            realmSet$lessons(new RealmList<>());
        }
        realmGet$lessons().add(lesson);
    }

    /**
     * A story counts as locked unless at least one lesson is unlocked. The loop returns false at
     * the first unlocked lesson; with no lessons, or a null list, the story is locked.
     */
    public boolean isLocked() {
        if (realmGet$lessons() != null && realmGet$lessons().size() > 0) {
            for (Lesson lesson: realmGet$lessons()) {
                if (!lesson.getLocked()) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public Resource getFrontCoverImage() {
        return realmGet$frontCoverImage();
    }

    public Resource getFrontCoverAudio() {
        return realmGet$frontCoverAudio();
    }

    public Resource getBackCoverImage() {
        return realmGet$backCoverImage();
    }

    public Resource getBackCoverAudio() {
        return realmGet$backCoverAudio();
    }

    /**
     * Like setCompleted, this writes only when the value changes.
     */
    public void setBackcoverSeen(boolean backcoverSeen) {
        if (realmGet$backcoverSeen() != backcoverSeen) {
            realmSet$backcoverSeen(backcoverSeen);
        }
    }

    public boolean isBackcoverSeen() {
        return realmGet$backcoverSeen();
    }

    /**
     * True only when both the front image and front audio exist and the cover has not been seen.
     * Missing either resource hides the cover even if it is unseen.
     */
    public boolean canShowCover() {
        return getFrontCoverImage() != null &&
                getFrontCoverAudio() != null &&
                !isCoverSeen();
    }

    /**
     * Same rule for the back cover, using the back resources and the back-cover-seen flag.
     */
    public boolean canShowBackCover() {
        return getBackCoverImage() != null &&
                getBackCoverAudio() != null &&
                !isBackcoverSeen();
    }

    /**
     * On a managed object, Realm's proxy subclass overrides these accessors to read and write the
     * database. On a standalone object they read and write the fields directly.
     */
    @Override
    public Resource realmGet$backCoverAudio() {
        return backCoverAudio;
    }

    @Override
    public Resource realmGet$backCoverImage() {
        return backCoverImage;
    }

    @Override
    public boolean realmGet$backcoverSeen() {
        return backcoverSeen;
    }

    @Override
    public boolean realmGet$completed() {
        return completed;
    }

    @Override
    public boolean realmGet$coverSeen() {
        return coverSeen;
    }

    @Override
    public Resource realmGet$frontCoverAudio() {
        return frontCoverAudio;
    }

    @Override
    public Resource realmGet$frontCoverImage() {
        return frontCoverImage;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$ordinal() {
        return ordinal;
    }

    @Override
    public Term realmGet$term() {
        return term;
    }

    @Override
    public void realmSet$backCoverAudio(Resource backCoverAudio) {
        this.backCoverAudio = backCoverAudio;
    }

    @Override
    public void realmSet$backCoverImage(Resource backCoverImage) {
        this.backCoverImage = backCoverImage;
    }

    @Override
    public void realmSet$backcoverSeen(boolean backcoverSeen) {
        this.backcoverSeen = backcoverSeen;
    }

    @Override
    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void realmSet$coverSeen(boolean coverSeen) {
        this.coverSeen = coverSeen;
    }

    @Override
    public void realmSet$frontCoverAudio(Resource frontCoverAudio) {
        this.frontCoverAudio = frontCoverAudio;
    }

    @Override
    public void realmSet$frontCoverImage(Resource frontCoverImage) {
        this.frontCoverImage = frontCoverImage;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$ordinal(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public void realmSet$term(Term term) {
        this.term = term;
    }
}
