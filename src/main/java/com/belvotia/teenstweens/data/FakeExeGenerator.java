/*
 * Picks a random exercise for a given interaction value among those that have a minLessonId,
 * returning null when there are none.
 */
package com.belvotia.teenstweens.data;

import io.realm.Realm;
import io.realm.RealmResults;

public class FakeExeGenerator {
    public static Exercise generateRandomExeForUI(Realm realm, String uiName) {
        RealmResults<Exercise> exerciseRealmResults = realm.where(Exercise.class)
                .equalTo("interaction", uiName)
                .isNotNull("minLessonId")
                .findAll();
        if (exerciseRealmResults.size() == 0) {
            return null;
        }
        // copyFromRealm returns an unmanaged copy, so the caller may change it outside a
        // transaction.
        return realm.copyFromRealm(
                exerciseRealmResults.get(ExerciseManager.RANDOM.nextInt(exerciseRealmResults.size())));
    }
}
