/*
 * Reads the tags that EarthVideoViewModel.generateVideoTags builds for the video played from page
 * 1: three tags, with 世界遗产 first and 山 last. It then opens VideoRecommendationFullscreenFragment
 * directly for the last tag, expecting one video, and for the first tag, expecting three. Tapping
 * the first of those three must make the view model's next video the one with id 3.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;

import org.junit.Test;

import java.util.List;

/**
 * A video's tags (its dig lists, then its labels) and the page a tag opens: the dig list's videos,
 * or the other videos with that label. The fullscreen tag panel itself waits for 5 s of play more
 * than 10 s before the end, which the stand-in's 2 s clip never has, so the page is opened here
 * as the panel's tag tap opens it.
 */
public class VideoRecommendationFullscreenFragmentTest extends StandInTest {

    @Test
    public void aTagOpensItsVideosAndATappedOneBecomesThePlayList() {
        EarthHomeActivity home = enterHome("13800008001");
        playFromPage(home, 1);
        EarthVideoViewModel videos = new ViewModelProvider(home).get(EarthVideoViewModel.class);
        List<VideoTagBean> tags = videos.generateVideoTags();
        assertEquals(3, tags.size());
        assertEquals("世界遗产", tags.get(0).getTagText());
        assertEquals("山", tags.get(2).getTagText());

        RecyclerView labelList = open(home, tags.get(2));
        // isShown needs the RecyclerView and every ancestor to be visible and attached, so the
        // count is only accepted from a page that is actually on screen.
        idleUntil("label videos", () -> labelList.isShown() && labelList.getAdapter().getItemCount() == 1, 10000);

        RecyclerView digList = open(home, tags.get(0));
        idleUntil("dig list videos", () -> digList.isShown() && digList.getAdapter().getItemCount() == 3, 10000);
        // Lets the three rows lay out, since findViewHolderForAdapterPosition returns null before
        // that.
        advance(500);
        digList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_container).performClick();
        assertEquals(3, videos.findNextVideo().getId());
    }

    /**
     * Each call adds a new page through FragmentController.showFragmentInDecorView. advance(500)
     * runs before viewBinding is read so that the page has created its view.
     */
    private static RecyclerView open(EarthHomeActivity home, VideoTagBean tag) {
        VideoRecommendationFullscreenFragment page = VideoRecommendationFullscreenFragment.getInstance(tag);
        FragmentController.showFragmentInDecorView(home, page);
        advance(500);
        return page.viewBinding.recyclerView;
    }
}
