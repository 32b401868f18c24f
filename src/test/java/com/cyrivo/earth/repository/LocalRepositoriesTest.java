/*
 * Exercises the local database through the code that uses it: search history through
 * SearchViewModel, the new-subject flag through SubjectViewModel, and play positions through
 * EarthVideoPlayTimeRepository. The subject test follows one loaded list through four states:
 * unread, all marked read, one raised update_version, and signed out.
 */
package com.cyrivo.earth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.view.viewmodel.SearchViewModel;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;

import org.junit.Test;

import java.util.Arrays;

/** What the app keeps in its local database: search history, subjects seen, video play positions. */
public class LocalRepositoriesTest extends StandInTest {

    @Test
    public void searchHistoryIsNewestFirstWithoutRepeats() {
        SearchViewModel search = new SearchViewModel();
        for (String keyword : new String[]{"长城", "金字塔", "长城"}) {
            search.updateKeyword(keyword);
            // Time is idled after each keyword so each write lands before the next, and the
            // history order follows the typing order.
            idleFor(5);
        }
        // Typing 长城 a second time moves it to the front without adding a second copy.
        assertEquals(Arrays.asList("长城", "金字塔"), search.getKeywordsHistory());
    }

    @Test
    public void subjectsStayNewUntilOpenedOrUpdated() {
        signIn("13700000050");
        SubjectViewModel subjects = new SubjectViewModel();
        boolean[] loaded = {false};
        // observeForever needs no lifecycle owner; the flag records whether the result that
        // arrived was a success.
        subjects.loadSubjectList().observeForever(r -> loaded[0] = r.success());
        idleUntil("subjects", () -> loaded[0], 10000);
        // hasNewSubject reflects the last sync, so a sync precedes every check after a change.
        subjects.syncSubjectListReadStatus();
        assertTrue(subjects.hasNewSubject());

        for (EarthSubjectBean subject : subjects.getSubjectList()) {
            subjects.uploadSubjectReadStatus(subject);
        }
        subjects.syncSubjectListReadStatus();
        assertFalse(subjects.hasNewSubject());

        EarthSubjectBean updated = subjects.getSubjectList().get(0);
        // Raising update_version on a subject already read makes it count as new again.
        updated.setUpdate_version(updated.getUpdate_version() + 1);
        subjects.syncSubjectListReadStatus();
        assertTrue(subjects.hasNewSubject());

        EarthLoginManager.getInstance().clearLoginInfo();
        // Once the login is cleared, no subject counts as new.
        subjects.syncSubjectListReadStatus();
        assertFalse(subjects.hasNewSubject());
    }

    @Test
    public void playPositionIsKeptPerUserAndVideo() {
        signIn("13700000051");
        String userId = EarthAccountInfoManager.getInstance().getUserId();
        EarthVideoPlayTimeRepository.update(EarthVideoPlayTimeRepository.generateKey(userId, "12"), 35);
        EarthVideoPlayTimeRepository.update(EarthVideoPlayTimeRepository.generateKey(userId, "12"), 48);
        assertEquals(Integer.valueOf(48), EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(userId, "12")));
        assertNull(EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(userId, "13")));
        // Appending "0" to the user id gives a different user's key, which must not see this
        // user's position.
        assertNull(EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(userId + "0", "12")));
    }
}
