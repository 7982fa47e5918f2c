/*
 * Builds a dialog whose title, subtitle, button labels and icons come either from a preset or from
 * a caller-supplied title and subtitle, and exposes them through getters to a data-bound layout.
 * The factories store only the preset's ordinal (plus title and subtitle for alerts) in the
 * fragment arguments, and onCreate rebuilds every field from them, so the content survives
 * recreation. The listener is a plain field and is not restored. onCreateView binds the layout to
 * the fragment itself, and the click methods dismiss the dialog before notifying the listener.
 */
package com.belvotia.teenstweens.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.DialogViewBinding;
import com.belvotia.teenstweens.util.UIUtils;

/**
 * Custom dialog fragment, it doesn't use Android's dialog builder so we can
 * have a custom layout thus adapt it to whatever we want
 *
 */
public class KusDialogFragment extends DialogFragment {

    /**
     * Only the ordinal is stored in the arguments, so reordering or inserting constants changes
     * which preset a saved argument bundle maps to.
     */
    public enum Type {
        TAKE_PHOTO,
        INFO,
        NEW_TERM,
        LOGOUT,
        LAST_EXERCISE_PREV,
        ALERT,
        SCORE,
        WRONG_ANSWERS,
        END_STORY
    }

    /**
     * Argument keys shared by the factories and onCreate; TYPE holds an ordinal, not a name.
     */
    public static final String TYPE = "Type";
    public static final String TITLE = "Title";
    public static final String SUBTITLE = "Subtitle";
    /**
     * There are two sets of labels: mLeftText/mRightText go with the icon presets, and
     * mLeftButtonText/mRightButtonText go with the text-only ones. The visibility getters accept
     * either set.
     */
    private String mTitle = null;
    private String mLeftText = null;
    private String mRightText = null;
    private String mSubtitle = null;
    private String mLeftButtonText = null;
    private String mRightButtonText = null;
    /**
     * Drawable resource ids, where 0 means no icon; the visibility getters treat 0 as absent.
     */
    private int mLeftImage = 0;
    private int mRightImage = 0;
    private KusDialogListener mListener;
    private Drawable mBackground;

    /**
     * Calling this with ALERT leaves the title and subtitle null because no TITLE or SUBTITLE is
     * stored; use newAlertInstance for alerts.
     */
    public static KusDialogFragment newInstance(Type type){
        Bundle arguments = new Bundle();
        arguments.putInt(TYPE, type.ordinal());
        KusDialogFragment fragment = new KusDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Produces a single OK button, since the ALERT case sets only mRightButtonText.
     */
    public static KusDialogFragment newAlertInstance(String title, String subtitle) {
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putString(SUBTITLE, subtitle);
        arguments.putInt(TYPE, Type.ALERT.ordinal());
        KusDialogFragment fragment = new KusDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Must be called again on a recreated fragment; until then the buttons only dismiss.
     */
    public void setListener(KusDialogListener listener){
        this.mListener = listener;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        // A bundle without a TYPE key takes the -1 path, which is title-only and throws unless
        // TITLE is present.
        int type = args.getInt(TYPE, -1);
        // The background is picked from the term selected at creation time and is not refreshed
        // afterwards.
        mBackground = UIUtils.getBackgroundDialog(getActivity(), App.selectedTermIdx);
        if (-1 == type){
            mTitle = args.getString(TITLE);
            if (null == mTitle){
                throw new IllegalArgumentException("KusDialogFragment must have at least a title");
            }
            mSubtitle = args.getString(SUBTITLE);
        } else {
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
            switch (Type.values()[type]){
                case TAKE_PHOTO:
                    mTitle = activity.getString(R.string.avatar_alert_title);
                    mLeftText = activity.getString(R.string.avatar_alert_button_camera);
                    mRightText = activity.getString(R.string.avatar_alert_button_library);
                    mLeftImage = R.drawable.ic_photo;
                    mRightImage = R.drawable.ic_gallery;
                    break;
                case NEW_TERM:
                    mTitle = activity.getString(R.string.term_completed_alert_title);
                    mSubtitle = activity.getString(R.string.term_completed_alert_message);
                    mLeftText = activity.getString(R.string.term_completed_alert_button_go_back);
                    mRightText = activity.getString(R.string.action_play);
                    mLeftImage = R.drawable.ic_arrow_back;
                    mRightImage = R.drawable.ic_arrow_forward;
                    // NEW_TERM and WRONG_ANSWERS can only be closed through their buttons, not
                    // with back or an outside tap.
                    setCancelable(false);
                    break;
                case LOGOUT:
                    mTitle = activity.getString(R.string.logout_alert_title);
                    mSubtitle = activity.getString(R.string.logout_alert_message);
                    mRightText = activity.getString(R.string.logout_alert_button_logout);
                    mLeftText = activity.getString(R.string.common_cancel);
                    mRightImage = R.drawable.ic_logout;
                    break;
                case LAST_EXERCISE_PREV:
                    mTitle = activity.getString(R.string.before_first_game_title);
                    mLeftButtonText = activity.getString(R.string.term_completed_alert_button_go_back);
                    mRightButtonText = activity.getString(R.string.action_play);
                    break;
                case ALERT:
                    mTitle = args.getString(TITLE);
                    mSubtitle = args.getString(SUBTITLE);
                    mRightButtonText = activity.getString(R.string.accept_ok);
                    break;
                case SCORE:
                    mTitle = activity.getString(R.string._complete_lesson_alert_title);
                    mSubtitle = activity.getString(R.string._complete_lesson_alert_message);
                    mRightButtonText = activity.getString(R.string.accept_ok);
                    break;
                case WRONG_ANSWERS:
                    mTitle = activity.getString(R.string.listen_audio_again_title);
                    mSubtitle = activity.getString(R.string.listen_audio_again_message);
                    mRightButtonText = activity.getString(R.string.accept_ok);
                    setCancelable(false);
                    break;
                case END_STORY:
                    mTitle = getString(R.string.dialog_end_story_title);
                    mSubtitle = getString(R.string.dialog_end_story_message);
                    mLeftButtonText = getString(R.string.common_cancel);
                    mRightButtonText = getString(R.string.accept_ok);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding the fragment as the model lets the layout read the getters and call
        // onLeftClicked/onRightClicked directly.
        DialogViewBinding binder = DataBindingUtil.inflate(inflater,
                R.layout.dialog_view, container, false);
        binder.setModel(this);
        return binder.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // transparent window background so only the custom layout is visible
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public String getTitle(){
        return mTitle;
    }

    /**
     * Dismisses first and then notifies, so a listener that finishes the activity, as
     * ScoreExeFragment's does, runs after the dialog is already closing.
     */
    public void onLeftClicked(){
        dismiss();
        if (null != mListener){
            mListener.onLeftButton();
        }
    }

    public void onRightClicked(){
        dismiss();
        if (null != mListener){
            mListener.onRightButton();
        }
    }

    public interface KusDialogListener {

        void onLeftButton();

        void onRightButton();

    }

    public String getLeftText() {
        return mLeftText;
    }

    public String getRightText() {
        return mRightText;
    }

    public int getLeftImage() {
        return mLeftImage;
    }

    public int getRightImage() {
        return mRightImage;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getLeftButtonText(){ return mLeftButtonText; };

    public String getRightButtonText(){ return mRightButtonText; }

    public Drawable getBackground() {
        return mBackground;
    }

    /**
     * Example: ALERT sets only mRightButtonText, so the button is visible; LOGOUT sets
     * mRightImage, so it is visible too. A preset with mRightText alone would hide it, because
     * mRightText is not checked here.
     */
    public boolean getRightButtonVisible() {
        return mRightButtonText != null || mRightImage != 0;
    }

    /**
     * Image-only left buttons, such as TAKE_PHOTO and NEW_TERM, still count as visible, and so does
     * a left button with only its text above it, such as LOGOUT's Cancel.
     */
    public boolean getLeftButtonVisible() {
        return mLeftButtonText != null || mLeftImage != 0 || mLeftText != null;
    }
}
