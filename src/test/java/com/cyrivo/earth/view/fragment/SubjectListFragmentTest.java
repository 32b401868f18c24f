/*
 * Drives the subject path through the running home screen. Tapping the subject icon opens
 * SubjectListFragment, whose list must reach four subjects with the first one flagged new. Tapping
 * that row opens SubjectDetailFragment with two videos, and tapping the first video must post a
 * flyToCenter call. The end state is then read from the activity-scoped EarthVideoViewModel and
 * SubjectViewModel.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.Posted;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;

import org.junit.Test;

import androidx.lifecycle.ViewModelProvider;

/** Subjects: the list from the home icon, a subject's videos, and playing one of them. */
public class SubjectListFragmentTest extends StandInTest {

    @Test
    public void opensASubjectAndPlaysItsVideo() {
        EarthHomeActivity home = enterHome("13800004001");
        Posted posted = Posted.record();
        home.viewBinding.ivEarthHomeSubject.performClick();
        idleUntil("subject list", () -> find(home, SubjectListFragment.class) != null, 10000);
        RecyclerView subjects = find(home, SubjectListFragment.class).viewBinding.recyclerView;
        idleUntil("subjects", () -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 4, 10000);
        advance(500);
        // The advance(500) above lets the list lay out first. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out yet, and the chained itemView would then
        // throw a NullPointerException.
        View first = subjects.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(com.cyrivo.earth.R.id.iv_subject_list_new).getVisibility());

        first.performClick();
        idleUntil("subject detail", () -> find(home, SubjectDetailFragment.class) != null, 10000);
        SubjectDetailFragment detail = find(home, SubjectDetailFragment.class);
        assertEquals("中国之旅", detail.viewBinding.tvSubjectDetailTitle.getText().toString());
        RecyclerView videos = detail.viewBinding.recyclerView;
        assertEquals(2, videos.getAdapter().getItemCount());
        advance(500);
        // The same layout wait applies here, and the tap goes to the data_container view inside
        // the row.
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.cyrivo.earth.R.id.data_container).performClick();
        idleUntil("fly", () -> posted.has("flyToCenter"), 10000);
        assertTrue(posted.js("flyToCenter").contains("116.57"));
        // ViewModelProvider(home) hands back the instances scoped to the activity, so these checks
        // read the state the taps above left behind, not fresh view models. The tapped subject at
        // position 0 must now be marked read.
        EarthVideoViewModel videoViewModel = new ViewModelProvider(home).get(EarthVideoViewModel.class);
        assertEquals(2, videoViewModel.findNextVideo().getId());
        assertTrue(new ViewModelProvider(home).get(SubjectViewModel.class).getSubjectList().get(0).isRead());
    }
}
