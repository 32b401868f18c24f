/*
 * Runs the Monki pages inside a home started by HomeTest. It covers the entrance and microphone
 * grant, a spoken question and its spoken answer, the flight to the answered place and the next
 * question, the stories row for the visible map area, and a story's detail with collect and
 * uncollect confirmed on the server. It also covers a story opened from the collection list, a
 * story tapped while the voice is not ready, and the entrance hidden for one account. Voice input
 * is queued with SpeechRecognizer.hear, TextToSpeech readiness is signalled by hand through
 * readyVoice, and the page's JavaScript calls are read with lastJs and answered with reply. Most
 * waits use idleUntil because answers arrive asynchronously.
 */
package com.cyrivo.earth.monki.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.HomeTest;
import com.cyrivo.earth.R;
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean;
import com.cyrivo.earth.monki.business.request.MonkiStoriesRequest;
import com.cyrivo.earth.monki.business.request.MonkiStoryCollectionRequest;
import com.cyrivo.earth.view.activity.CollectionActivity;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Monki: the entrance, a spoken question and its spoken answer, the stories row and a story. */
public class MonkiInteractionFragmentTest extends HomeTest {

    /** What the page answers to getCornersCoordinate: the view from Chengdu to Beijing. */
    private static final String CHINA = "\"{\\\"west\\\":100,\\\"east\\\":120,\\\"north\\\":45,\\\"south\\\":25}\"";

    /**
     * Sent as the story content when the collection test collects a story; the same text must
     * later be spoken in full when that story is opened.
     */
    private static final String PYRAMIDS = "沙漠里站着三座大大的金字塔。古埃及人用一块块大石头把它们堆起来。它们已经在那里站了四千多年。";

    /**
     * Set by openMonki; it stays null when the click brings up the microphone prompt instead of
     * the page.
     */
    private MonkiInteractionFragment page;

    /**
     * Clicks the home's Monki button, lets 500 ms pass, then records the attached
     * MonkiInteractionFragment, or null if none.
     */
    private void openMonki() {
        home.findViewById(R.id.iv_earth_home_monki).performClick();
        advance(500);
        page = find(home, MonkiInteractionFragment.class);
    }

    /** The speech engine of the page last opened says it is ready. */
    private static TextToSpeech readyVoice() {
        // The shadow only remembers the last TextToSpeech created, so this must be called after
        // the page or story that owns the voice has opened. Firing onInit with SUCCESS is what
        // makes that voice ready to speak.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static boolean shown(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Asks the server directly, not through the page, for the stories in the same
     * west/east/north/south box as CHINA, and returns the collected flag of the named one. A
     * missing story throws, so a wrong name fails instead of reading as uncollected.
     */
    private boolean collectedOnServer(String storyName) {
        MonkiStoriesRequest china = new MonkiStoriesRequest();
        china.setWest(100.0);
        china.setEast(120.0);
        china.setNorth(45.0);
        china.setSouth(25.0);
        try {
            // execute() runs the call on the test thread. An IOException is rethrown unchecked so
            // this method can be used inside idleUntil's lambda.
            for (MonkiStoryBean story : Api.getService().getMonkiStories(china).execute().body().data) {
                if (story.getStoryName().equals(storyName)) {
                    return story.isCollected();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new AssertionError("no story " + storyName);
    }

    @Test
    public void monkiAnswersASpokenQuestionAloudThenFliesToThePlace() {
        startHome("13900000301");
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_earth_home_monki).getVisibility());
        openMonki();
        // Without the microphone granted, the first click shows a confirmation dialog instead of
        // the page.
        assertNull(page);
        click(find(home, CommonConfirmationDialogFragment3.class), R.id.tv_common_confirmation3_positive_btn);
        // The home asks for the microphone with request code 90, and the same code is fed back
        // below.
        assertEquals(90, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The question is queued before the permission result arrives, so the recognizer started
        // by the grant hears this text.
        SpeechRecognizer.hear("长城有多长");
        // Robolectric does not deliver permission results on its own, so the grant is passed to
        // the home by hand.
        home.onRequestPermissionsResult(90, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        advance(500);
        page = find(home, MonkiInteractionFragment.class);
        assertEquals("{\"mode\":1}", lastJs("switchStoryMode"));
        TextToSpeech voice = readyVoice();
        RecyclerView chat = page.requireView().findViewById(R.id.recycler_view);
        String answer = "你问的是：长城有多长。我们一起去北京看看吧！北京是中国的首都。这里有长城和故宫。";
        // The answer is spoken in pieces, so the pieces are joined and compared with the whole
        // text, which opens by repeating the question.
        idleUntil("answer spoken", () -> String.join("", shadowOf(voice).getSpokenTextList()).equals(answer), 10000);
        assertEquals(3, chat.getAdapter().getItemCount());
        // The page hides itself before asking the map to fly, and the flight call is read only
        // after that.
        idleUntil("page hidden for the flight", () -> !home.isMonkiInteractionPageShowing(), 10000);
        advance(500);
        String flight = lastJs("flyToPosition");
        assertTrue(flight, flight.contains("\"longitude\":116.4") && flight.contains("\"type\":\"center\""));
        // The next question is queued before the flight completes, because completion brings the
        // page back and it then hears this text.
        SpeechRecognizer.hear("埃及在哪里");
        bridge(home).flyToPositionComplete();
        advance(500);
        assertTrue(home.isMonkiInteractionPageShowing());
        // On coming back, the page asks the map for its corners again.
        assertNotNull(lastJs("getCornersCoordinate"));
        // how much of the answer each spoken piece holds depends on how far the stream has come
        idleUntil("next question asked", () -> String.join("", shadowOf(voice).getSpokenTextList()).contains("你问的是：埃及在哪里。"), 10000);
    }

    @Test
    public void aStoryFromTheRowIsToldAndCanBeCollectedAndUncollected() {
        // The microphone is granted first so that openMonki goes straight to the page.
        startHome("13900000302");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openMonki();
        readyVoice();
        // Answering getCornersCoordinate with the CHINA box makes the page load the stories for
        // that area, and two are expected.
        reply("getCornersCoordinate", CHINA);
        idleUntil("stories", () -> shown(page, R.id.tv_monki_interaction_story_refresh), 10000);
        RecyclerView row = page.requireView().findViewById(R.id.rv_monki_interaction_story);
        assertEquals(2, row.getAdapter().getItemCount());
        // Lets the RecyclerView lay out so that a view holder exists at position 0.
        advance(100);
        View tile = row.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("长城的故事", ((TextView) tile.findViewById(R.id.tv_monki_story_title)).getText().toString());
        tile.performClick();
        advance(500);
        MonkiStoryDetailFragment story = find(home, MonkiStoryDetailFragment.class);
        TextToSpeech voice = readyVoice();
        String content = "很久很久以前，人们在山上修了一道长长的城墙。城墙像一条巨龙，翻过一座又一座山。它就是长城，今天人们还能走在上面看风景。";
        // The collect button appears only once the story has been told, so its visibility marks
        // the end of speaking.
        idleUntil("story told", () -> shown(story, R.id.tv_monki_story_detail_collect), 10000);
        assertEquals(content, text(story, R.id.tv_monki_story_detail_content));
        assertEquals(content, String.join("", shadowOf(voice).getSpokenTextList()));
        // While the story detail is open, the interaction page is hidden.
        assertFalse(home.isMonkiInteractionPageShowing());
        story.requireView().findViewById(R.id.tv_monki_story_detail_collect).performClick();
        // The label switches as soon as the button is clicked, before the server answers; the
        // server state is checked separately below.
        assertEquals(context().getString(R.string.monki_story_collected), text(story, R.id.tv_monki_story_detail_collect));
        idleUntil("collected", () -> collectedOnServer("长城的故事"), 10000);
        // storyDetailBean is a private field of the fragment, read by reflection to see the id it
        // holds.
        MonkiStoryBean bean = ReflectionHelpers.getField(story, "storyDetailBean");
        // Waits until the bean's id has moved off 1 after collecting, so the uncollect click below
        // runs only after the collect answer has updated the bean.
        idleUntil("like id taken", () -> bean.getId() != 1, 10000);
        story.requireView().findViewById(R.id.tv_monki_story_detail_collect).performClick();
        assertEquals(context().getString(R.string.monki_story_uncollected), text(story, R.id.tv_monki_story_detail_collect));
        idleUntil("uncollected", () -> !collectedOnServer("长城的故事"), 10000);
        story.requireView().findViewById(R.id.iv_monki_story_detail_close).performClick();
        advance(500);
        // Closing the story removes its fragment and brings the interaction page back.
        assertNull(find(home, MonkiStoryDetailFragment.class));
        assertTrue(home.isMonkiInteractionPageShowing());
    }

    @Test
    public void aStoryWhileTheVoiceIsNotReadySaysSo() {
        startHome("13900000304");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openMonki();
        // readyVoice is never called here, so the voice is still uninitialised when the story is
        // tapped.
        reply("getCornersCoordinate", CHINA);
        RecyclerView row = page.requireView().findViewById(R.id.rv_monki_interaction_story);
        idleUntil("stories", () -> row.getAdapter().getItemCount() == 2, 10000);
        advance(100);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil("not ready", () -> ShadowToast.showedToast("Monki还没准备好~请稍后再试"), 10000);
    }

    @Test
    public void aStoryOpenedFromTheCollectionIsToldWhereItHappened() throws IOException {
        startHome("13900000303");
        // The story is collected through the API first, so the collection list holds exactly one
        // entry to open.
        MonkiStoryCollectionRequest pyramids = new MonkiStoryCollectionRequest();
        pyramids.setStoryName("金字塔的秘密");
        pyramids.setStoryContent(PYRAMIDS);
        pyramids.setCategoryType(2);
        pyramids.setLocation("开罗");
        assertEquals(0, Api.getService().collectMonkiStory(pyramids).execute().body().code);
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        idleUntil("collection", () -> list.getAdapter().getItemCount() == 1, 10000);
        advance(1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        advance(500);
        // Tapping the entry closes the collection screen and hands the story to the home, which
        // flies the map before showing it.
        assertTrue(collection.isFinishing());
        String flight = lastJs("flyToPosition");
        assertTrue(flight, flight.contains("\"longitude\":31.13") && flight.contains("\"type\":\"center\""));
        // The detail appears only after the flight reports completion, not when the flight starts.
        assertNull(find(home, MonkiStoryDetailFragment.class));
        bridge(home).flyToPositionComplete();
        advance(500);
        MonkiStoryDetailFragment story = find(home, MonkiStoryDetailFragment.class);
        TextToSpeech voice = readyVoice();
        assertEquals("金字塔的秘密", text(story, R.id.tv_monki_story_detail_title));
        idleUntil("story told", () -> String.join("", shadowOf(voice).getSpokenTextList()).equals(PYRAMIDS), 10000);
        // A story opened from the collection already shows as collected.
        assertEquals(context().getString(R.string.monki_story_collected), text(story, R.id.tv_monki_story_detail_collect));
    }

    @Test
    public void theEntranceStaysHiddenForTheBlockedNumber() {
        // For this account the entrance is INVISIBLE, not GONE.
        startHome("13000000000");
        assertEquals(View.INVISIBLE, home.findViewById(R.id.iv_earth_home_monki).getVisibility());
    }

    /**
     * Clicks a view inside the fragment, then advances 500 ms so that whatever the click posts can
     * run.
     */
    private void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        advance(500);
    }
}
