package com.belvotia.teenstweens.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.belvotia.teenstweens.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The seed data: every exercise it stores opens on a screen and its right answers pass. */
@RunWith(RobolectricTestRunner.class)
public class SeedDataTest {

    @Test
    public void everySeededExerciseHasAScreenAValidatorAndRightAnswersThatPass() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ExerciseManager manager = new ExerciseManager(ctx);
        // The app's own exercises.json, read as a JSON array of exercises.
        JsonNode seeded = App.globals(ctx).getObjectMapper().readTree(ctx.getAssets().open("json/exercises.json"));
        List<Exercise> exercises = new ArrayList<>();
        for (JsonNode node : seeded) {
            // Each query reports through the main looper, so nothing arrives until the idle below.
            manager.queryForExercise(node.get("id").asText()).first().subscribe(exercises::add);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Every exercise in the file was found in the store.
        assertEquals(seeded.size(), exercises.size());

        for (Exercise exercise : exercises) {
            Exercise.InterfaceKind kind = exercise.getInterfaceKind();
            Validator validator = ValidatorFactory.newValidator(exercise);
            // The exercise id is the failure message.
            assertNotNull(exercise.getId(), validator);
            assertFalse(exercise.getId(), exercise.getQuestions().isEmpty());
            for (ExerciseQuery query : exercise.getQuestions()) {
                assertTrue(query.getId(), passes(kind, validator, query));
            }
        }
        manager.release();
    }

    /** Answers the query as its screen lets the player: with the choices the answers name. */
    private static boolean passes(Exercise.InterfaceKind kind, Validator validator, ExerciseQuery query) {
        List<DataEntry> choices = query.getChoices();
        List<DataEntry> answers = query.getAnswers();
        switch (kind) {
            case UI1: // each card of answer i carries the id of choice i; a pair is two cards of one id
                // One pair per answer: the counts must match as well as every card.
                boolean pairs = answers.size() == choices.size();
                for (DataEntry choice : choices) {
                    pairs &= validator.validate(query, choice.getId(), choice.getId());
                }
                return pairs;
            case UI9: // the one choice is the word hidden in the bubbles, traced in capitals
                return choices.size() == 1 && validator.validate(query, choices.get(0).getValue().toUpperCase());
            default:
                // The choices an answer names, in the answers' order; on UI4 that order is the one
                // checked.
                List<String> picked = new ArrayList<>();
                for (DataEntry answer : answers) {
                    for (DataEntry choice : choices) {
                        if (choice.getId().equals(answer.getId())) picked.add(choice.getId());
                    }
                }
                String[] ids = picked.toArray(new String[0]);
                if (kind == Exercise.InterfaceKind.UI4) { // every choice, dragged into the answers' order
                    // Every choice must be one of the answers.
                    return picked.size() == choices.size() && validator.validateOrdered(query, ids);
                }
                if (kind == Exercise.InterfaceKind.UI6) { // a swipe picks choice 0 or 1
                    return choices.size() == 2 && validator.validate(query, ids);
                }
                // Every answer must name one of the choices.
                return picked.size() == answers.size() && validator.validate(query, ids);
        }
    }
}
