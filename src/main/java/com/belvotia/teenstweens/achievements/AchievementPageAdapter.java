/*
 * Serves one page per AchievementDetailVM to a ViewPager. Each page is inflated through its
 * binding and given its model, and the page's root view is also the key object the pager tracks.
 */
package com.belvotia.teenstweens.achievements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belvotia.teenstweens.databinding.AchievementViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the newly earned achievements, each from achievement_view.
 */
public class AchievementPageAdapter extends PagerAdapter {

    private List<AchievementDetailVM> mItems = new ArrayList<>();

    public void setItems(List<AchievementDetailVM> items) {
        // The given list is kept as is; notifyDataSetChanged makes the pager ask getCount again
        // and rebuild its pages.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With attachToParent true, the page is added to the container here, and destroyItem
        // removes it again.
        AchievementViewBinding binding = AchievementViewBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.setModel(mItems.get(position));
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page's root view as its key.
        return view == object;
    }
}
