/*
 * Checks the two UserInfoBean conditions that gate the new-user advertisement. first_login_at is
 * written in the "yyyy-MM-dd HH:mm:ss" form at offsets on either side of the seven-day bound, and
 * user_type decides isUnpaidUser.
 */
package com.cyrivo.earth.business.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The gate of the new-user advertisement: an unpaid user whose first login lies in the last 7 days. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoBeanTest {

    /**
     * Subtracts a fractional number of days from now and formats the result in the default locale.
     * A negative value gives a future time: -1 gives this hour tomorrow.
     */
    private static String daysAgo(double days) {
        long millis = System.currentTimeMillis() - (long) (days * TimeUnit.DAYS.toMillis(1));
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    @Test
    public void firstLoginCountsOnlyWithinTheLastSevenDays() {
        UserInfoBean user = new UserInfoBean();
        // 6.9 and 7.1 days lie 2.4 hours either side of the bound, far more than the time the test
        // takes, so neither can drift across it.
        user.first_login_at = daysAgo(6.9);
        assertTrue(user.isFirstLoginWithin7DaysExact());
        user.first_login_at = daysAgo(7.1);
        assertFalse(user.isFirstLoginWithin7DaysExact());
        // A first login in the future and text that does not parse must both count as outside the
        // window.
        user.first_login_at = daysAgo(-1);
        assertFalse(user.isFirstLoginWithin7DaysExact());
        user.first_login_at = "not a date";
        assertFalse(user.isFirstLoginWithin7DaysExact());
    }

    @Test
    public void onlyUserTypeThreeHasPaid() {
        UserInfoBean user = new UserInfoBean();
        // A fresh bean with no user_type counts as unpaid.
        assertTrue(user.isUnpaidUser());
        user.user_type = "3";
        assertFalse(user.isUnpaidUser());
    }
}
