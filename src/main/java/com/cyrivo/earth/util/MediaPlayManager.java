/*
 * Plays one sound at a time through a single static MediaPlayer shared by every method. Resource
 * playback releases the current player and creates a new one, while path playback reuses the
 * existing player, resets it and prepares it asynchronously before starting. pause, stop and
 * resume act only on the current player, and release discards it so the next play starts fresh.
 */
package com.cyrivo.earth.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class MediaPlayManager {

    private static MediaPlayer mediaPlayer;

    private MediaPlayManager() {}

    public static void play(Context context, int resId) {
        play(context, resId, false);
    }

    /**
     * Any exception, including the one raised when create returns null for an unplayable resource,
     * is printed and nothing plays.
     */
    public static void play(Context context, int resId, boolean isLooping) {
        try {
            release();
            mediaPlayer = MediaPlayer.create(context, resId);
            mediaPlayer.setLooping(isLooping);
            // MediaPlayer.create() returns an already prepared player
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void play(Context context, String path) {
        play(context, path, false);
    }

    public static void play(Context context, String path, boolean isLooping) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Calling stop and then reset puts the player into the idle state that setDataSource
            // requires. An empty path therefore just silences the player.
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(isLooping);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public static void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public static void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Attaches only to the player that exists now, so call it after play. play(Context, int)
     * replaces the player, and a listener set before it is lost.
     */
    public static void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(listener);
        }
    }
}
