/*
 * Downloads an SRT subtitle file on a background thread and parses it into VideoCaptionBean
 * entries with millisecond start and end times. It then serves the entry that covers a given
 * playback time. State is static and shared: the caption list plus a cursor, currentNode, which
 * load resets and getSrt moves to the last hit so later lookups start near it. Resetting, swapping
 * and reading the list happen under the class lock.
 */
package com.cyrivo.earth.view.component;

import android.text.TextUtils;

import com.cyrivo.earth.business.bean.VideoCaptionBean;
import com.cyrivo.earth.framework.EarthThread;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class VideoCaptionManager {

    /**
     * Matches a whole timing line such as "00:00:01,000 --> 00:00:04,000", with anything after it;
     * index lines and text lines don't match.
     */
    private static final String SRT_POSITION_TIME_EXPRESS = "\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d --> \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d.*";

    private static List<VideoCaptionBean> srtZHList = new ArrayList<>();

    private static int currentNode = 0;

    /**
     * Milliseconds per hour (3,600,000); MINUTE and SECOND follow the same scheme.
     */
    private static final int HOUR = 1000 * 60 * 60;

    private static final int MINUTE = 1000 * 60;

    private static final int SECOND = 1000;

    public static void load(final String srtUrl) {
        new EarthThread(new Runnable() {
            @Override
            public void run() {
                InputStream inStream = null;
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(srtUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    // Allows 5 s to connect and 30 s per read.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(30000);
                    inStream = conn.getInputStream();
                    // The clear happens only once a stream is open, so a connection failure keeps
                    // the previous captions. A failure while parsing leaves the list empty.
                    synchronized (VideoCaptionManager.class) {
                        currentNode = 0;

                        if (srtZHList != null)
                            srtZHList.clear();
                    }
                    // Parses outside the lock so getSrt isn't blocked; until the swap below it
                    // finds an empty list and returns null.
                    List<VideoCaptionBean> parsed = parse(inStream);
                    synchronized (VideoCaptionManager.class) {
                        currentNode = 0;
                        srtZHList = parsed;
                    }
                    if (srtZHList != null) {
                        srtZHList.isEmpty();
                    }
                } catch (Exception e) {
                    // Errors are only printed; no caller is told.
                    e.printStackTrace();
                } finally {
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private static List<VideoCaptionBean> parse(InputStream inputStream) throws Exception {
        List<VideoCaptionBean> srtList = new ArrayList<>();
        String temp = "";
        VideoCaptionBean subtitle = null;
        StringBuilder stringBuilder = null;

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

        while ((temp = reader.readLine()) != null) {
            if (Pattern.matches(SRT_POSITION_TIME_EXPRESS, temp)) {
                subtitle = new VideoCaptionBean();
                // For "00:00:01,000 --> 00:00:04,000", characters 0–11 give the start and 17–28
                // give the end.
                subtitle.startTime = formatSrtTime(temp.substring(0, 12));
                subtitle.endTime = formatSrtTime(temp.substring(17, 29));
                stringBuilder = new StringBuilder("");
                // Collects text lines until a blank or whitespace-only line, or end of stream.
                while ((temp = reader.readLine()) != null) {
                    if (TextUtils.isEmpty(temp) || TextUtils.isEmpty(temp.trim())) {
                        break;
                    } else {
                        stringBuilder.append(temp + " ");
                    }
                }
                if (stringBuilder.length() > 0) {
                    // Joins lines with spaces and removes the trailing one, e.g. "Hello" and
                    // "world" become "Hello world". A block with no text leaves text unset.
                    subtitle.text = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                }
                // Entries get 1-based node numbers in file order.
                subtitle.node = srtList.size() + 1;
                srtList.add(subtitle);
            }
        }
        return srtList;
    }

    private static int formatSrtTime(String time) {
        try {
            // Example: "01:02:03,456" gives 3,600,000 + 120,000 + 3,000 + 456 = 3,723,456 ms; a
            // non-numeric field returns -1.
            int hour = Integer.parseInt(time.substring(0, 2)) * HOUR;
            int minute = Integer.parseInt(time.substring(3, 5)) * MINUTE;
            int second = Integer.parseInt(time.substring(6, 8)) * SECOND;
            int millisecond = Integer.parseInt(time.substring(9, time.length()));
            return hour + minute + second + millisecond;
        } catch (Exception e) {
            return -1;
        }
    }

    public static VideoCaptionBean getSrt(long time) {
        synchronized (VideoCaptionManager.class) {
            return getSrt(time, srtZHList);
        }
    }

    private static VideoCaptionBean getSrt(long time, List<VideoCaptionBean> subtitles) {
        if (subtitles != null && !subtitles.isEmpty()) {
            // Scans forward from the cursor. When time falls before an entry's start, it searches
            // backward from the cursor for a covering entry. Example: entries 1000–4000 and
            // 5000–8000 with cursor 1; time 2000 finds the first entry backward and moves the
            // cursor to 0.
            for (int i = currentNode, len = subtitles.size(); i < len; i++) {
                VideoCaptionBean subtitle = subtitles.get(i);
                if (time < subtitle.startTime) {
                    for (int j = currentNode - 1; j >= 0; j--) {
                        subtitle = subtitles.get(j);
                        if (subtitle.startTime <= time && time <= subtitle.endTime) {
                            currentNode = j;
                            return subtitle;
                        }
                    }
                } else if (subtitle.startTime <= time && time <= subtitle.endTime) {
                    currentNode = i;
                    return subtitle;
                }
            }
        }
        // Null when the list is empty, or when time falls in a gap or past the last entry, e.g.
        // 4500 in the example above.
        return null;
    }

    public static void release() {
        synchronized (VideoCaptionManager.class) {
            if (srtZHList != null)
                srtZHList.clear();
        }
    }
}
