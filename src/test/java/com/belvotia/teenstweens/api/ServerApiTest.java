package com.belvotia.teenstweens.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.util.Maps;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** The app's NetService, as NetModule builds it, against the school server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private App app;
    private NetService net;

    @Before
    public void setUp() {
        app = AppHost.start();
        net = App.globals(app).getNetService();
    }

    @Test
    public void loginTakesOnlyTheRightPasswordAndSecureCallsNeedTheSession() {
        LoginResponse login = net.doLogin(Maps.of(NetService.USER, "ben", NetService.PASSWORD, "ben-pass"))
                .toBlocking().first();
        assertTrue(login.getResult());
        assertNotNull(login.getSessionToken());
        assertEquals(400, httpCode(() -> net.doLogin(Maps.of(NetService.USER, "ben", NetService.PASSWORD, "ana-pass"))
                .toBlocking().first()));
        // Nothing saved the session: no Authorization header goes out.
        assertEquals(401, httpCode(() -> net.getUserData().toBlocking().first()));
    }

    @Test
    public void anUploadedScoreShowsInMyResultsAndInTheGroupRanking() {
        AppHost.logIn("carla", "carla-pass");
        ScoreResponse stored = net.doScore(Maps.of("gameId", "T1L3E7", "date",
                new SimpleDateFormat("dd/MM/yyyy").format(new Date()), "resultCode", "OK3", "EG", 0, "GW", 20103,
                "term", 1)).toBlocking().first();
        assertNull(stored.getErrorCode());
        boolean found = false;
        for (MyResults result : net.getMyResults().toBlocking().first()) {
            found |= result.getGameId().equals("T1L3E7") && result.getScoreInt() == 3;
        }
        assertTrue(found);

        // As RankingsVM asks for the current week of the user's group (carla is alone in group 12).
        HashMap<String, Integer> params = new HashMap<>();
        params.put(NetService.GROUP, App.globals(app).getUserPreferences().getGroupId());
        params.put(NetService.WEEK, Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
        List<RankingResponse> ranking = net.getWeekGroupScore(params).toBlocking().first();
        assertEquals(1, ranking.size());
        assertEquals("Carlie", ranking.get(0).getNick());
    }

    private static int httpCode(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e.code();
        }
        fail("no HTTP error");
        return 0;
    }
}
