// Stand-in for the iFlytek speech recognizer: it hears only the texts handed to hear(), records no audio and contacts no service.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each startListening takes the next text from hear() as what the user says. The listener then gets,
 * on the main thread: onBeginOfSpeech, one partial result per word (a word keeps its trailing
 * whitespace, so the results join back into the text), after vad_eos ms of silence onEndOfSpeech,
 * then the final result. With no text to hear it gets onError after vad_bos ms. Each callback waits
 * for the one before it to have run, so the delays are real time between the callbacks themselves.
 */
public class SpeechRecognizer {

    /**
     * Error code when nothing is said before vad_bos runs out.
     */
    private static final int NO_SPEECH = 10118;
    /**
     * How long one word takes to say.
     */
    private static final long WORD_MILLIS = 300;
    private static final LinkedList<String> TEXTS = new LinkedList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Session session;

    private SpeechRecognizer() {
    }

    /**
     * Queues a text for the next listening session to hear.
     */
    public static void hear(String text) {
        synchronized (TEXTS) {
            TEXTS.add(text);
        }
    }

    /**
     * This always gives a recognizer and reports SUCCESS, even when SpeechUtility.createUtility
     * has not run. The SDK returns null in that case.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public synchronized int startListening(RecognizerListener listener) {
        cancel();
        String text;
        synchronized (TEXTS) {
            text = TEXTS.poll();
        }
        // Only vad_bos, vad_eos and dwa change a session here. Other keys the SDK applies, such as
        // language or accent, are stored by setParameter but never read.
        session = new Session(listener, words(text), millis("vad_bos", 5000), millis("vad_eos", 1800),
                "wpgs".equals(parameters.get("dwa")));
        Thread thread = new Thread(session, "SpeechRecognizer");
        thread.setDaemon(true);
        thread.start();
        return ErrorCode.SUCCESS;
    }

    /**
     * Stops hearing: the words not yet said are lost, and the end of speech and the final result follow.
     */
    public synchronized void stopListening() {
        if (session != null) {
            session.stop(false);
        }
    }

    /**
     * Ends the session; its listener gets no more callbacks.
     */
    public synchronized void cancel() {
        if (session != null) {
            session.stop(true);
            session = null;
        }
    }

    private long millis(String key, long defaultValue) {
        String value = parameters.get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text != null && !text.trim().isEmpty()) {
            // Splitting after whitespace turns a text without spaces, such as a Chinese sentence,
            // into one word and one partial result. The SDK splits such speech into several word
            // segments.
            for (String word : text.split("(?<=\\s)")) {
                words.add(word);
            }
        }
        return words;
    }

    private class Session implements Runnable {

        private final RecognizerListener listener;
        private final List<String> words;
        private final long frontEndPoint;
        private final long backEndPoint;
        private final boolean dynamicCorrection;
        private boolean stopped;
        private boolean cancelled;

        Session(RecognizerListener listener, List<String> words, long frontEndPoint, long backEndPoint,
                boolean dynamicCorrection) {
            this.listener = listener;
            this.words = words;
            this.frontEndPoint = frontEndPoint;
            this.backEndPoint = backEndPoint;
            this.dynamicCorrection = dynamicCorrection;
        }

        /**
         * No onVolumeChanged or onEvent calls are made, unlike the SDK, which reports the volume
         * while it records.
         */
        @Override
        public void run() {
            deliver(listener::onBeginOfSpeech);
            int said = 0;
            if (words.isEmpty()) {
                if (!pause(frontEndPoint)) {
                    deliver(() -> listener.onError(new SpeechError(NO_SPEECH, "no speech heard")));
                    return;
                }
            } else {
                while (said < words.size() && !pause(WORD_MILLIS)) {
                    said++;
                    String result = result(said, words.subList(dynamicCorrection ? 0 : said - 1, said), false);
                    deliver(() -> listener.onResult(new RecognizerResult(result), false));
                }
                pause(backEndPoint);
            }
            deliver(listener::onEndOfSpeech);
            String result = result(said + 1, new ArrayList<>(), true);
            deliver(() -> listener.onResult(new RecognizerResult(result), true));
        }

        /**
         * One result in the dictation JSON form. With dynamic correction each partial result carries every
         * word so far and replaces the results before it.
         */
        private String result(int sn, List<String> resultWords, boolean last) {
            StringBuilder ws = new StringBuilder();
            for (String word : resultWords) {
                // Each word carries only its w text, without the sc score and bg offsets of the
                // SDK's dictation results.
                ws.append(ws.length() == 0 ? "" : ",").append("{\"cw\":[{\"w\":").append(JSONObject.quote(word)).append("}]}");
            }
            String correction = "";
            if (dynamicCorrection) {
                correction = sn > 1 && !last ? ",\"pgs\":\"rpl\",\"rg\":[1," + (sn - 1) + "]" : ",\"pgs\":\"apd\"";
            }
            return "{\"sn\":" + sn + ",\"ls\":" + last + correction + ",\"ws\":[" + ws + "]}";
        }

        synchronized void stop(boolean cancel) {
            stopped = true;
            cancelled |= cancel;
            notifyAll();
        }

        /**
         * Waits the given real time; true if the session was stopped.
         */
        private synchronized boolean pause(long millis) {
            long end = System.nanoTime() + millis * 1000000L;
            long left;
            while (!stopped && (left = end - System.nanoTime()) > 0) {
                waitFor(left / 1000000L + 1);
            }
            return stopped;
        }

        /**
         * Runs the callback on the main thread, unless the session is cancelled, and waits until it has run.
         */
        private void deliver(Runnable callback) {
            boolean[] done = {false};
            mainHandler.post(() -> {
                if (!isCancelled()) {
                    callback.run();
                }
                synchronized (this) {
                    done[0] = true;
                    notifyAll();
                }
            });
            synchronized (this) {
                while (!done[0] && !cancelled) {
                    waitFor(0);
                }
            }
        }

        private synchronized boolean isCancelled() {
            return cancelled;
        }

        private void waitFor(long millis) {
            try {
                wait(millis);
            } catch (InterruptedException e) {
                stop(true);
            }
        }
    }
}
