/*
 * Adapts ExoPlayer to the Jzvd media interface so a Jzvd view can play progressive files or HLS
 * streams. prepare tears down any earlier player, starts a dedicated handler thread and builds and
 * configures the player on it. release hands the old player and thread to that same thread for
 * shutdown. Player callbacks are relayed to jzvd through a handler created on the thread that
 * called prepare, so jzvd is called there and not on the media thread. The first available
 * SurfaceTexture is kept in the shared SAVED_SURFACE and triggers prepare, and while buffering a
 * polling task reports buffer progress every 300 ms until the buffer is full.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.cyrivo.earth.R;
import com.cyrivo.earth.util.log.Logger;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Registers itself as both player listener and video listener on the player built in prepare, so
 * every callback below concerns that player.
 */
public class ExoPlayer extends JZMediaInterface implements Player.EventListener, VideoListener {

    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Last position passed to seekTo. Null means no seek has happened since the last prepare,
     * completion or processed seek.
     */
    private Long previousSeek;
    /**
     * Buffer-progress poller created in prepare; it is posted when the player enters
     * STATE_BUFFERING and reposts itself every 300 ms until the buffered percentage reaches 100.
     */
    private Runnable callback;

    public ExoPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null)
            simpleExoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void prepare() {
        // Clears the remembered seek so that the first seek on the new player goes through
        // whatever its position.
        previousSeek = null;
        Logger.info("EXOvideoPlayer.prepare");
        final Context context = jzvd.getContext();
        // Shuts down any existing player and thread before new ones replace the fields; release
        // posts that shutdown to the old thread.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());//子线程
        // Handler() binds to the looper of the thread calling prepare, and every jzvd notification
        // below is posted through it.
        handler = new Handler();
        // The player is built inside this task, so it uses the media thread's looper and its
        // listener callbacks arrive on that thread.
        mMediaHandler.post(() -> {
            try {
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

                // Allocates in 65536-byte segments and trims on reset; the load control below
                // works out to 360000 ms (6 min) minimum and 600000 ms (10 min) maximum buffered,
                // 1000 ms before first playback and 5000 ms after a rebuffer.
                DefaultAllocator allocator = new DefaultAllocator(true, 65536);
                //自定义缓存机制
                DefaultLoadControl defaultLoadControl = new DefaultLoadControl.Builder()
                        .setAllocator(allocator)
                        .setBufferDurationsMs(
                                100 * 3600,       // 缓存区数据的最小区间 ms
                                10 * 60 * 1000,   // 缓存区数据的最大区间 ms
                                1000,       // 缓存区播放视频的最小区间 (快播可适当将此值设小)
                                5000) // 重新缓冲后恢复播放所需的缓存 ms
                        .setTargetBufferBytes(-1)   // -1代表目标缓存大小由渲染器计算
                        .setPrioritizeTimeOverSizeThresholds(false)
                        .build();

                // Combines the adaptive track selector and the custom load control built above.
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context))
                        .setTrackSelector(trackSelector)
                        .setLoadControl(defaultLoadControl)
                        .build();
                // A later prepare or release may have replaced or cleared mMediaHandlerThread
                // while this task waited; this thread is then stale, so the new player is released
                // and never stored.
                if (Thread.currentThread() != mMediaHandlerThread) {
                    player.release();
                    return;
                }
                simpleExoPlayer = player;

                // The user agent sent with requests is built from the app name string resource.
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
                String link = "";
                // A null current URL leaves link empty, which takes the progressive branch below.
                if (jzvd.jzDataSource.getCurrentUrl() != null) {
                    link = jzvd.jzDataSource.getCurrentUrl().toString();
                }
                BaseMediaSource videoSource;
                // HLS is chosen when ".m3u8" appears anywhere in the URL, e.g. a path ending in
                // /index.m3u8 followed by a query string; every other URL is loaded as a
                // progressive file.
                if (link.contains(".m3u8")) {
                    videoSource = new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(link));
                } else {
                    videoSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(link));
                }
                // Both listeners are registered before prepare, so the first size and state
                // changes reach this class.
                simpleExoPlayer.addVideoListener(this);
                Logger.info("EXOvideoPlayer.URL Link::::" + link);
                simpleExoPlayer.addListener(this);

                // Repeat-one mode makes the player restart the item instead of reaching
                // STATE_ENDED while looping is set.
                if (Boolean.valueOf(jzvd.jzDataSource.looping)) {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                } else {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                }

                simpleExoPlayer.prepare(videoSource);
                // The view's onVideoSourcePrepared result decides whether playback starts on its
                // own once ready.
                simpleExoPlayer.setPlayWhenReady(((AhaschoolVideoPlayer) jzvd).onVideoSourcePrepared());
                // Created here but only posted once the player reports buffering.
                callback = new onBufferingUpdate();
                // If the texture already exists its surface is attached now; otherwise no surface
                // is attached in this task.
                if (jzvd.textureView != null) {
                    SurfaceTexture surfaceTexture = jzvd.textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        Surface surface = new Surface(surfaceTexture);
                        simpleExoPlayer.setVideoSurface(surface);
                    }
                }
            } catch (Exception e) {
                // Setup failures are only logged; fields assigned before the failure keep their
                // values.
                Logger.error("播放器prepare", e);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Size changes reach jzvd on the handler's thread; rotation and pixel ratio are not passed
        // on.
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    @Override
    public void onRenderedFirstFrame() {
        Logger.info("EXOvideoPlayer.onRenderedFirstFrame");
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null)
            simpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        // Reports the play-when-ready flag, so it stays true while buffering as long as playback
        // was requested.
        if (simpleExoPlayer != null)
            return simpleExoPlayer.getPlayWhenReady();
        return false;
    }

    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer == null) return;
        // Avoid seeking to the same time multiple times.
        //避免多次跳转到同一时间。
        if (previousSeek != null && time == previousSeek) {
            return;
        }

        // A target at or past the buffered end must be loaded again, so the view shows loading
        // first; e.g. buffered to 30000 ms, a seek to 45000 shows loading and a seek to 20000 does
        // not.
        long bufferPosition = simpleExoPlayer.getBufferedPosition();
        if (time >= bufferPosition) {
            if (jzvd instanceof AhaschoolVideoPlayer) {
                ((AhaschoolVideoPlayer) jzvd).onLoading();
            }
        }

        simpleExoPlayer.seekTo(time);
        // Kept until onSeekProcessed or completion clears it, so repeats of this same time in
        // between are ignored.
        previousSeek = time;//记录最后的跳转位置
    }

    @Override
    public void release() {
        // Nothing is done before the first prepare or after an earlier release.
        if (mMediaHandler != null &&
                mMediaHandlerThread != null) {
            // Copied into locals because the fields are cleared below, before the posted task
            // runs.
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            SimpleExoPlayer tmpMediaPlayer = simpleExoPlayer;
            // Clearing the shared texture makes the next onSurfaceTextureAvailable store its
            // texture and call prepare again.
            JZMediaInterface.SAVED_SURFACE = null;
            // Runs on the media thread after tasks already queued there, such as a pending setup,
            // then quits that thread.
            mMediaHandler.post(() -> {
                if (tmpMediaPlayer != null) {
                    tmpMediaPlayer.release();
                }
                tmpHandlerThread.quit();
            });
            // From here every method that checks simpleExoPlayer sees null until a new setup task
            // stores one.
            simpleExoPlayer = null;
            mMediaHandler = null;
            mMediaHandlerThread = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when no player exists.
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getCurrentPosition();
        } else return 0;
    }

    @Override
    public long getDuration() {
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getDuration();
        } else return 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVolume(leftVolume);
            simpleExoPlayer.setVolume(rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            // Pitch stays at 1, so only the speed changes.
            PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        } else {
            Log.e("AGVideo", "simpleExoPlayer为空");
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Logger.info("EXOvideoPlayer.onTimelineChanged");
        // A timeline change can bring a known duration, so the view is told to refresh it.
        if (jzvd instanceof AhaschoolVideoPlayer) {
            ((AhaschoolVideoPlayer) jzvd).onDurationChange();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Logger.info("EXOvideoPlayer.onLoadingChanged");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {
        Logger.info("EXOvideoPlayer.onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady);
        // States are handled on the handler's thread; STATE_IDLE has no case and is ignored.
        handler.post(() -> {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (jzvd instanceof AhaschoolVideoPlayer) {
                        ((AhaschoolVideoPlayer) jzvd).onLoading();
                    }
                    // Starts the buffer-progress poller; it stops itself once the buffer is full.
                    handler.post(callback);
                    break;
                case Player.STATE_ENDED:
                    // Clears the remembered seek and jzvd's pending start position before
                    // reporting completion, so a later seek to the old position is not ignored.
                    previousSeek = null;
                    jzvd.seekToInAdvance = 0;
                    jzvd.onCompletion();
                    break;
                case Player.STATE_READY:
                    // Ready while paused reports nothing to the view.
                    if (playWhenReady) {
                        jzvd.onStatePlaying();
                    }
                    break;
            }
        });
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        Logger.info("EXOvideoPlayer.onPlayerError" + e.toString());
        // Every player error is reported with the fixed codes 1000, 1000; the exception itself is
        // only logged.
        handler.post(() -> jzvd.onError(1000, 1000));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {
        handler.post(() -> {
            // Clearing previousSeek lets a following seek to the same position go through again.
            previousSeek = null;
            jzvd.onSeekComplete();
        });
    }

    //TextureView的回调
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept in the static SAVED_SURFACE and starts preparation; later
        // textures are replaced by the saved one, so rendering continues into the texture the
        // player was given.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, so the texture kept in
        // SAVED_SURFACE stays usable.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Runs on the handler's thread; once release has cleared simpleExoPlayer it stops rescheduling
     * itself.
     */
    private class onBufferingUpdate implements Runnable {

        @Override
        public void run() {
            if (simpleExoPlayer != null) {
                int percent = simpleExoPlayer.getBufferedPercentage();
                long position = simpleExoPlayer.getBufferedPosition();
                handler.post(() -> ((AhaschoolVideoPlayer) jzvd).setBufferProgress(percent, position));
                // E.g. at 40 percent it reposts itself in 300 ms; at 100 it drops any pending copy
                // and stops.
                if (percent < 100) {
                    handler.postDelayed(callback, 300);
                } else {
                    handler.removeCallbacks(callback);
                }
            }
        }

    }
}
