/*
 * RecyclerView that draws a trail of coloured dots at positions fed to it by a caller. Each
 * actionMove call appends one dot at the rounded point, in a colour picked at random from seven,
 * and redraws. It also queues a message that removes the oldest dot 500 ms later, so the trail
 * only holds recent moves. actionUp clears every dot and every queued removal. Dots are kept
 * oldest first, which is what lets each delayed removal take index 0.
 */
package com.belvotia.teenstweens.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordBubbleRecyclerView extends RecyclerView {

    /**
     * Each entry pairs a dot centre with its colour, in insertion order, oldest first.
     */
    private List<Pair<Point, Integer>> mPointPair;
    private Random mRandom;
    private Paint mPaint;
    private List<Integer> mColors;

    public WordBubbleRecyclerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mColors = new ArrayList<>();
        initColors();
        mPointPair = new ArrayList<>();
        mRandom = new Random();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void initColors() {
        mColors.add(Color.RED);
        mColors.add(Color.GREEN);
        mColors.add(Color.BLUE);
        mColors.add(Color.YELLOW);
        mColors.add(Color.GRAY);
        mColors.add(Color.MAGENTA);
        mColors.add(Color.CYAN);

    }

    public WordBubbleRecyclerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WordBubbleRecyclerView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onDraw(final Canvas c) {
        super.onDraw(c);
        for (Pair<Point, Integer> pair : mPointPair) {
            mPaint.setColor(pair.second);
            // The radius comes from a dimension resource and is the same for every dot.
            c.drawCircle(pair.first.x, pair.first.y, getResources().getDimension(R.dimen.word_tail_circle_radius), mPaint);
        }
    }

    public void actionMove( float x, float y) {
        // nextInt(size) gives 0 to 6 for the seven colours, so any colour can repeat on
        // consecutive dots.
        int pos = mRandom.nextInt(mColors.size());
        // Math.round rounds half up: x = 12.5 gives 13, and x = 12.4 gives 12.
        Point point = new Point(Math.round(x), Math.round(y));
        Integer color = mColors.get(pos);
        Pair<Point, Integer> data = new Pair<>(point, color);
        mPointPair.add(data);
        invalidate();

        // One removal is queued for every dot, so the trail holds about as many dots as moves
        // arrived in the last 500 ms. For example, a move every 16 ms gives about 31 dots.
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    public void actionUp() {
        // Removals still queued are dropped with the dots, so they can't take the next move's dots.
        messageHandler.removeMessages(0);
        mPointPair.clear();
        invalidate();
    }

    // Removes the oldest trail point each time a delayed message arrives
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            // Guards against a message that finds the list empty.
            if (mPointPair.size() > 0) {
                mPointPair.remove(0);
                invalidate();
            }
        }
    };
}
