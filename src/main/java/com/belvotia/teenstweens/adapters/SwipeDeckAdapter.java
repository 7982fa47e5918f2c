/*
 * Feeds true/false choice models to a card deck, building each card as a white vertical layout
 * with the query's picture filling the space above its centered statement.
 */
package com.belvotia.teenstweens.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.TrueFalseChoiceVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of a true/false exercise: each shows the query's picture over its statement.
 */
public class SwipeDeckAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty, so getCount is 0 until setData.
     */
    private List<TrueFalseChoiceVM> mData = new ArrayList<>();

    public SwipeDeckAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<TrueFalseChoiceVM> data) {
        // The given list is kept, not copied, so a later change to it shows after the next notify.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TrueFalseChoiceVM getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrueFalseChoiceVM item = getItem(position);
        // convertView is not reused: each call builds a new card with its own views.
        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);

        ImageView image = new ImageView(mContext);
        // Height 0 with weight 1 gives the picture all the height the wrapped text leaves.
        card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        StaticBinding.setPicassoUri(image, item.getImagePath());

        TextView question = new TextView(mContext);
        question.setTextAppearance(mContext, R.style.TntTextAppearance_Statement);
        question.setGravity(Gravity.CENTER);
        question.setText(item.getQuestion());
        card.addView(question, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }
}
