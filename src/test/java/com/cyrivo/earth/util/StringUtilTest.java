/*
 * Pins example inputs and outputs for StringUtil's URL query, price, numeral, phone mask and phone
 * check helpers.
 */
package com.cyrivo.earth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text rules that pages, prices, stations and the phone form rely on. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void textRulesTheScreensRelyOn() {
        // An existing parameter is removed from its place and appended with the new value, so
        // ln=0&x=1 becomes x=1&ln=1. A URL with no query gets ? followed by the pair.
        assertEquals("https://w.example/p?x=1&ln=1", StringUtil.replaceUrlQuery("https://w.example/p?ln=0&x=1", "ln", "1"));
        assertEquals("https://w.example/p?performance=high", StringUtil.replaceUrlQuery("https://w.example/p", "performance", "high"));

        // Cents are divided by 100 and trailing zeros are removed. 1990 gives 19.9, 2000 gives 20
        // with no point, and 1 gives 0.01.
        assertEquals("19.9", StringUtil.formatPriceFromCent(1990));
        assertEquals("20", StringUtil.formatPriceFromCent(2000));
        assertEquals("0.01", StringUtil.formatPriceFromCent(1));

        assertEquals("一", StringUtil.cvt(1, true));
        // Ten is written without a leading one, and 105 gets the zero character for its empty tens
        // place.
        assertEquals("十", StringUtil.cvt(10, true));
        assertEquals("十二", StringUtil.cvt(12, true));
        assertEquals("二十", StringUtil.cvt(20, true));
        assertEquals("一百零五", StringUtil.cvt(105, true));

        // The first three and last four digits stay, and the middle four become stars.
        assertEquals("138****5678", StringUtil.formatSecretPhoneNumber("13812345678"));

        assertTrue(StringUtil.isMobileSimple("13812345678"));
        // Eleven digits starting with 1 pass. Ten digits, or a leading 2, fail.
        assertFalse(StringUtil.isMobileSimple("1381234567"));
        assertFalse(StringUtil.isMobileSimple("23812345678"));
    }
}
