/*
 * Plays each exercise screen through its views, with each parameter row giving a lesson, a slot, a
 * gesture script and the stars expected. setUp starts the app, logs in, and puts an extra query at
 * the front of exe-10 and exe-11. The test unlocks the lesson chain through ExerciseManager up to
 * the target slot, opens PlayActivity and clicks that slot. It then runs the script on the player
 * fragment's view and reads the stars from the score screen's intent. The gesture helpers dispatch
 * MotionEvents or clicks and move the main looper on by fixed amounts, so later steps see the
 * screen settled.
 */
package com.belvotia.teenstweens.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.belvotia.teenstweens.AppHost.all;
import static com.belvotia.teenstweens.AppHost.await;
import static com.belvotia.teenstweens.AppHost.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.PlayActivity;
import com.belvotia.teenstweens.activities.ScoreExeActivity;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.databinding.ActivityPlayBinding;
import com.belvotia.teenstweens.databinding.ExeFillGapsBinding;
import com.belvotia.teenstweens.ui.InteractiveQuestionView;
import com.belvotia.teenstweens.ui.WhackTextView;
import com.belvotia.teenstweens.ui.WordBubbleRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import link.fls.swipestack.SwipeStack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The nine exercise screens, each opened from its slot of a seeded lesson in PlayActivity and answered
 * through its own views: answered right it opens the score screen with three stars; a wrong answer
 * counts and gives fewer. The view models run on the test's clock (whack-a-mole times itself with it).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = "com.belvotia.teenstweens.viewmodel")
public class ExerciseScreensTest {

    /**
     * A gesture script run on the exercise fragment's root view; it may throw, as whack does when
     * it sleeps.
     */
    interface Answer {
        void play(View screen) throws Exception;
    }

    /**
     * Columns: display name (used by {0}), lesson id, exercise slot, gesture script and expected
     * stars.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> plays() {
        return Arrays.asList(new Object[][]{
                {"UI1 pairs", "lesson-1", 0, (Answer) s -> tap(s, "hot", "cold", "big", "small", "fast", "slow"), 3},
                {"UI1 pairs, a card tapped twice and one wrong pair", "lesson-1", 0,
                        (Answer) s -> tap(s, "hot", "hot", "hot", "big", "hot", "cold", "big", "small", "fast", "slow"), 2},
                {"UI2 multi option", "lesson-1", 1, (Answer) s -> { tap(s, "dog", "cat"); check(s); }, 3},
                {"UI2 multi option, one wrong check", "lesson-1", 1, (Answer) s -> {
                        // Tapping cat as a third choice is refused, so the first check has a wrong
                        // pick; tapping table and cat again is meant to leave dog and cat, and the
                        // second check passes with one error, which gives 2 stars.
                        tap(s, "dog", "table", "cat");
                        assertFalse("no more choices than answers", withText(s, "cat").isSelected());
                        check(s);
                        tap(s, "table", "cat");
                        check(s); }, 2},
                {"UI3 whack-a-mole", "lesson-1", 2, (Answer) s -> whack(s, 99, 0), 3},
                {"UI3 whack-a-mole, two wrong moles", "lesson-1", 2, (Answer) s -> whack(s, 4, 2), 2},
                {"UI4 drag and drop", "lesson-2", 0, (Answer) s -> { drag(s, "I", "like", "green", "apples"); check(s); }, 3},
                {"UI4 drag and drop, one wrong order", "lesson-2", 0, (Answer) s -> {
                        // The reversed order fails the first check, and the right order then
                        // passes, giving one error and 2 stars.
                        drag(s, "apples", "green", "like", "I");
                        check(s);
                        drag(s, "I", "like", "green", "apples");
                        check(s); }, 2},
                {"UI5 fill gaps", "lesson-2", 1, (Answer) s -> { tap(s, "goes"); check(s); tap(s, "play"); check(s); }, 3},
                {"UI5 fill gaps, one wrong word", "lesson-2", 1,
                        (Answer) s -> { tap(s, "go"); check(s); tap(s, "goes"); check(s); tap(s, "play"); check(s); }, 2},
                {"UI6 true/false", "lesson-2", 2, (Answer) s -> swipe(s, true, false), 3},
                {"UI6 true/false, one wrong swipe", "lesson-2", 2, (Answer) s -> swipe(s, false, false), 2},
                {"UI7 match image, as the extra game", "lesson-2", 3, (Answer) s -> { tap(s, "a blue square"); check(s); }, 3},
                {"UI8 spin the wheel", "lesson-3", 1, (Answer) s -> { spin(s, "big", "dog"); check(s); }, 3},
                {"UI8 spin the wheel, one wrong spin", "lesson-3", 1,
                        (Answer) s -> { spin(s, "small", "dog"); check(s); spin(s, "big", "dog"); check(s); }, 2},
                {"UI9 word bubbles", "lesson-3", 2, (Answer) s -> trace(s, "HOUSE"), 3},
                {"UI9 word bubbles, one wrong word", "lesson-3", 2, (Answer) s -> { trace(s, "HOSE"); trace(s, "HOUSE"); }, 2},
                {"UI2 multi option, after a query with no statement", "lesson-4", 0, (Answer) s -> {
                        // exe-10 opens on the statement-less query added in setUp, which banana
                        // answers; the question view must be visible for the next, seeded query,
                        // which apple answers.
                        tap(s, "banana");
                        check(s);
                        assertEquals(View.VISIBLE, all(s, InteractiveQuestionView.class).get(0).getVisibility());
                        tap(s, "apple");
                        check(s); }, 3},
                {"UI5 fill gaps, a word also later in the sentence", "lesson-4", 1, (Answer) s -> {
                        // Tapping have and then has fills the gap with has, while the later "have"
                        // in the sentence is left as it was; am then answers the seeded query that
                        // follows.
                        tap(s, "have", "has");
                        assertEquals("She has a cat and I have a dog.", DataBindingUtil.<ExeFillGapsBinding>getBinding(s)
                                .getModel().getCurrentStatement().toString());
                        check(s);
                        tap(s, "am");
                        check(s); }, 3},
        });
    }

    private final String lessonId;
    private final int slot;
    private final Answer answer;
    private final int stars;
    private ExerciseManager manager;

    public ExerciseScreensTest(String name, String lessonId, int slot, Answer answer, int stars) {
        this.lessonId = lessonId;
        this.slot = slot;
        this.answer = answer;
        this.stars = stars;
    }

    @Before
    public void setUp() throws Exception {
        App app = AppHost.start();
        AppHost.logIn("ana", "ana-pass");
        manager = new ExerciseManager(app);
        // Lesson 4's first two exercises open with one more query, given as questions.json gives them.
        List<ExerciseQuery> queries = new ArrayList<>();
        for (String json : new String[]{
                "{'id': 'q-10-0', 'exercise': {'id': 'exe-10'}, 'statements': [], 'choices': [{'id': 'q10-c-0', 'value': 'banana'},"
                        + " {'id': 'q10-c-2', 'value': 'chair'}], 'answers': [{'id': 'q10-c-0', 'value': 'banana'}]}",
                "{'id': 'q-11-0', 'exercise': {'id': 'exe-11'}, 'statements': [{'id': 'q-11-0-s1', 'text': 'She ___ a cat and I have a dog.'}],"
                        + " 'choices': [{'id': 'q11-c-4', 'value': 'have'}, {'id': 'q11-c-5', 'value': 'has'}], 'answers': [{'id': 'q11-c-5', 'value': 'has'}]}"}) {
            queries.add(App.globals(app).getObjectMapper().readValue(json.replace('\'', '"'), ExerciseQuery.class));
        }
        // Each query is inserted at index 0, so the exercise shows it first; the updated exercise
        // is then written back inside the same transaction.
        App.globals(app).getRealm().executeTransaction(realm -> {
            for (ExerciseQuery query : queries) {
                Exercise exercise = realm.where(Exercise.class).equalTo(Exercise.ID, query.getExerciseId()).findFirst();
                exercise.getQuestions().add(0, query);
                realm.copyToRealmOrUpdate(Arrays.asList(exercise));
            }
        });
    }

    @Test
    public void answeredThroughItsViewsReachesTheScoreScreen() throws Exception {
        // Unlocks everything up to the target slot first, or the slot could not be opened.
        unlock();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class,
                PlayActivity.newInstance(RuntimeEnvironment.getApplication(), lessonId)).setup().get();
        idle(100);
        ActivityPlayBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) play.findViewById(android.R.id.content)).getChildAt(0));
        // Opening the slot through the view model is what shows the exercise fragment; the 500 ms
        // idle lets it come up.
        binding.getModel().onClickExercise(slot);
        idle(500);

        // The gesture script works only within the fragment held in R.id.player_buttons.
        answer.play(play.getSupportFragmentManager().findFragmentById(R.id.player_buttons).getView());
        idle(2000);

        // The score screen is started for a result; a missing score extra reads as -1 and fails
        // the comparison.
        Intent score = shadowOf(play).getNextStartedActivityForResult().intent;
        assertEquals(ScoreExeActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(stars, score.getIntExtra("score", -1));
    }

    /** Opens the slot as play would: the term's code, the lessons' audio and the exercises before it. */
    private void unlock() {
        // Validates the term's code, then in lesson order completes each lesson's play and rates
        // its exercises with 3 stars; it stops at the target lesson.
        Term term = manager.getTermById("term-1");
        await(manager.validateTerm(term));
        for (Lesson lesson : term.getLessons()) {
            await(manager.completePlayAndUnlockNext(lesson.getId()));
            boolean target = lesson.getId().equals(lessonId);
            List<Exercise> exercises = new ArrayList<>(lesson.getExercises());
            // On the target lesson only the exercises before the slot are rated, e.g. slot 2 rates
            // 0 and 1; slot 3 is the extra game, for which only the first exercise is rated.
            for (Exercise done : exercises.subList(0, !target ? exercises.size() : slot == 3 ? 1 : slot)) {
                await(manager.rateExercise(lesson.getId(), done.getId(), 3));
            }
            if (target) return;
            Exercise extra = manager.randomForLesson(lesson);
            // The extra game is rated only when it has no rating yet, so an earlier rating is not
            // overwritten.
            if (extra.getRating() == null) await(manager.rateExercise(lesson.getId(), extra.getId(), 3));
        }
    }

    // The player's gestures

    private static void tap(View screen, String... texts) {
        for (String text : texts) {
            // withText looks for the view showing this text; the assertion names the text when
            // nothing is found.
            View view = withText(screen, text);
            assertNotNull(text, view);
            view.performClick();
            idle(600);
        }
    }

    private static void check(View screen) {
        // Presses the check button, then gives the screen 1600 ms to judge the answer and animate.
        screen.findViewById(R.id.action_button_layout).performClick();
        idle(1600);
    }

    /** Starts the game and whacks moles showing a colour (the right words), or others, while they last. */
    private static void whack(View screen, int right, int wrong) throws InterruptedException {
        // The colour words are the right moles; any other word is a wrong one.
        List<String> colours = Arrays.asList("red", "blue", "green");
        // The action button starts the game.
        touchCentre(screen.findViewById(R.id.action_button));
        Activity play = (Activity) screen.getContext();
        // The game's timer ticks every 50 ms of real time; each tick the test's clock moves on 100 ms.
        for (int tick = 0; tick < 600 && shadowOf(play).peekNextStartedActivityForResult() == null; tick++) {
            Thread.sleep(50);
            idle(100);
            for (WhackTextView mole : all(screen, WhackTextView.class)) {
                boolean colour = colours.contains(mole.getText().toString());
                // Only a mole that is up, and only while that kind still has whacks left to make;
                // a mole that goes down after the touch counts as hit.
                if (mole.isEnabled() && (colour ? right : wrong) > 0) {
                    touchCentre(mole);
                    // a mole that is up takes the whack and stops taking more
                    if (!mole.isEnabled()) {
                        if (colour) right--;
                        else wrong--;
                    }
                }
            }
        }
        // Every wrong whack asked for must have been made; right whacks may be left over, as with
        // 99.
        assertEquals("wrong moles whacked", 0, wrong);
    }

    /** Long-presses each word's row and drags it to its place, top to bottom. */
    private static void drag(View screen, String... order) {
        RecyclerView list = all(screen, RecyclerView.class).get(0);
        for (int to = 0; to < order.length; to++) {
            View row = withText(list, order[to]);
            while (row.getParent() != list) row = (View) row.getParent();
            View target = list.getLayoutManager().findViewByPosition(to);
            // A word already at its target position needs no drag.
            if (row == target) continue;
            float x = row.getLeft() + row.getWidth() / 2f;
            float y = row.getTop() + row.getHeight() / 2f;
            // just past the target row's edge, where the dragged row takes its place
            float dy = target.getTop() - row.getTop() + (target.getTop() < row.getTop() ? -2 : 2);
            touch(list, MotionEvent.ACTION_DOWN, x, y);
            // Holding past the long-press timeout starts the drag before any move.
            idle(ViewConfiguration.getLongPressTimeout() + 100);
            for (int i = 1; i <= 20; i++) {
                touch(list, MotionEvent.ACTION_MOVE, x, y + dy * i / 20);
                if (i < 20) idle(50); // the list lays out each move; past its top it would scroll on
            }
            // The release lands at the last move's position, which ends the drag at the target.
            touch(list, MotionEvent.ACTION_UP, x, y + dy);
            idle(1000);
        }
    }

    /** Swipes the top card to the right (its second choice) or to the left (its first). */
    private static void swipe(View screen, boolean... toRight) {
        View deck = all(screen, SwipeStack.class).get(0);
        for (boolean right : toRight) {
            float x = deck.getWidth() / 2f;
            float y = deck.getHeight() / 2f;
            // The finger moves half the deck's width from the centre, to the right or to the left.
            float to = x + (right ? 1 : -1) * deck.getWidth() / 2f;
            touch(deck, MotionEvent.ACTION_DOWN, x, y);
            touch(deck, MotionEvent.ACTION_MOVE, to, y);
            touch(deck, MotionEvent.ACTION_UP, to, y);
            idle(300);
        }
    }

    /** Turns each wheel (it does not wrap round) up, then down, until it shows its word. */
    private static void spin(View screen, String... words) {
        List<NumberPicker> wheels = all(screen, NumberPicker.class);
        assertEquals(words.length, wheels.size());
        for (int i = 0; i < words.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // Up to 50 steps one way, then 50 back the other way; since the wheel does not wrap,
            // the second pass reaches values on the other side.
            for (int step = 0; step < 100 && !words[i].equals(wheel.getDisplayedValues()[wheel.getValue()]); step++) {
                wheel.scrollBy(0, step < 50 ? -5 : 5);
            }
            assertEquals(words[i], wheel.getDisplayedValues()[wheel.getValue()]);
        }
    }

    /** Drags a finger over letter bubbles spelling the word. */
    private static void trace(View screen, String word) {
        RecyclerView grid = all(screen, WordBubbleRecyclerView.class).get(0);
        List<View> path = new ArrayList<>();
        // For each letter, takes the first cell with that letter that is not already on the path,
        // so repeated letters use different cells.
        for (char letter : word.toCharArray()) {
            for (TextView cell : all(grid, TextView.class)) {
                if (!path.contains(cell) && cell.getText().toString().equals(String.valueOf(letter))) {
                    path.add(cell);
                    break;
                }
            }
        }
        assertEquals(word, word.length(), path.size());
        // path.size() + 1 events: e.g. HOUSE gives DOWN on H, MOVE on O, U, S and E, then UP on E
        // again.
        for (int i = 0; i <= path.size(); i++) {
            View cell = path.get(Math.min(i, path.size() - 1));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < path.size() ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            touch(grid, action, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
            idle(40);
        }
        // Leaves 1600 ms for the word to be checked.
        idle(1600);
    }

    private static void touchCentre(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        idle(10);
    }

    /**
     * Set on each ACTION_DOWN, so later moves and the release carry the down time of the gesture
     * they belong to.
     */
    private static long sDownTime;

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) sDownTime = now;
        // Every event is built at the current looper clock time and recycled once the view has
        // handled it.
        MotionEvent event = MotionEvent.obtain(sDownTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock on by this much and runs the tasks that fall due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
