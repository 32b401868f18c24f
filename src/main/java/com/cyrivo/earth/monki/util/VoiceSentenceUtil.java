/*
 * Static text helpers for streamed voice chat. They look up values for a key in JSON-like text
 * with a regex instead of a parser, and split streamed text at its last punctuation mark. They
 * also strip real and escaped line breaks and tabs, measure length in GB2312 bytes, and cut
 * finished blank-line-terminated events off a growing buffer. The methods share no state, and
 * takeCompletedEvents is the only one that changes its argument.
 */
package com.cyrivo.earth.monki.util;

import android.text.TextUtils;

import com.cyrivo.earth.util.log.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VoiceSentenceUtil {

    /**
     * Private so that the class, whose members are all static, is never instantiated.
     */
    private VoiceSentenceUtil() {

    }

    /**
     * Returns every value found for key, in order of appearance and at any nesting depth. The
     * pattern accepts a quoted string with no inner quotes, a run of digits, or a brace block up
     * to the first closing brace. For {"id":7,"id":"x"} and key id, the result is ["7", "x"].
     */
    public static List<String> getStringValuesFromJsonStr(String jsonStr, String key) {
        List<String> keyValues = new ArrayList<>();
        String regex = "\"" + key + "\"\\s*:\\s*(\"[^\"]*\"|\\d+|\\{.*?\\})";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(jsonStr);

        while (matcher.find()) {
            String value = matcher.group(1);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // Quoted strings lose their surrounding quotes; numbers and brace blocks are kept
            // verbatim.
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            keyValues.add(value);
        }
        return keyValues;
    }

    /**
     * 获取下一句返回的话语（标点符号为分割）
     *
     * @param str     分割对象
     * @param isFinal 是否为结束语
     * @return 下一语句
     */
    public static String getNextSentence(String str, boolean isFinal) {
        Logger.info("拆句子-完整的：" + str);
        String re = "[，。！？；,.!?;~]";
        // The greedy .* runs to the last punctuation mark within a line, so "Hi, how are you? I"
        // yields "Hi, how are you?" and leaves the unpunctuated tail for a later chunk.
        Pattern pattern = Pattern.compile(".*" + re);
        Matcher matcher = pattern.matcher(str);
        String sentence = "";
        if (matcher.find()) {
            sentence = matcher.group();
        }
        // Text with no punctuation is returned whole only for the final chunk; otherwise an empty
        // string signals that more text is needed.
        if (!TextUtils.isEmpty(sentence)) {
            Logger.info("拆句子-截取的：" + sentence);
            return sentence;
        } else if (isFinal) {
            Logger.info("拆句子-返回剩余全部：" + str);
            return str;
        }
        return "";
    }

    public static String getPrettierSentence(String sentence) {
        // Real newline, tab and carriage-return characters and their two-character escaped forms
        // go first, and any remaining backslashes go last. Stripping backslashes earlier would
        // leave the letters n, t and r behind.
        return sentence.replaceAll("\\n", "")
                .replaceAll("\\\\n", "")
                .replaceAll("\\t", "")
                .replaceAll("\\\\t", "")
                .replaceAll("\\r", "")
                .replaceAll("\\\\r", "")
                .replaceAll("\\\\", "");
    }

    public static int getChatLengthByString(String inputString) {
        try {
            // Encoding to GB2312 and decoding as ISO-8859-1 maps each byte to one char, so the
            // length is the GB2312 byte count. For example, "ab中" gives 4: one byte per ASCII
            // letter and two for the Chinese character.
            String newStr = new String(inputString.getBytes("GB2312"), StandardCharsets.ISO_8859_1);
            return newStr.length();
        } catch (Exception e) {
            // If the conversion throws, the plain char count is used instead.
            return inputString.length();
        }
    }

    /**
     * Uses the same pattern as getStringValuesFromJsonStr but keeps only the first match, and
     * returns an empty string when the key is absent.
     */
    public static String extractValue(String jsonStr, String key) {
        String keyValue = "";
        String regex = "\"" + key + "\"\\s*:\\s*(\"[^\"]*\"|\\d+|\\{.*?\\})";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(jsonStr);

        if (matcher.find()) {
            String value = matcher.group(1);
            if (value.startsWith("\"") && value.endsWith("\"")) {
                keyValue = value.substring(1, value.length() - 1);
            } else {
                keyValue = value;
            }
        }
        return keyValue;
    }

    /**
     * Removes and returns the text up to the last blank line ("\n\n" or "\n\r\n") that ends a
     * stream event, or returns null while no event is complete.
     */
    public static String takeCompletedEvents(StringBuilder pending) {
        int lf = pending.lastIndexOf("\n\n");
        int crlf = pending.lastIndexOf("\n\r\n");
        // Each separator found marks an end just past it (+2 or +3), and the later end wins. For
        // a\n\nb, lf is 1 and end is 3, so a\n\n is returned and b stays pending.
        int end = Math.max(lf < 0 ? 0 : lf + 2, crlf < 0 ? 0 : crlf + 3);
        // end is 0 only when neither separator exists, because a match at index 0 still gives end
        // 2 or 3.
        if (end == 0) {
            return null;
        }
        String completed = pending.substring(0, end);
        // Deleting the returned prefix leaves any partial event in the caller's buffer, so later
        // appends can complete it.
        pending.delete(0, end);
        return completed;
    }
}
