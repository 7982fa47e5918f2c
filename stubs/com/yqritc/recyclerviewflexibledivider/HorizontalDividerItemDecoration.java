// Stand-in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
// (the recyclerview-flexibledivider library, not served here).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a horizontal line of one colour and thickness between the rows of a vertical list. */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;

    private HorizontalDividerItemDecoration(Builder builder) {
        // Both the colour and the size must be given as resource ids: the real builder falls back
        // to the theme's list divider when they are not set, but here an id left at 0 fails the
        // resource lookup.
        mPaint.setColor(ContextCompat.getColor(builder.mContext, builder.mColorResId));
        mSize = builder.mContext.getResources().getDimensionPixelSize(builder.mSizeResId);
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSize, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mColorResId;
        private int mSizeResId;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder colorResId(int colorResId) {
            mColorResId = colorResId;
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            mSizeResId = sizeResId;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
