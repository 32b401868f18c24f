/*
 * Exercises the game inside one running EarthHomeActivity. openTask delivers a task link through
 * onNewIntent. The page side is driven by calling the bridge's onLoadClues, clickGuessOption,
 * clickGuessIntro and flyToPositionComplete directly, and results are read from the fragments
 * found afterwards and from lastJs and jsCalls. playTask1 brings task 1 to its board with the free
 * first clue shown and closed again, so the answer, exit and introduction tests all start with two
 * keys and no clue open.
 */
package com.cyrivo.earth.view.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.HomeTest;
import com.cyrivo.earth.R;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.SubjectDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The geography game: a task's clue board, keys, answers, the exit and the country introduction. */
public class GameClueListFragmentTest extends HomeTest {

    /**
     * Option JSON handed to clickGuessOption and clickGuessIntro. Only EGYPT has is_answer true,
     * and its name and parent_name reappear in the flyToSearchResult call after a right answer.
     */
    private static final String EGYPT = "{\"id\":\"EG\",\"title\":\"埃及\",\"title_en\":\"Egypt\",\"description\":\"尼罗河流过的国家\","
            + "\"is_answer\":true,\"poiv_id\":3,\"name\":\"埃及\",\"parent_name\":\"非洲\",\"nameabbrevation\":\"EG\"}";
    private static final String JAPAN = "{\"id\":\"JP\",\"title\":\"日本\",\"is_answer\":false,\"poiv_id\":5,\"name\":\"日本\","
            + "\"parent_name\":\"亚洲\",\"nameabbrevation\":\"JP\"}";
    /**
     * BRAZIL carries only an id, titles, is_answer and poiv_id 0. The introduction test expects it
     * to open with the name 巴西 and no video container.
     */
    private static final String BRAZIL = "{\"id\":\"BR\",\"title\":\"巴西\",\"title_en\":\"Brazil\",\"is_answer\":false,\"poiv_id\":0}";

    /**
     * Reassigned by every openTask. It stays null when the link brings up
     * CommonAlertDialogFragment instead of the board, as task 2 does in the first test.
     */
    private GameClueListFragment board;

    /** A link naming the task reaches the running home, as goHomePageStartGame sends it. */
    private void openTask(String id) {
        // Robolectric's ActivityController.newIntent delivers the intent to onNewIntent of the
        // activity already running, so the task opens over the current home rather than in a new
        // activity.
        homeController.newIntent(new Intent(home, EarthHomeActivity.class).putExtra(EarthHomeActivity.ARG_GAME_TASK_ID, id));
        // Either outcome ends the wait, because a refused task shows an alert and never adds the
        // board.
        idleUntil("task " + id, () -> find(home, GameClueListFragment.class) != null || find(home, CommonAlertDialogFragment.class) != null, 10000);
        advance(1000);
        board = find(home, GameClueListFragment.class);
    }

    /** Task 1 open and its clues loaded by the page, the free first clue shown and closed again. */
    private void playTask1(String mobile) {
        startHome(mobile);
        openTask("1");
        // The first clue's detail appears only after onLoadClues is reported and 5000 has been
        // advanced; the switch_off tap then closes that free clue.
        bridge(home).onLoadClues();
        advance(5000);
        click(board, R.id.iv_game_clue_detail_switch_off);
    }

    private void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        // Every tap is followed by advance(3000), so callers can read the tap's result on the next
        // line.
        advance(3000);
    }

    private String text(Fragment fragment, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private void clickClue(int position) {
        ((RecyclerView) board.requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
        advance(3000);
    }

    private boolean clueShown() {
        return board.requireView().findViewById(R.id.cl_game_clue_detail_root_container).getVisibility() == View.VISIBLE;
    }

    /**
     * An answer takes two steps: the bridge's option tap opens AnswerConfirmationDialogFragment,
     * and only its positive button sends the answer. The wait ends on whichever dialog comes back,
     * correct or incorrect.
     */
    private void answer(String option) {
        bridge(home).clickGuessOption(option);
        advance(1000);
        click(find(home, AnswerConfirmationDialogFragment.class), R.id.tv_answer_confirmation_positive_btn);
        idleUntil("answer posted", () -> find(home, AnswerCorrectlyDialogFragment.class) != null
                || find(home, AnswerIncorrectlyDialogFragment.class) != null, 10000);
        advance(1000);
    }

    private boolean inGame() {
        // Both the container's visibility and the static EarthHomeActivity.isInGameMode must
        // agree, so either one left set after leaving the game fails the check.
        return home.findViewById(R.id.fl_home_earth_game_container).getVisibility() == View.VISIBLE && EarthHomeActivity.isInGameMode;
    }

    @Test
    public void aLinkOpensItsTaskOrAsksANonMemberToBuy() {
        startHome("13900000201");
        openTask("2");
        // Task 2 is refused for this mobile with an alert and no board. Dismissing the alert lets
        // task 1 open cleanly next.
        assertNotNull(find(home, CommonAlertDialogFragment.class));
        assertNull(board);
        find(home, CommonAlertDialogFragment.class).dismissAllowingStateLoss();
        openTask("1");
        assertTrue(inGame());
        assertEquals("{\"mode\":1}", lastJs("switchMode"));
        assertTrue(lastJs("showConundrum").contains("\"game_id\":\"1\""));
        assertEquals("猜猜这是哪个国家", text(board, R.id.tv_game_clue_list_process));
        assertEquals("2", text(board, R.id.tv_game_clue_list_key_quantity));
        assertEquals(4, ((RecyclerView) board.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(shadowOf(home.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertEquals(View.GONE, home.findViewById(R.id.iv_earth_home_upload).getVisibility());
    }

    @Test
    public void eachLockedClueCostsAKeyUntilNoneAreLeft() {
        startHome("13900000202");
        openTask("1");
        bridge(home).onLoadClues();
        advance(5000);
        assertTrue(clueShown());
        assertEquals("这里有很古老的三角形建筑", text(board, R.id.tv_game_clue_detail_hint_text));
        // Back while a clue is open only closes the clue. No GameExitDialogFragment appears,
        // unlike back on the bare board in theExitConfirmLeavesTheGame.
        click(board, R.id.iv_game_clue_list_back);
        assertFalse(clueShown());
        assertNull(find(home, GameExitDialogFragment.class));
        // Key trace: reopening clue 0 keeps 2 keys, clues 1 and 2 take one each down to 0, and
        // clue 3 is then refused with the no-key toast and no detail.
        clickClue(0);
        assertEquals("2", text(board, R.id.tv_game_clue_list_key_quantity));
        click(board, R.id.iv_game_clue_detail_switch_off);
        for (int position = 1; position <= 2; position++) {
            clickClue(position);
            assertTrue(clueShown());
            click(board, R.id.iv_game_clue_detail_switch_off);
        }
        assertEquals("0", text(board, R.id.tv_game_clue_list_key_quantity));
        clickClue(3);
        assertFalse(clueShown());
        assertEquals(context().getString(R.string.game_clue_list_no_key_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRightAnswerEndsTheGameAtTheCountrysSubject() {
        playTask1("13900000203");
        answer(EGYPT);
        // fromType 2 in closePopup follows an answer; closing the country introduction posts
        // fromType 1 instead.
        assertEquals("{\"fromType\":2}", lastJs("closePopup"));
        AnswerCorrectlyDialogFragment correct = find(home, AnswerCorrectlyDialogFragment.class);
        assertEquals("埃及", text(correct, R.id.tv_answer_confirmation_text));
        assertNotNull(lastJs("showClue"));
        click(correct, R.id.tv_answer_correctly_positive_btn);
        assertFalse(inGame());
        assertNull(find(home, GameClueListFragment.class));
        assertEquals("{\"mode\":0}", lastJs("switchMode"));
        String area = lastJs("flyToSearchResult");
        assertTrue(area, area.contains("\"name\":\"埃及\"") && area.contains("\"parent_name\":\"非洲\""));
        // The subject for 埃及 opens only after flyToPositionComplete reports that the fly is done.
        bridge(home).flyToPositionComplete();
        idleUntil("country subject", () -> find(home, SubjectDetailFragment.class) != null, 10000);
        advance(1000);
        assertEquals("埃及", text(find(home, SubjectDetailFragment.class), R.id.tv_subject_detail_title));
    }

    @Test
    public void aWrongAnswerOffersARetryWithEveryKey() {
        playTask1("13900000204");
        // Opening clue 1 costs a key, taking 2 down to 1. The retry below restores 2 and posts
        // showConundrum again, for two calls in jsCalls counting the one from opening the task.
        clickClue(1);
        click(board, R.id.iv_game_clue_detail_switch_off);
        assertEquals("1", text(board, R.id.tv_game_clue_list_key_quantity));
        answer(JAPAN);
        click(find(home, AnswerIncorrectlyDialogFragment.class), R.id.tv_answer_incorrectly_positive_btn);
        assertTrue(inGame());
        assertEquals("2", text(board, R.id.tv_game_clue_list_key_quantity));
        assertEquals(2, jsCalls.stream().filter(call -> call.startsWith("showConundrum(")).count());
        answer(JAPAN);
        // Closing the incorrect dialog instead of retrying ends the game with no flyToSearchResult
        // call.
        click(find(home, AnswerIncorrectlyDialogFragment.class), R.id.iv_answer_incorrectly_close);
        assertFalse(inGame());
        assertNull(lastJs("flyToSearchResult"));
    }

    @Test
    public void theExitConfirmLeavesTheGame() {
        playTask1("13900000205");
        // Back with no clue open asks through GameExitDialogFragment. Its close icon keeps the
        // game; only the positive button leaves it, which removes the board and shows the
        // geography course icon again.
        click(board, R.id.iv_game_clue_list_back);
        click(find(home, GameExitDialogFragment.class), R.id.iv_game_exit_close);
        assertNull(find(home, GameExitDialogFragment.class));
        assertTrue(inGame());
        click(board, R.id.iv_game_clue_list_back);
        click(find(home, GameExitDialogFragment.class), R.id.tv_game_exit_positive_btn);
        assertFalse(inGame());
        assertNull(find(home, GameClueListFragment.class));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_earth_home_geography_course).getVisibility());
    }

    @Test
    public void theCountryIntroductionShowsTheCountryAndItsVideo() {
        playTask1("13900000206");
        bridge(home).clickGuessIntro(EGYPT);
        // The fragment is added before its data arrives, so the wait also needs
        // sv_country_introduction_data_container visible before the texts are read.
        idleUntil("introduction", () -> find(home, CountryIntroductionFragment.class) != null
                && find(home, CountryIntroductionFragment.class).requireView().findViewById(R.id.sv_country_introduction_data_container).getVisibility() == View.VISIBLE, 10000);
        CountryIntroductionFragment intro = find(home, CountryIntroductionFragment.class);
        assertEquals("Egypt", text(intro, R.id.tv_country_introduction_name_en));
        assertEquals("尼罗河流过的国家", text(intro, R.id.tv_country_introduction_description));
        assertEquals(View.VISIBLE, intro.requireView().findViewById(R.id.cl_country_introduction_video_player_container).getVisibility());
        click(intro, R.id.iv_country_introduction_close);
        assertNull(find(home, CountryIntroductionFragment.class));
        assertEquals("{\"fromType\":1}", lastJs("closePopup"));
        bridge(home).clickGuessIntro(BRAZIL);
        advance(1000);
        intro = find(home, CountryIntroductionFragment.class);
        assertEquals("巴西", text(intro, R.id.tv_country_introduction_name));
        assertEquals(View.GONE, intro.requireView().findViewById(R.id.cl_country_introduction_video_player_container).getVisibility());
    }
}
