/*
 * Turns a Term into the flat item list a RecyclerView shows: a StoryHeaderVM for each story,
 * followed directly by a LessonHeaderVM for every lesson of that story when the story is unlocked.
 * setTerm rebuilds mLessons, mModels and the lesson-to-position map together, then calls
 * notifyDataSetChanged; getDataAt and getItemCount read only mModels. One ItemBinder binds every
 * model the same way, and each model's getItemType picks its layout. A tapped lesson header calls
 * back into the adapter and its HomeHandler to show a cover, start PlayActivity or show an alert.
 */
package com.belvotia.teenstweens.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.BindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.PlayActivity;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Story;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.handlers.HomeHandler;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LessonsAdapter extends BindingAdapter {


    private static final boolean FAKE_UNLOCKED_ALL = false;
    /**
     * Sentinel for "no index": getLessonIdx returns it when no lesson matches, and
     * mCurrentExpandedLessonIdx is reset to it by setTerm.
     */
    public static final int NO_VALUE = -1;
    private final HomeHandler mHomeHandler;
    private final ExerciseManager mExerciseManager;
    private List<Lesson> mLessons;
    private List<TypedModel> mModels;
    private RecyclerView mRecyclerView;
    /**
     * Maps each shown lesson to its position in mModels; it stays null until the first setTerm
     * with a non-null term id.
     */
    private Map<Lesson, Integer> mLessonsIdxMap;
    private int mStoriesSize;
    /// represents the lesson index that is expanded
    private BitSet mExpanded;

    /**
     * Common type of every list item: getItemType gives the layout id, and
     * updateStaticComputations recomputes values that a model caches.
     */
    public interface TypedModel extends TypeMarker {
        void updateStaticComputations();
    }

    public static class StoryHeaderVM extends BaseObservable implements TypedModel {

        private Story mStory;

        public StoryHeaderVM(Story story) {
            this.mStory = story;
        }

        @Override
        public void updateStaticComputations() {
            /// at the moment not used
        }

        @Bindable
        public int[] getState() {
            // Reuses the lesson lock-state arrays, so the same state attributes serve both header
            // kinds.
            return mStory.isLocked()?LessonHeaderVM.STATE_LOCKED:LessonHeaderVM.STATE_UNLOCKED;
        }

        public String getName(){
            return mStory.getName();
        }

        @Override
        public int getItemType() {
            return R.layout.story_header;
        }
    }


    public static class LessonHeaderVM extends BaseObservable implements TypedModel {

        public static final int[] STATE_COLLAPSED  = {R.attr.state_closed};
        public static final int[] STATE_EXPANDED   = {R.attr.state_expanded};
        public static final int[] STATE_LOCKED     = {R.attr.state_locked};
        public static final int[] STATE_UNLOCKED   = {R.attr.state_unlocked};

        private final Lesson mLesson;
        private boolean mWasLocked;
        private final LessonsAdapter mAdapter;
        private String mName;
        private final String mDescription;
        private float mRating;
        private final boolean mIsLast;
        private final Context mContext;

        private final RealmChangeListener<? extends RealmModel> mLessonChangeListener =
                new RealmChangeListener<RealmModel>() {
                    @Override
                    public void onChange(RealmModel element) {
                    }
                };

        /**
         * Name, summary and rating are read once here, so later lesson changes reach them only
         * through updateStaticComputations (rating only) or a rebuild; the lock state, in
         * contrast, is read live in getState.
         */
        public LessonHeaderVM(final Context context, final Lesson lesson, final LessonsAdapter adapter, boolean isLast) {
            this.mLesson = lesson;
            this.mAdapter = adapter;
            mWasLocked = lesson.getLocked();
            // The listener stays registered until unregisterChangeListener, which clearModels
            // calls before every rebuild.
            lesson.addChangeListener(mLessonChangeListener);
            this.mName = lesson.getName();
            this.mDescription = lesson.getSummary();
            this.mIsLast = isLast;
            this.mContext = context;
            updateStaticComputations();
        }

        @Override
        public void updateStaticComputations() {
            mRating = mLesson.computeRatings();
        }

        @Bindable
        public int[] getState() {
            return mLesson.getLocked()?STATE_LOCKED:STATE_UNLOCKED;
        }

        public void loadLesson() {
            // Comparing by reference works because getState only ever returns one of the two
            // shared constant arrays.
            if(getState() == STATE_UNLOCKED) {
                if(mLesson.getStory().canShowCover()) {
                    mAdapter.mHomeHandler.showFrontCover(mLesson);
                }else{
                    mAdapter.startPlayActivity(mLesson);
                }
            }else{
                mAdapter.mHomeHandler.displayAlert(R.string._complete_exercise2_alert_title, R.string._complete_exercise2_alert_message);
            }
        }



        public String getName() {
            return mName;
        }


        public String getDescription() {
            // A null or empty summary shows as a dash.
            if(TextUtils.isEmpty(mDescription)){
                return "-";
            }
            return mDescription;
        }

        public float getRating() {
            return mRating;
        }

        public void unregisterChangeListener(){
            this.mLesson.removeChangeListener(mLessonChangeListener);
        }

        @Bindable
        public int getDividerVisibility() {
            // Only the last lesson of a story hides its divider, as set by addLessons.
            return mIsLast?View.INVISIBLE:View.VISIBLE;
        }

        @Override
        public int getItemType() {
            return R.layout.lesson_header;
        }
    }


    private final ItemBinder mLocalBinder = new ItemBinder() {
        @Override
        public void bindVariables(VariableBinding binding, int layoutId, TypeMarker data) {
            // Every item type binds alike: the model goes into the layout's model variable, and
            // the layout itself comes from getItemType.
            binding.bindValue(BR.model, data);
        }
    };

    /**
     * Reset to NO_VALUE on each setTerm.
     */
    private int mCurrentExpandedLessonIdx = NO_VALUE;
    private Context mContext;
    private FragmentManager mFragmentManager;
    private String mTermId;

    public LessonsAdapter(final Context context, final HomeHandler homeHandler, final ExerciseManager exerciseManager, final FragmentManager fragmentManager, final Bundle inState) {
        mContext = context;
        mHomeHandler = homeHandler;
        mExerciseManager = exerciseManager;
        mFragmentManager = fragmentManager;
        mLessons = new ArrayList<>();
        mModels = new ArrayList<>();
        // 64 is only the initial size; the BitSet grows as higher bits are set.
        mExpanded = new BitSet(64);
        setItemBinder(mLocalBinder);
    }

    public void setTerm(final Term term){
        String termId = term.getId();
        // A term without an id leaves the lists, expansion state and display as they were.
        if(termId != null) {
            mTermId = termId;
            mLessons.clear();
            mExpanded.clear();
            // Unregisters the change listeners of the old lesson models before they are dropped.
            clearModels();
            RealmList<Story> stories = term.getStories();
            mLessonsIdxMap = new HashMap<>();

            for (int i = 0; i < stories.size(); i++) {
                Story story = stories.get(i);
                mModels.add(new StoryHeaderVM(story));
                // A locked story keeps its header row but adds no lesson rows or map entries.
                if(!story.isLocked()) {
                    addLessons(story.getLessons(), i);
                }
            }

            mCurrentExpandedLessonIdx = NO_VALUE;
            notifyDataSetChanged();
        }
    }

    private int addLessons(final List<Lesson> lessons, final int lessonsAdapterIdx) {
        int unlockedLessons = 0;
        mLessons.addAll(lessons);
        final int size = lessons.size();
        // Example: story 0 with lessons a and b, then story 1 with lesson c, gives positions
        // a=0+0+1=1, b=1+0+1=2, the story 1 header at 3, and c=2+1+1=4.
        for (int i = 0; i < size; i++) {
            Lesson lesson = lessons.get(i);
            final boolean isLast = (i + 1) == size;
            mModels.add(new LessonHeaderVM(mContext, lesson, this, isLast));
            // adapter position: lessons added so far plus the story headers up to this one
            mLessonsIdxMap.put(lesson, mLessonsIdxMap.size() + lessonsAdapterIdx+1);
            if(!lesson.getLocked()){
                unlockedLessons += 1;
            }
        }
        return unlockedLessons;
    }

    private void clearModels(){
        for(TypedModel model : mModels){
            if(model instanceof LessonHeaderVM){
                ((LessonHeaderVM)model).unregisterChangeListener();
            }
        }
        mModels.clear();
    }

    @Override
    public TypeMarker getDataAt(int position) {
        return mModels.get(position);
    }

    private int getLessonAdapterIdx(Lesson lesson){
        // The lesson must be in the map built by setTerm; otherwise the null result fails to unbox
        // and throws NullPointerException.
        return mLessonsIdxMap.get(lesson);
    }

    private int getLessonIdx(Lesson lesson){
        int size = mLessons.size();
        for (int i = 0; i < size; i++) {
            // Matches by id, so another Lesson instance with the same id is found; the index is
            // into mLessons, which has no header rows, so it differs from the adapter position.
            if(mLessons.get(i).getId().equals(lesson.getId())){
                return i;
            }
        }
        return NO_VALUE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void markObservableAsChanged(final int position){
        final TypedModel typeMarker = mModels.get(position);
        // notifyChange refreshes every binding of the model; both view model classes extend
        // BaseObservable.
        if(typeMarker instanceof BaseObservable){
            ((BaseObservable)typeMarker).notifyChange();
        }
    }

    private int lessonExpandedIdx(final int lessonIdx){
        int count = 0;
        int startIdx = -1;
        // Adds one for each set bit below lessonIdx: with bits {1, 4} and lessonIdx 3, bit 1
        // counts, the scan stops at bit 4, and the result is 4.
        while ((startIdx = mExpanded.nextSetBit(startIdx + 1)) != -1 && startIdx < lessonIdx) {
            count += 1;
        }
        return lessonIdx + count;
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    public void startPlayActivity(Lesson lesson) {
        // Only the lesson id travels to PlayActivity, through the intent built by its newInstance.
        Intent intent = PlayActivity.newInstance(mContext, lesson.getId());
        mContext.startActivity(intent);
    }

}
