/*
 * Builds the two Retrofit service interfaces, NetService and SecureService, each as a singleton
 * with its own OkHttpClient. Both clients log full bodies through Timber and add headers built
 * from the stored user name and token. When authorization is refused, both log the user out and
 * open LoginActivity. They differ only in whether an Authorization header is sent and in the base
 * URL, which a system property can override.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.belvotia.teenstweens.activities.LoginActivity;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.SecureService;
import com.belvotia.teenstweens.data.UserPreferences;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@dagger.Module
public class NetModule {

  /**
   * The preferences are read on every request rather than once, so a login or logout takes effect
   * without rebuilding the client. needAuthHeader chooses whether a Basic Authorization header is
   * added.
   */
  private OkHttpClient provideOkHttpClient(final Context context, final UserPreferences preferences, boolean needAuthHeader) {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        Timber.tag("OkHttp").d(message);
      }
    });

    Interceptor headerInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Headers are added only when both the user name and the token are non-empty. Otherwise
        // the request goes out unchanged, without the Content-Type header as well.
        if (!TextUtils.isEmpty(preferences.getUser()) && !TextUtils.isEmpty(preferences.getUserToken())) {
          String authorizationCredentials = String.format("%s:%s", preferences.getUser(), preferences.getUserToken());
          // For example, user "user" and token "t1" give "user:t1", encoded as "Basic
          // dXNlcjp0MQ==". NO_WRAP keeps any line break out of the header value.
          String authorizationHeader = "Basic " + Base64.encodeToString(authorizationCredentials.getBytes(), Base64.NO_WRAP);

          Request request = null;
          if (needAuthHeader) {
            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", authorizationHeader);
            request = requestBuilder.build();
          } else {
            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder().addHeader("Content-Type", "application/json");
            request = requestBuilder.build();
          }
          return chain.proceed(request);
        } else {
          return chain.proceed(original);
        }
      }
    };

    // OkHttp calls this when a response demands authentication. Returning null tells it not to
    // retry, so the refused response goes back to the caller.
    Authenticator authenticator = new Authenticator() {
      @Override
      public Request authenticate(Route route, Response response) throws IOException {
        // The flag is cleared before the activity starts, so further refusals do nothing until the
        // user logs in again and login is launched only once.
        if (preferences.isLoggedIn()) {
          Timber.tag("OkHttp").e("Authorization refused: %d. Launching login....", response.code());
          // Redirect to login
          preferences.setLoggedIn(false);
          // NEW_TASK lets this start from a non-Activity Context. CLEAR_TASK drops the existing
          // back stack.
          context.startActivity(LoginActivity.getCallingIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return null;
      }
    };
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient.Builder client = new OkHttpClient.Builder();
    client.authenticator(authenticator); // If 401 encountered while logged in, redirect user to login
    // Interceptors run in the order added, so the logger sees each request before
    // headerInterceptor adds its headers. Logged requests therefore show neither Content-Type nor
    // Authorization.
    client.addInterceptor(interceptor);
    client.addInterceptor(headerInterceptor);
    return client.build();
  }

  /**
   * Each call makes a new single-thread executor, so each service gets its own thread on which its
   * RxJava calls are subscribed. Jackson converts the JSON bodies.
   */
  private Retrofit.Builder provideRifferRestAdapter(OkHttpClient okClient, String url) {
    return new Retrofit.Builder()
        .client(okClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.from(Executors.newSingleThreadExecutor())))
        .addConverterFactory(JacksonConverterFactory.create())
        .baseUrl(url);
  }

  @Provides @Singleton NetService provideNetService(final Context context, final UserPreferences preferences) {
    OkHttpClient okClient = provideOkHttpClient(context, preferences, true);
    // Setting the system property api.endpoint replaces the default base URL. This client sends
    // the Authorization header.
    return provideRifferRestAdapter(okClient, System.getProperty("api.endpoint", "https://api.school-portal.example:8080/kids-api-webapp/api/")).build().create(NetService.class);
  }

  @Provides @Singleton SecureService provideSecureService(final Context context, final UserPreferences preferences) {
    // With needAuthHeader false, requests get only Content-Type (when credentials exist) but still
    // use the logout-on-refusal authenticator. gateway.endpoint can replace the base URL.
    OkHttpClient okClient = provideOkHttpClient(context, preferences, false);
    return provideRifferRestAdapter(okClient, System.getProperty("gateway.endpoint", "https://api-gateway.learning-portal.example/")).build().create(SecureService.class);
  }

}
