/*
 * Backs a data-bound login view with two screens that share one text field: first a user name with
 * a password, then a nickname if the server has none stored for the user. The action button and
 * the keyboard's Enter or Done key both go through performActionButtonClick, which uses
 * mCurrentScreen to choose between logging in and saving the nickname. A successful login stores
 * the credentials and fetches user data, and then either finishes or switches to the nickname
 * screen. Finishing marks the user logged in and calls the OnLoginOk listener. Separately,
 * getVersionToken gets a client-credentials token and uses it to check whether an update is
 * mandatory or recommended; replies arrive on the main thread and are collected in mRequests so
 * onDestroy can cancel them.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.api.BaseErrorResponse;
import com.belvotia.teenstweens.api.LoginResponse;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.NewestAppVersionResponse;
import com.belvotia.teenstweens.api.SecureService;
import com.belvotia.teenstweens.api.UserDataResponse;
import com.belvotia.teenstweens.api.VersionTokenResponse;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.OnLoginOk;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.KotlinUtilsKt;
import com.belvotia.teenstweens.util.Maps;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LoginVM extends BaseObservable {

    /**
     * These screen ids are stored in mCurrentScreen and decide both what the action button does
     * and which enablement rule setText1 applies.
     */
    private static final int SCREEN_LOGIN = 1;
    private static final int SCREEN_NICKNAME = 2;

    private final FbAnalytics mFbAnalytics;


    private final Context mContext;
    private FragmentManager mFragmentManager;
    private String token;


    /**
     * Outcome of the version check; this class only ever passes MandatoryUpdate or
     * RecommendedUpdate to showVersionAlertDialog, and shows nothing when neither applies.
     */
    enum VersionCheckState {
        MandatoryUpdate,
        RecommendedUpdate,
        Updated
    }

    private OnLoginOk mOnLoginOkListener;
    private Subscription mMyResultsSubscription;
    private Subscription mUpdateResultsSubscription;
    private Subscription mAchSubscription;
    private ExerciseManager mExerciseManager;
    private Subscription mAchMarkShownSubscription;
    /**
     * The token, version, login, user-data and nickname requests, cancelled in onDestroy.
     */
    private final CompositeSubscription mRequests = new CompositeSubscription();
    private String mPassword;
    /**
     * Holds the user name on the login screen and the nickname on the nickname screen; the
     * constructor starts it and mPassword as empty strings because the setters call equals and
     * isEmpty on them.
     */
    private String mText1;
    private boolean mActionBtnEnabled;
    private String mText1Hint;
    private String mActionBtnText;
    private int mPasswordVisibility;

    /**
     * Starts on the login screen; stepGetUserData moves it to the nickname screen when the server
     * returns no nickname.
     */
    private int mCurrentScreen = SCREEN_LOGIN;
    private int mText1ImeOptions;

    private ActionButtonHandler mActionBtnHandler = new ActionButtonHandler() {
        @Override
        public void onActionButtonClicked() {
            performActionButtonClick();
        }
    };

    private TextView.OnEditorActionListener mEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Matches a hardware Enter key-down or the IME Done action; the event is consumed even
            // when the button is disabled, so the editor's default handling never runs for these
            // keys.
            if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && event
                    .getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo
                    .IME_ACTION_DONE) {
                if (mActionBtnEnabled) {
                    performActionButtonClick();
                }
                return true;
            }
            return false;
        }
    };
    private final NetService mNetService;
    private final SecureService mSecureService;
    private final UserPreferences mUserPreferences;

    /**
     * Any other screen value does nothing, so a click is ignored until mCurrentScreen holds one of
     * the two ids.
     */
    private void performActionButtonClick() {
        if (mCurrentScreen == SCREEN_LOGIN) {
            doLogin();
        } else if (mCurrentScreen == SCREEN_NICKNAME) {
            saveNickname();
        }
    }

    /**
     * Public start of the update check, also re-run by the retry button of the network error
     * dialog; both a reply without an access token and a failed request end in that non-cancelable
     * dialog, so the user's only way out is to retry.
     */
    public void getVersionToken() {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "client_credentials");
        token = "BASE64_CLIENT_CREDENTIALS_PLACEHOLDER";
        mRequests.add(mSecureService.versionToken("Basic " + token, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionTokenResponse>() {
                    @Override
                    public void call(VersionTokenResponse versionTokenResponse) {
                        if (versionTokenResponse.getAccessToken() != null) {
                            onVersionTokenOk(versionTokenResponse.getAccessToken());
                        } else {
                            showNetworkErrorAlertDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkErrorAlertDialog();
                    }
                }));
    }

    private void onVersionTokenOk(String accessToken) {
        // The token from the client-credentials step is sent as a Bearer header; a failure here
        // goes to the fragment error dialog with the throwable's message, not to the retry dialog.
        mRequests.add(mSecureService.newestVersion("Bearer " + accessToken, "20")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NewestAppVersionResponse>() {
                    @Override
                    public void call(NewestAppVersionResponse newestAppVersionResponse) {
                        // Both bounds must be present or no dialog is shown; the minimum is
                        // checked first, so a version below both gets only the mandatory dialog.
                        if (newestAppVersionResponse.getMinVersion() != null && newestAppVersionResponse.getMaxVersion() != null) {
                            if (KotlinUtilsKt.checkVersionNeedsUpdate(newestAppVersionResponse.getMinVersion())) {
                                showVersionAlertDialog(VersionCheckState.MandatoryUpdate);
                            } else if (KotlinUtilsKt.checkVersionNeedsUpdate(newestAppVersionResponse.getMaxVersion())) {
                                showVersionAlertDialog(VersionCheckState.RecommendedUpdate);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onNetworkError(throwable, throwable.getMessage());
                    }
                }));
    }

    private void showVersionAlertDialog(VersionCheckState state) {
        // The mandatory dialog cannot be cancelled, and its only button opens the store.
        if (state == VersionCheckState.MandatoryUpdate) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.mandatory_update_title);
            builder.setMessage(R.string.mandatory_update_message);
            builder.setPositiveButton(R.string.mandatory_update_confirm_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    openStoreToUpdate();
                }
            });
            builder.setCancelable(false);
            builder.create().show();

        } else if (state == VersionCheckState.RecommendedUpdate) {
            // The recommendation appears at most once: confirming, pressing the cancel button and
            // dismissing with back all set the shown flag.
            if (mUserPreferences.getVersionUpdateRecommendShown()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.recommended_update_title);
            builder.setMessage(R.string.recommended_update_message);
            builder.setPositiveButton(R.string.recommended_update_confirm_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    mUserPreferences.setVersionUpdateRecommendShown(true);
                    openStoreToUpdate();
                }
            });
            builder.setNegativeButton(R.string.recommended_update_cancel_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mUserPreferences.setVersionUpdateRecommendShown(true);
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    mUserPreferences.setVersionUpdateRecommendShown(true);
                }
            });
            builder.create().show();
        }
    }

    private void showNetworkErrorAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.network_error);
        builder.setMessage(R.string.version_token_error);
        builder.setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                getVersionToken();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Tries the market: URI first and falls back to the https store page when no installed app
     * handles that scheme.
     */
    private void openStoreToUpdate() {
        final String appPackageName = mContext.getPackageName();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Sends the current text1 as the nickname; it is stored locally only after the server replies,
     * and then the login finishes.
     */
    private void saveNickname() {
        mRequests.add(mNetService.saveNickname(Maps.of("name", mText1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseErrorResponse>() {
                    @Override
                    public void call(BaseErrorResponse baseErrorResponse) {
                        Timber.d("Nickname saved");
                        mUserPreferences.saveUserNickname(mText1);
                        onAllStepsOk();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onNetworkError(throwable, null);
                    }
                }));
    }

    /**
     * A null customMessage falls back to the generic error string; throwable is null for errors
     * the server reports in a normal reply, and then nothing is logged.
     */
    private void onNetworkError(final Throwable throwable, String customMessage) {
        try {
            KusDialogFragment.newAlertInstance(customMessage == null ? mContext.getString(R.string._Error) : customMessage, null)
                    .show(mFragmentManager, "errorLogin");

            if (throwable != null) {
                Timber.e(throwable, "Error on network");
            }
        } catch (IllegalStateException ise) {
            // Dialog can't be shown in the current fragment state
        }
    }

    /**
     * The logged-in flag is set before the listener runs, so a later construction of this class
     * goes straight to stepGetUserData.
     */
    private void onAllStepsOk() {
        mUserPreferences.setLoggedIn(true);
        if (null != mOnLoginOkListener) {
            mOnLoginOkListener.onLoginOk();
        }
    }

    private void doLogin() {
        // Uses text1 as the user name; doLogin is reached only from the login screen.
        Map<String, Object> params = Maps.of("user", mText1, "password", mPassword);
        mRequests.add(mNetService.doLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse loginResponse) {
                        // A reply with a false result only records a failed login event; no dialog
                        // is shown.
                        if (loginResponse.getResult()) {
                            LoginVM.this.onLoginOk(loginResponse);
                        } else {
                            sendGALoginEvent(0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String customMessage = null;
                        // Only HTTP 400 is mapped to the wrong-credentials message; every other
                        // failure gets the generic error, and both paths record a failed login.
                        if (throwable instanceof HttpException && ((HttpException)throwable).code() == 400) {
                            customMessage = "User name or password are not correct";
                        }
                        onNetworkError(throwable, customMessage);
                        sendGALoginEvent(0);
                    }
                }));
    }

    /**
     * In this class the value is 1 for a successful login and 0 for a failed one.
     */
    private void sendGALoginEvent(long value) {
        mFbAnalytics.send("login", null, value);
    }

    /**
     * Called after a fresh login and also from the constructor when the user is already logged in,
     * so both paths go through the same level and nickname checks.
     */
    private void stepGetUserData() {
        mRequests.add(mNetService.getUserData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserDataResponse>() {
                    @Override
                    public void call(UserDataResponse userDataResponse) {
                        String errorCode = userDataResponse.getErrorCode();
                        if (errorCode == null) {
                            // Any level name other than "Teens 1" stops here with an error dialog,
                            // before user info is saved or login completes.
                            if ( !userDataResponse.getLevName().equals("Teens 1")) {
                                onNetworkError(null, "User not allowed on Teens 1");
                                return;
                            }

                            // User info is saved before the nickname check, so it is stored even
                            // when the nickname screen follows.
                            mUserPreferences.saveUserInfo(userDataResponse);
                            String nickname = userDataResponse.getNickname();
                            // A null or empty nickname sends the user to the nickname screen
                            // instead of finishing.
                            if (nickname != null && !nickname.equals("")) {
                                // User has a saved nickname, so continue
                                mUserPreferences.saveUserNickname(nickname);
                                onAllStepsOk();
                            } else {
                                // Offer user to choose a nickname
                                onScreenChanged(SCREEN_NICKNAME);
                            }
                        } else {
                            // A non-null error code in a successful reply is shown as a progress
                            // error and logged with the server's code and message.
                            onNetworkError(null, "Error retrieving progress");
                            Timber.e("Error requesting user data: %s, %s", errorCode, userDataResponse.getErrorMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onNetworkError(throwable, "Error");
                    }
                }));
    }

    /**
     * Records success and stores the user name with the session token before the user-data request
     * is issued; the user name also tags crash reports.
     */
    private void onLoginOk(LoginResponse loginResponse) {
        sendGALoginEvent(1);
        mUserPreferences.saveUserCredentials(mText1, loginResponse.getSessionToken());
        FirebaseCrashlytics.getInstance().setUserId(mText1);
        stepGetUserData();
    }

    /**
     * Clearing text1 also recomputes the button state for the new screen whenever text1 was not
     * already empty.
     */
    private void onScreenChanged(int screen) {
        mCurrentScreen = screen;
        setText1("");
        // The login branch writes the fields without notifying; in this class it is reached only
        // from the constructor, before any view has read them.
        if (SCREEN_LOGIN == mCurrentScreen) {
            mText1Hint = mContext.getString(R.string.loginVC_username_placeholder);
            mActionBtnText = mContext.getString(R.string.loginVC_login_button);
        } else if (mCurrentScreen == SCREEN_NICKNAME) {
            setText1Hint(mContext.getString(R.string.nicknameVC_nickname_placeholder));
            setActionBtnText(mContext.getString(R.string.common_save));
            // The nickname screen hides the password field and makes the keyboard show Done, which
            // the editor listener treats as a submit.
            setPasswordVisibility(View.GONE);
            setText1ImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    public LoginVM(ActivityComponent activityComponent, FragmentManager fragmentManager) {
        mContext = activityComponent.getContext();
        mFbAnalytics = App.globals(mContext).getGATracker();
        mFragmentManager = fragmentManager;
        mExerciseManager = new ExerciseManager(mContext);
        mNetService = App.globals(mContext).getNetService();
        mSecureService = App.globals(mContext).getSecureService();
        mUserPreferences = App.globals(mContext).getUserPreferences();
        // Defaults
        mPasswordVisibility = View.VISIBLE;
        // These defaults must be set before the branch below, because onScreenChanged calls
        // setText1, which calls equals on mText1.
        mText1ImeOptions = EditorInfo.IME_ACTION_NEXT;
        mText1 = "";
        mPassword = "";
        // A stored logged-in flag skips the login screen and fetches user data again; the login
        // screen setup then runs only if the nickname screen follows.
        if (mUserPreferences.isLoggedIn()) {
            stepGetUserData();
        } else {
            onScreenChanged(mCurrentScreen);
        }
    }

    public ActionButtonHandler getActionHandler() {
        return mActionBtnHandler;
    }

    /**
     * Attaches the shared Enter/Done listener to each field passed in; with no arguments nothing
     * is attached.
     */
    public void setEditorActionListener(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setOnEditorActionListener(mEditorListener);
        }
    }

    /**
     * Enablement rules differ per screen: the login screen needs both fields, the nickname screen
     * only text1.
     */
    public void setText1(String text1) {
        // Unchanged values are ignored, so when two-way binding writes the same text back it does
        // not trigger a second notification.
        if ( !mText1.equals(text1) ) {
            mText1 = text1;
            notifyPropertyChanged(BR.text1);
            if (mCurrentScreen == SCREEN_LOGIN) {
                setActionBtnEnabled( !mText1.isEmpty() && !mPassword.isEmpty() );
            } else if (mCurrentScreen == SCREEN_NICKNAME) {
                setActionBtnEnabled( !mText1.isEmpty() );
            }
        }
    }

    @Bindable
    public String getText1() {
        return mText1;
    }

    public void setPassword(String password) {
        if ( !mPassword.equals(password) ) {
            mPassword = password;
            notifyPropertyChanged(BR.password);
            // Always applies the login rule, since the password field is hidden on the nickname
            // screen.
            setActionBtnEnabled( !mText1.isEmpty() && !mPassword.isEmpty() );
        }
    }

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    @Bindable
    public String getText1Hint() {
        return mText1Hint;
    }

    public void setText1Hint(String text1Hint) {
        mText1Hint = text1Hint;
        notifyPropertyChanged(BR.text1Hint);
    }

    @Bindable
    public String getActionBtnText() {
        return mActionBtnText;
    }

    public void setActionBtnText(String actionBtnText) {
        mActionBtnText = actionBtnText;
        notifyPropertyChanged(BR.actionBtnText);
    }

    @Bindable
    public boolean isActionBtnEnabled() {
        return mActionBtnEnabled;
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    public void setActionBtnEnabled(boolean actionBtnEnabled) {
        mActionBtnEnabled = actionBtnEnabled;
        notifyPropertyChanged(BR.actionBtnEnabled);
    }

    @Bindable
    public int getPasswordVisibility() {
        return mPasswordVisibility;
    }

    public void setPasswordVisibility(int passwordVisibility) {
        mPasswordVisibility = passwordVisibility;
        notifyPropertyChanged(BR.passwordVisibility);
    }

    @Bindable
    public int getText1ImeOptions() {
        return mText1ImeOptions;
    }

    public void setText1ImeOptions(int text1ImeOptions) {
        mText1ImeOptions = text1ImeOptions;
        notifyPropertyChanged(BR.text1ImeOptions);
    }

    public void setOnLoginOkListener(OnLoginOk onLoginOkListener) {
        mOnLoginOkListener = onLoginOkListener;
    }

    /**
     * Releases the exercise manager and drops any Rx subscriptions that were held, so no reply
     * arrives after the screen has gone.
     */
    public void onDestroy() {
        mExerciseManager.release();
        // Once a CompositeSubscription is unsubscribed, RxJava unsubscribes anything added to it
        // later straight away, so a retry started after this point gets no reply.
        mRequests.unsubscribe();
        if (null != mMyResultsSubscription) {
            mMyResultsSubscription.unsubscribe();
            mMyResultsSubscription = null;
        }

        if (mAchSubscription != null) {
            mAchSubscription = null;
        }

        if (mAchMarkShownSubscription != null) {
            mAchMarkShownSubscription.unsubscribe();
        }

        if (mUpdateResultsSubscription != null) {
            mUpdateResultsSubscription.unsubscribe();
        }
    }
}
