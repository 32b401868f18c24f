/*
 * Covers two panels reached from VideoDetailFragment once playFromPage has started a video. The
 * share test taps the share icon twice. The first time it copies the link, which is checked in the
 * system clipboard and in the latest toast; the second time it picks a WeChat session, which must
 * only toast that WeChat is missing. The report test goes through the player's more icon to
 * VideoPlayerMoreFragment and then ReportDialogFragment. It checks the dialog's window background
 * colour, three reasons, and a submit button that stays off until a reason is picked. It then
 * expects a report/create request, the dialog closing and a success toast.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the video detail panel opens: the share panel and the report dialog. */
public class VideoDetailFragmentTest extends StandInTest {

    @Test
    public void sharesTheVideoLinkAndTellsThatWechatIsMissing() {
        EarthHomeActivity home = enterHome("13800002001");
        VideoDetailFragment detail = playFromPage(home, 1);
        detail.viewBinding.ivVideoDetailNormalModeShare.performClick();
        idleUntil("share panel", () -> find(home, EarthShareDialogFragment.class) != null, 10000);
        find(home, EarthShareDialogFragment.class).viewBinding.tvShareRightPanelCopyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the test server's base URL followed by share/1, so the link follows
        // whatever server address the app is using.
        assertEquals(server.baseUrl() + "share/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.share_copy_link_tips), ShadowToast.getTextOfLatestToast());

        // ShadowLooper.idle runs every task queued on the main thread, so whatever the copy tap
        // left pending finishes before the share icon is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        detail.viewBinding.ivVideoDetailNormalModeShare.performClick();
        idleUntil("share panel", () -> find(home, EarthShareDialogFragment.class) != null, 10000);
        find(home, EarthShareDialogFragment.class).viewBinding.tvShareRightPanelWechatSession.performClick();
        // Robolectric's package manager has no WeChat package installed, so this tap can only
        // produce the uninstalled tip.
        assertEquals(home.getString(R.string.wechat_uninstalled_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsTheVideoWithAChosenReason() {
        EarthHomeActivity home = enterHome("13800002002");
        VideoDetailFragment detail = playFromPage(home, 2);
        detail.viewBinding.videoPlayer.findViewById(R.id.iv_earth_video_player_more).performClick();
        // Fragment transactions are committed through the main looper, so the looper is idled
        // before find can see VideoPlayerMoreFragment, and again below for ReportDialogFragment.
        shadowOf(Looper.getMainLooper()).idle();
        find(home, VideoPlayerMoreFragment.class).viewBinding.llVideoPlayerMoreReport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReportDialogFragment report = find(home, ReportDialogFragment.class);
        // The cast throws ClassCastException unless the dialog's decor view background is a
        // ColorDrawable.
        int background = ((ColorDrawable) report.getDialog().getWindow().getDecorView().getBackground()).getColor();
        assertEquals(ContextCompat.getColor(home, R.color.dialog_background), background);
        RecyclerView reasons = report.viewBinding.recyclerView;
        assertEquals(3, reasons.getAdapter().getItemCount());
        assertFalse(report.viewBinding.tvReportSubmit.isEnabled());

        // Picking the row at position 1 is enough to enable submit; before it, no reason is chosen
        // and the button stays disabled.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(report.viewBinding.tvReportSubmit.isEnabled());
        awaitCall("v3/earthbff/report/create", () -> report.viewBinding.tvReportSubmit.performClick());
        // The dialog must leave the activity once the report request has gone out, and only then
        // is the toast read.
        idleUntil("report sent", () -> find(home, ReportDialogFragment.class) == null, 10000);
        assertEquals(home.getString(R.string.earth_video_player_report_success), ShadowToast.getTextOfLatestToast());
    }
}
