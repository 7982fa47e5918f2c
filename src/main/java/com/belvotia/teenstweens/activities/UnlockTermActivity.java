/*
 * Binds the code-entry layout to an UnlockTermVM built from an optional term id, and releases the
 * model when the activity is destroyed. The model keeps the typed code and a derived empty flag
 * for the layout. Its validate reads one list of terms, matches the trimmed code
 * case-insensitively and sends an analytics event. The activity finishes once validation of the
 * matched term succeeds, and no match shows an error dialog. The model owns its subscriptions and
 * its ExerciseManager, and releases both in its onDestroy.
 */
package com.belvotia.teenstweens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.databinding.FragmentQrRequestBinding;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.UIUtils;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Asks for the code of a term's book; the right code validates the term, which opens its first
 * lesson. Without a term, the code of any term validates that term.
 */
public class UnlockTermActivity extends BaseActivity {

    private static final String EXTRA_TERM_ID = "com.belvotia.teenstweens.activities.UnlockTermActivity.EXTRA_TERM_ID";

    private UnlockTermVM mModel;

    /**
     * Terms are Realm objects, so only the id travels; the term may be null.
     */
    public static Intent getCallingIntent(Context context, Term term) {
        Intent intent = new Intent(context, UnlockTermActivity.class);
        if (term != null) {
            intent.putExtra(EXTRA_TERM_ID, term.getId());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentQrRequestBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_qr_request);
        // A missing extra yields a null id, which lets validate accept the code of any term.
        mModel = new UnlockTermVM(this, getIntent().getStringExtra(EXTRA_TERM_ID));
        binding.setModel(mModel);
    }

    @Override
    protected void onDestroy() {
        mModel.onDestroy();
        super.onDestroy();
    }

    public static class UnlockTermVM extends BaseObservable {

        private final FragmentActivity mActivity;
        private final ExerciseManager mExerciseManager;
        private final String mTermId;
        private final int mTermImage;
        /**
         * Starts as an empty string so getEmpty can trim it from the first bind.
         */
        private String mInputQr = "";
        private final CompositeSubscription mSubscriptions = new CompositeSubscription();

        /**
         * Done submits only a non-blank code; returning false for other actions or a blank code
         * leaves the event to the editor's default handling.
         */
        private final TextView.OnEditorActionListener mActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && !getEmpty()) {
                validate();
                return true;
            }
            return false;
        };

        public UnlockTermVM(FragmentActivity activity, String termId) {
            mActivity = activity;
            mExerciseManager = new ExerciseManager(activity);
            mTermId = termId;
            Term term = termId != null ? mExerciseManager.getTermById(termId) : null;
            // Ordinals become zero-based image indices: a term of ordinal 3 gives index 2, and no
            // id, or an id with no term, uses index 0.
            mTermImage = UIUtils.getUnlockTermImage(activity, term != null ? term.getOrdinal() - 1 : 0);
        }

        @Bindable
        public String getInputQr() {
            return mInputQr;
        }

        public void setInputQr(String inputQr) {
            // An equal value sends no notification; a new one also refreshes empty, which is
            // derived from the code.
            if (!TextUtils.equals(inputQr, mInputQr)) {
                mInputQr = inputQr;
                notifyPropertyChanged(BR.inputQr);
                notifyPropertyChanged(BR.empty);
            }
        }

        @Bindable
        public boolean getEmpty() {
            // Whitespace-only input counts as empty: "  " trims to "".
            return mInputQr.trim().isEmpty();
        }

        public TextView.OnEditorActionListener getActionListener() {
            return mActionListener;
        }

        public int getTermImage() {
            return mTermImage;
        }

        /**
         * A code opens only its own term, and only the term asked for when there is one; any other
         * code leaves every term locked.
         */
        public void validate() {
            final String code = mInputQr.trim();
            // first() takes only the current list, so the check runs once rather than on each
            // later change of the terms.
            mSubscriptions.add(mExerciseManager.getAllTerms().first().subscribe(terms -> {
                for (Term term : terms) {
                    // With a term id, the code of any other term does not match and ends in the
                    // error dialog.
                    if ((mTermId == null || mTermId.equals(term.getId())) && code.equalsIgnoreCase(term.getQrCode())) {
                        App.globals(mActivity).getGATracker().send(FbAnalytics.ACTION_QR, String.valueOf(term.getOrdinal()));
                        mSubscriptions.add(mExerciseManager.validateTerm(term).subscribe(
                                validated -> mActivity.finish(),
                                error -> Timber.e(error, "Error validating term %s", term.getId())));
                        // Only the first match is used; a validation failure is only logged and
                        // the screen stays open.
                        return;
                    }
                }
                KusDialogFragment.newAlertInstance(mActivity.getString(R.string._Error), mActivity.getString(R.string.unlock_code_wrong))
                        .show(mActivity.getSupportFragmentManager(), "WrongCode");
            }));
        }

        public void onDestroy() {
            // Unsubscribing drops a pending validation result, so finish is not called after the
            // model is destroyed.
            mSubscriptions.unsubscribe();
            mExerciseManager.release();
        }
    }
}
