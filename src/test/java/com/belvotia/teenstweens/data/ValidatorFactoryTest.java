/*
 * Checks what the validators built by ValidatorFactory.newValidator refuse for seeded exercises,
 * and how calculateRating turns errors into stars. openStore starts the app host and creates a
 * manager for each test, and release frees that manager after the test. The seeded helper loads an
 * exercise by id through queryForExercise, idling the main looper so the result is delivered.
 */
package com.belvotia.teenstweens.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.belvotia.teenstweens.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The answer rules behind the exercise screens, on the seeded queries: what each validator refuses
 * (the seed test shows the right answers pass) and the stars errors leave.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorFactoryTest {
    private ExerciseManager manager;

    @Before
    public void openStore() {
        manager = new ExerciseManager(AppHost.start());
    }

    @After
    public void release() {
        manager.release();
    }

    @Test
    public void aSingleAnswerTakesOneChoiceAndOnlyTheRightOne() {
        // With one answer: a wrong choice fails, validateOrdered refuses even a lone id, and two
        // ids at once throw IllegalArgumentException.
        Exercise fillGaps = seeded("exe-05"); // T4
        Validator validator = ValidatorFactory.newValidator(fillGaps);
        ExerciseQuery query = fillGaps.getQuestions().get(0);
        assertFalse(validator.validate(query, "q05a-c-1"));
        assertFalse(validator.validateOrdered(query, "q05a-c-3"));
        assertThrows(IllegalArgumentException.class, () -> validator.validate(query, "q05a-c-2", "q05a-c-1"));
    }

    @Test
    public void severalAnswersMustAllBeChosenAloneAndInOrderWhereOrderCounts() {
        Exercise multi = seeded("exe-02"); // T3: dog and cat
        ValidatorFactory.BaseMultiChoiceValidator validator =
                (ValidatorFactory.BaseMultiChoiceValidator) ValidatorFactory.newValidator(multi);
        List<String> reported = new ArrayList<>();
        // The callback receives the ids the validator judged right.
        validator.setCallback(reported::addAll);
        ExerciseQuery query = multi.getQuestions().get(0);
        // Choosing only one of the two answers fails.
        assertFalse(validator.validate(query, "q02-c-1"));
        reported.clear();
        // With a wrong id mixed in, the check fails, but the callback still reports the two right
        // ids, in the order they were given.
        assertFalse(validator.validate(query, "q02-c-1", "q02-c-3", "q02-c-2"));
        assertEquals("only the right ones are shown right", Arrays.asList("q02-c-1", "q02-c-3"), reported);

        Exercise order = seeded("exe-14"); // T3: Monday, Tuesday, Wednesday
        Validator ordered = ValidatorFactory.newValidator(order);
        ExerciseQuery days = order.getQuestions().get(0);
        // The same three ids pass validate, which ignores order, but fail validateOrdered because
        // they are not in the expected order.
        assertTrue(ordered.validate(days, "q14-c-3", "q14-c-1", "q14-c-2"));
        assertFalse(ordered.validateOrdered(days, "q14-c-3", "q14-c-1", "q14-c-2"));
    }

    @Test
    public void pairsMatchOneIdAndWordBubblesTheWordInAnyCase() {
        Exercise pairs = seeded("exe-01"); // T1
        Validator pair = ValidatorFactory.newValidator(pairs);
        ExerciseQuery cards = pairs.getQuestions().get(0);
        // Two different ids are not a pair, and three ids at once throw IllegalArgumentException.
        assertFalse(pair.validate(cards, "q01-c-1", "q01-c-2"));
        assertThrows(IllegalArgumentException.class, () -> pair.validate(cards, "q01-c-1", "q01-c-1", "q01-c-1"));

        Exercise bubbles = seeded("exe-09"); // T2 on UI9: the traced text, not choice ids
        Validator word = ValidatorFactory.newValidator(bubbles);
        ExerciseQuery house = bubbles.getQuestions().get(0);
        // The traced word is matched regardless of case, a misspelling fails, and validateOrdered
        // refuses even the right word.
        assertTrue(word.validate(house, "House"));
        assertFalse(word.validate(house, "HOSE"));
        assertFalse(word.validateOrdered(house, "HOUSE"));
    }

    @Test
    public void errorsCostStarsByHowManyAnswersTheExerciseHas() {
        // Each row is errors, answers and expected stars: with 3 answers, 0, 3 and 4 errors give
        // 3, 2 and 1 stars; with 1 answer, 1 and 3 errors give 2 and 1.
        int[][] errorsAnswersStars = {{0, 3, 3}, {3, 3, 2}, {4, 3, 1}, {1, 1, 2}, {3, 1, 1}};
        for (int[] row : errorsAnswersStars) {
            assertEquals(Arrays.toString(row), row[2], ValidatorFactory.calculateRating(row[0], row[1]));
        }
    }

    /**
     * found stays empty if the query has not delivered after the idle, and get(0) then throws.
     */
    private Exercise seeded(String id) {
        List<Exercise> found = new ArrayList<>();
        manager.queryForExercise(id).first().subscribe(found::add);
        shadowOf(Looper.getMainLooper()).idle();
        return found.get(0);
    }
}
