/*
 * Shows collected items as tabbed pages: a ViewPager holds a video-collection list and, unless the
 * publish-channel check in Build is true, a digger-collection list, with the TabLayout built from
 * the pager. Every tab title starts with a count of "0". The public setters rewrite a title when
 * they are given a real count. When the channel check is true, only the video page exists and the
 * tab strip is hidden. The video title, including each later count update, then goes to the title
 * bar instead.
 */
package com.cyrivo.earth.view.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityCollectionBinding;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.view.fragment.DiggerCollectionListFragment;
import com.cyrivo.earth.view.fragment.VideoCollectionListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//收藏
public class CollectionActivity extends BaseAppActivity<ActivityCollectionBinding> {

    @Override
    protected ActivityCollectionBinding createViewBinding() {
        return ActivityCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(VideoCollectionListFragment.getInstance());
        if(!Build.isSeewoPublishChannel()) {
            fragmentList.add(DiggerCollectionListFragment.getInstance());
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on page changes.
        // The adapter reads fragmentList captured above, so the page count is 1 or 2 depending on
        // the channel check.
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 is always the video page, and any other position is the digger page,
                // which only exists when two fragments were added. Building the video title here
                // also pushes it to the title bar on the single-page channel.
                if(position == 0) {
                    String videoTitle = getString(R.string.collection_list_tab_title_video_liked,"0");
                    handleVideoTitleShow(videoTitle);
                    return videoTitle;
                }else {
                    return getString(R.string.collection_list_tab_title_digger_follow,"0");
                }
            }
        });
        // With autoRefresh false, the tabs are not rebuilt from getPageTitle when the adapter's
        // data changes, so counts written by the setters are not reset to "0".
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager,false);
        viewBinding.tabLayout.setSelectedTabIndicator(R.drawable.collection_tag_indicator);
        if(Build.isSeewoPublishChannel()) {
            viewBinding.tabLayout.setVisibility(View.GONE);
        }
    }

    public void setVideoQuantityDisplay(int quantity) {
        String videoTitle = getString(R.string.collection_list_tab_title_video_liked,String.valueOf(quantity));
        // getTabAt returns null if the tab does not exist. The title-bar update below still runs
        // in that case.
        TabLayout.Tab tabAt = viewBinding.tabLayout.getTabAt(0);
        if(tabAt != null) {
            tabAt.setText(videoTitle);
        }
        handleVideoTitleShow(videoTitle);
    }

    public void setDiggerQuantityDisplay(int quantity) {
        // Index 1 exists only when the digger page was added. On the single-page channel
        // getTabAt(1) is null and this method does nothing.
        TabLayout.Tab tabAt = viewBinding.tabLayout.getTabAt(1);
        if (tabAt != null) {
            tabAt.setText(getString(R.string.collection_list_tab_title_digger_follow,String.valueOf(quantity)));
        }
    }

    private void handleVideoTitleShow(String title) {
        if(Build.isSeewoPublishChannel()) {
            viewBinding.titleBar.setTitleText(title);
        }
    }

}
