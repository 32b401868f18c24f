/*
 * Static, stateless formatting helpers for text shown to the user. The four tables serve only cvt
 * and are indexed by digit value and by place: ones, tens, hundreds, thousands.
 */
package com.cyrivo.earth.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.cyrivo.earth.view.widget.CenterImageSpan;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Locale;

public class StringUtil {

    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] CHINESE_CAPITAL_DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] CHINESE_UNITS = {"", "十", "百", "千"};
    private static final String[] CHINESE_CAPITAL_UNITS = {"", "拾", "佰", "仟"};

    public static String getExceptionInfo(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes the full trace, causes included, into the writer.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * "+86" and " 86" become "86".
     */
    public static String formatCountryCode(String countryCode) {
        // Trims, then removes every plus sign, not just a leading one; null gives an empty string.
        return countryCode == null ? "" : countryCode.trim().replace("+", "");
    }

    /**
     * Sets the query parameter key of url to value, replacing any value it had.
     */
    public static String replaceUrlQuery(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            // Null or empty input comes back unchanged.
            return url;
        }
        Uri uri = Uri.parse(url);
        // The query is rebuilt without key, and key is appended last; every value of the other
        // names is kept. For example, a?x=1&k=2&y=3 with k=9 gives a?x=1&y=3&k=9.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String oldValue : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, oldValue);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build().toString();
    }

    /**
     * "13812345678" becomes "138****5678".
     */
    public static String formatSecretPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 7) {
            // Fewer than seven characters can't hold the kept three and four without overlap, so
            // such input is returned as it is; null gives an empty string.
            return phoneNumber == null ? "" : phoneNumber;
        }
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileSimple(String mobile) {
        // matches tests the whole string, so a leading +86 or any spaces make it fail.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 1990 cents become "19.9", 2000 cents "20".
     */
    public static String formatPriceFromCent(int cent) {
        // BigDecimal keeps the shift exact with no float rounding; -150 gives "-1.5".
        return new BigDecimal(cent).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * Two decimals: 6 becomes "6.00".
     */
    public static String formatBalance(float balance) {
        // Locale.US fixes the decimal point whatever the device language.
        return String.format(Locale.US, "%.2f", balance);
    }

    /**
     * Meters: under 1000 as "850m", else kilometers with one decimal, "1.5km".
     */
    public static String formatDistance(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        // 1549 m gives 1.549, rounded half up to 1.5, so "1.5km"; 2000 m gives 2.0, and stripping
        // zeros leaves "2km".
        return new BigDecimal(meters / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "km";
    }

    /**
     * A number from 0 to 9999 in Chinese numerals: 12 is "十二" (simple) or "壹拾贰".
     */
    public static String cvt(int number, boolean simple) {
        String[] digits = simple ? CHINESE_DIGITS : CHINESE_CAPITAL_DIGITS;
        String[] units = simple ? CHINESE_UNITS : CHINESE_CAPITAL_UNITS;
        if (number == 0) {
            return digits[0];
        }
        String text = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        // Set when zeros follow a written digit. A single 零 is written before the next nonzero
        // digit, so runs of zeros collapse and trailing zeros vanish.
        boolean pendingZero = false;
        // 1010 in the simple form: the 1 at thousands gives 一千, and the 0 sets pendingZero. The 1
        // at tens adds 零一十, because the 十 rule holds only at the start. The last 0 is dropped,
        // giving 一千零一十.
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                pendingZero = result.length() > 0;
                continue;
            }
            if (pendingZero) {
                result.append(digits[0]);
                pendingZero = false;
            }
            // Ten to nineteen read 十, 十一... in the simple form.
            if (!(simple && digit == 1 && unit == 1 && result.length() == 0)) {
                result.append(digits[digit]);
            }
            result.append(units[unit]);
        }
        return result.toString();
    }

    /**
     * The text with the characters from start to end replaced by the drawable, at width x height
     * or its own size.
     */
    public static SpannableString generateDrawableSpannableString(Context context, @DrawableRes int drawableRes,
                                                                  Integer width, Integer height, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // If the resource gives no drawable, the text comes back without a span.
        if (drawable != null) {
            // A null width or height falls back to the drawable's own size on that axis.
            drawable.setBounds(0, 0, width != null ? width : drawable.getIntrinsicWidth(),
                    height != null ? height : drawable.getIntrinsicHeight());
            // start and end must lie within text; setSpan throws otherwise.
            spannableString.setSpan(new CenterImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
