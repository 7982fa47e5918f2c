package com.belvotia.teenstweens.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.BuildConfig;
import com.belvotia.teenstweens.databinding.RowRankingBinding;
import com.belvotia.teenstweens.util.KotlinUtilsKt;
import com.belvotia.teenstweens.util.Maps;
import com.belvotia.teenstweens.viewmodel.RankingsListVM;
import com.belvotia.teenstweens.viewmodel.RowRankingVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** The app's NetService and SecureService, as NetModule builds them, against the school server stand-in. */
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
    public void anUploadedScoreShowsInMyResultsAndInTheGroupRankingList() {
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
        List<RowRankingVM> rows = new ArrayList<>();
        for (RankingResponse ranking : net.getWeekGroupScore(params).toBlocking().first()) {
            rows.add(RowRankingVM.from(ranking));
        }
        RankingsListVM list = new RankingsListVM();
        RecyclerView recycler = new RecyclerView(app);
        recycler.setLayoutManager(new LinearLayoutManager(app));
        recycler.setAdapter(list.provideAdapter());
        list.setData(rows);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        assertEquals(1, recycler.getChildCount());
        View row = recycler.getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(row) instanceof RowRankingBinding);
        assertEquals("Carlie", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }

    @Test
    public void theVersionCheckFindsTheAppUpToDate() {
        // As LoginVM asks: a client-credentials token, then the newest version with it.
        HashMap<String, String> form = new HashMap<>();
        form.put("grant_type", "client_credentials");
        SecureService secure = App.globals(app).getSecureService();
        VersionTokenResponse token = secure.versionToken("Basic BASE64_CLIENT_CREDENTIALS_PLACEHOLDER", form)
                .toBlocking().first();
        assertNotNull(token.getAccessToken());
        NewestAppVersionResponse newest = secure.newestVersion("Bearer " + token.getAccessToken(), "20")
                .toBlocking().first();
        assertEquals(BuildConfig.VERSION_NAME, newest.getMinVersion());
        assertFalse(KotlinUtilsKt.checkVersionNeedsUpdate(newest.getMaxVersion()));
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
