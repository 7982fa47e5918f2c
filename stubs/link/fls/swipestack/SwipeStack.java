// Stand-in for link.fls.swipestack.SwipeStack (the swipestack library, not served here).
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an Adapter: the top card follows a horizontal drag, and dropped past a third
 * of the stack's width it is swiped away to that side (the listener hears of it) and the next card
 * comes up; the listener hears when no card is left.
 */
public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    /** Cards shown at once: the top one and the one it uncovers. */
    private static final int VISIBLE_CARDS = 2;

    private Adapter mAdapter;
    private SwipeStackListener mListener;
    private int mTopPosition;
    private float mDownX;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillStack();
        }

        @Override
        public void onInvalidated() {
            mTopPosition = 0;
            fillStack();
        }
    };

    /**
     * The attributes are ignored here, unlike the library, which reads stack size, spacing and
     * rotation from them.
     */
    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mTopPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        fillStack();
    }

    public void setListener(SwipeStackListener listener) {
        mListener = listener;
    }

    private void fillStack() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int position = Math.min(count, mTopPosition + VISIBLE_CARDS) - 1; position >= mTopPosition; position--) {
            addView(mAdapter.getView(position, null, this));
        }
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && topCard() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                top.setRotation(10f * dx / Math.max(1, getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeTop(dx > 0);
                    return true;
                }
                // not far enough: the card goes back
            case MotionEvent.ACTION_CANCEL:
                top.setTranslationX(0);
                top.setRotation(0);
                return true;
            default:
                return true;
        }
    }

    /**
     * The card is dropped at once, where the library first animates it off the screen.
     */
    private void swipeTop(boolean toRight) {
        int position = mTopPosition++;
        fillStack();
        if (mListener == null) {
            return;
        }
        if (toRight) {
            mListener.onViewSwipedToRight(position);
        } else {
            mListener.onViewSwipedToLeft(position);
        }
        if (mTopPosition >= mAdapter.getCount()) {
            mListener.onStackEmpty();
        }
    }
}
