/*
 * Walks the geography course screens on the home activity: the course list, a course's subjects, a
 * subject's lesson pages, and the lesson player with its extension videos. The helpers build on
 * each other in a fixed order. openCourses fills courses, openSubject needs it and fills lessons,
 * and playFirstLesson chains both, taps a lesson and fills play. Each step clicks a view and then
 * advances the clock or waits with idleUntil until the fragments have bound their server data. The
 * globe is driven through bridge(home) and checked through lastJs, which reads the last JS call
 * sent for a method name.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrivo.earth.HomeTest;
import com.cyrivo.earth.R;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.widget.EarthGeoLessonVideoPlayer;

import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Geography courses: the course list, a subject's lessons, a lesson's video, its extension videos. */
public class GeographyCourseFragmentTest extends HomeTest {

    /**
     * Set by openCourses, so every later helper needs openCourses to have run first.
     */
    private GeographyCourseFragment courses;
    private GeographyLessonFragment lessons;
    /**
     * Set once the lesson's player fragment exists, either in playFirstLesson or directly in a
     * test.
     */
    private GeographyLessonPlayFragment play;

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position not yet laid out, so callers
     * first wait for the adapter count and advance the clock.
     */
    private static View item(Fragment fragment, int position) {
        return list(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Gives the click's animations and posted work one second of clock time before the next
        // step inspects the views.
        advance(1000);
    }

    private void openCourses() {
        home.findViewById(R.id.iv_earth_home_geography_course).performClick();
        advance(500);
        courses = find(home, GeographyCourseFragment.class);
        // Waiting until the adapter holds two courses ensures the list is bound before item()
        // reads a row.
        idleUntil("courses", () -> list(courses).getAdapter().getItemCount() == 2, 10000);
        advance(1000);
    }

    private void openSubject(int course, int subject) {
        // The image container is clicked first to open the course's content, and then the subject
        // entry inside the same row is clicked.
        click(item(courses, course), R.id.cl_geography_course_image_container);
        // Subject 0 picks the planet entry and 1 the creature entry. Any other index throws
        // ArrayIndexOutOfBoundsException.
        click(item(courses, course), new int[]{R.id.ll_geography_course_subject_planet, R.id.ll_geography_course_subject_creature}[subject]);
        lessons = find(home, GeographyLessonFragment.class);
    }

    /**
     * Waits for the resumed child page whose list holds lessonCount items. index only labels the
     * wait, so pages are told apart by their counts: page 0 holds 2 lessons and page 1 holds 1.
     */
    private GeographyLessonListPageFragment lessonPage(int index, int lessonCount) {
        GeographyLessonListPageFragment[] page = {null};
        idleUntil("lessons of page " + index, () -> {
            for (Fragment f : lessons.getChildFragmentManager().getFragments()) {
                // ViewPager keeps neighbouring pages created. Checking isResumed together with the
                // count selects the intended page rather than the first child found.
                if (f.isResumed() && f.getView() != null && list(f).getAdapter().getItemCount() == lessonCount) {
                    page[0] = (GeographyLessonListPageFragment) f;
                }
            }
            return page[0] != null;
        }, 10000);
        advance(1000);
        return page[0];
    }

    /** The first lesson of the course's first subject, its globe flight done and its video set up. */
    private EarthGeoLessonVideoPlayer playFirstLesson() {
        openCourses();
        openSubject(0, 0);
        item(lessonPage(0, 2), 0).performClick();
        idleUntil("lesson", () -> find(home, GeographyLessonPlayFragment.class) != null, 10000);
        advance(1000);
        play = find(home, GeographyLessonPlayFragment.class);
        // The player stays hidden until the globe reports its flight finished, and calling the
        // bridge's completion does what the web page would do at that point.
        bridge(home).flyToPositionComplete();
        advance(1000);
        return play.requireView().findViewById(R.id.video_player);
    }

    @Test
    public void theCourseListShowsProgressAndOpensOnlyFreeCoursesToNonMembers() {
        startHome("13900000501");
        openCourses();
        // Opening the course list switches the globe to geography mode 1, and closing it below
        // switches back to mode 0.
        assertEquals("{\"mode\":1}", lastJs("switchGeoMode"));
        assertTrue(EarthHomeActivity.isInGeographyMode);
        assertEquals(View.GONE, home.findViewById(R.id.iv_earth_home_geography_course).getVisibility());
        View free = item(courses, 0), paid = item(courses, 1);
        assertEquals("认识地球", text(free, R.id.tv_geography_course_title));
        assertEquals("0/3", text(free, R.id.tv_geography_course_study_progress));
        assertEquals(View.VISIBLE, free.findViewById(R.id.fl_geography_course_free_trial).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.fl_geography_course_free_trial).getVisibility());
        // For a non-member, a paid course opens an alert instead of scrolling its content, so its
        // scrollY stays at 0.
        click(paid, R.id.cl_geography_course_image_container);
        assertNotNull(find(home, CommonAlertDialogFragment.class));
        assertTrue(paid.findViewById(R.id.cl_geography_course_content_container).getScrollY() == 0);
        find(home, CommonAlertDialogFragment.class).dismissAllowingStateLoss();
        click(free, R.id.cl_geography_course_image_container);
        assertTrue(free.findViewById(R.id.cl_geography_course_content_container).getScrollY() > 0);
        assertEquals("大陆", text(free, R.id.tv_geography_course_subject_planet_name));
        click(courses.requireView(), R.id.iv_geography_course_close);
        assertNull(find(home, GeographyCourseFragment.class));
        assertEquals("{\"mode\":0}", lastJs("switchGeoMode"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_earth_home_geography_course).getVisibility());
    }

    @Test
    public void aSubjectsTabsPageThroughItsModules() {
        startHome("13900000502");
        openCourses();
        // Opening the second subject lands directly on page 1, so the left tab arrow is what
        // brings page 0 into view.
        openSubject(0, 1);
        assertEquals("认识地球", text(lessons.requireView(), R.id.tv_geography_lesson_title));
        assertEquals("大陆", text(lessons.requireView(), R.id.tv_geography_lesson_tab_planet));
        assertEquals("海洋", text(lessons.requireView(), R.id.tv_geography_lesson_tab_creature));
        assertEquals(View.GONE, lessons.requireView().findViewById(R.id.fl_geography_lesson_tab_culture).getVisibility());
        ViewPager pager = lessons.requireView().findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("大堡礁", text(item(lessonPage(1, 1), 0), R.id.tv_geography_lesson_list_title));
        click(lessons.requireView(), R.id.iv_geography_lesson_tab_left);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("非洲的尼罗河", text(item(lessonPage(0, 2), 1), R.id.tv_geography_lesson_list_title));
        click(lessons.requireView(), R.id.fl_geography_lesson_tab_creature);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aLessonTappedInTheGridFliesTheGlobeThenShowsItsVideo() {
        startHome("13900000503");
        openCourses();
        openSubject(0, 0);
        View lesson = item(lessonPage(0, 2), 0);
        assertEquals("基础", text(lesson, R.id.tv_geography_lesson_list_tag));
        assertEquals(View.GONE, lesson.findViewById(R.id.tv_geography_lesson_list_learned).getVisibility());
        lesson.performClick();
        idleUntil("lesson", () -> find(home, GeographyLessonPlayFragment.class) != null, 10000);
        advance(1000);
        play = find(home, GeographyLessonPlayFragment.class);
        // The course and lesson fragments are hidden, not removed, so closing the player can show
        // the lesson list again with its state.
        assertTrue(courses.isHidden() && lessons.isHidden());
        assertTrue(lastJs("startPlayPoiv").contains("\"id\":1,"));
        assertTrue(lastJs("flyToPosition").contains("\"longitude\":116.57"));
        assertEquals(View.GONE, play.requireView().getVisibility());
        bridge(home).flyToPositionComplete();
        advance(1000);
        assertEquals(View.VISIBLE, play.requireView().getVisibility());
        assertEquals("亚洲的长城", text(play.requireView(), R.id.tv_geography_lesson_play_title));
        assertEquals("认识地球  >  长城有多长", text(play.requireView(), R.id.tv_geography_lesson_play_course_info));
        EarthGeoLessonVideoPlayer player = play.requireView().findViewById(R.id.video_player);
        assertEquals("1", player.getMediaBean().id);
        assertTrue(player.getMediaBean().video_url.endsWith("static/clip.mp4"));
    }

    @Test
    public void aFinishedLessonIsReportedAndCountsInTheCourseProgress() {
        startHome("13900000504");
        EarthGeoLessonVideoPlayer player = playFirstLesson();
        // onCompletion is called directly, so the lesson finishes without any real playback.
        player.onCompletion();
        advance(1000);
        click(play.requireView(), R.id.iv_geography_lesson_play_close);
        // Closing the player asks for confirmation. The negative button is the one that leaves, as
        // the assertions after it show.
        click(play.getChildFragmentManager().findFragmentByTag(CommonConfirmationDialogFragment3.class.getName()).requireView(), R.id.tv_common_confirmation3_negative_btn);
        assertNull(find(home, GeographyLessonPlayFragment.class));
        assertFalse(lessons.isHidden());
        assertEquals(View.VISIBLE, item(lessonPage(0, 2), 0).findViewById(R.id.tv_geography_lesson_list_learned).getVisibility());
        click(lessons.requireView(), R.id.iv_geography_lesson_close);
        click(courses.requireView(), R.id.iv_geography_course_close);
        // Reopening the list fetches progress again, so 1/3 shows that the finished lesson was
        // reported to the server.
        openCourses();
        assertEquals("1/3", text(item(courses, 0), R.id.tv_geography_course_study_progress));
        assertEquals(View.VISIBLE, item(courses, 0).findViewById(R.id.fl_geography_course_last_study).getVisibility());
    }

    @Test
    public void anExtensionVideoPlaysAfterTheLessonAndIsReported() {
        startHome("13900000505");
        EarthGeoLessonVideoPlayer player = playFirstLesson();
        player.onCompletion();
        advance(1000);
        View card = play.requireView().findViewById(R.id.cl_geography_lesson_extend_video_container1);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("熊猫的家", text(card, R.id.tv_geography_lesson_extend_video_title1));
        card.performClick();
        // The extension card swaps the player's title and media asynchronously, so the test waits
        // on the title.
        idleUntil("extension video", () -> "熊猫的家".equals(text(play.requireView(), R.id.tv_geography_lesson_play_title)), 10000);
        advance(1000);
        assertTrue(lastJs("startPlayPoiv").contains("\"id\":2,"));
        assertEquals(View.VISIBLE, play.requireView().findViewById(R.id.iv_geography_lesson_extend_video_tag).getVisibility());
        // Finishing the extension returns the player to the lesson it started from.
        player.onCompletion();
        advance(1000);
        assertEquals("亚洲的长城", text(play.requireView(), R.id.tv_geography_lesson_play_title));
        idleUntil("extension reported", () -> extensionDone(), 10000);
    }

    /**
     * Reads the server's extension list for id 101 through the API service, bypassing the UI.
     * execute() is synchronous, and IOException is rethrown unchecked so the idleUntil lambda can
     * call this method.
     */
    private static boolean extensionDone() {
        try {
            String user = EarthAccountInfoManager.getInstance().getUserId();
            return Api.getService().getGeographyExtendLessonList(user, 101).execute().body().data.get(0).is_complete;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
