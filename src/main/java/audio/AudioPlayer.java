/*
 * Plays one voice message at a time and animates the ImageView of the message that is playing.
 * play toggles: calling it again with the same path while playback has not stopped only stops it.
 * Any other call stops the current sound, moves the animation to the new view and plays the path.
 * A local path is prepared synchronously. For a path starting with "http", AudioCache supplies a
 * cached file, and the URL itself is streamed when that fails. stop releases the MediaPlayer and
 * nulls it, so the next play builds a fresh one, and late download callbacks see a null player and
 * do nothing.
 */
package audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import app.res3.IconRes;

import cn.dradaria.common.utils.Logs;

import java.io.IOException;

public class AudioPlayer {
    private static AudioPlayer instance;
    /**
     * Animation and view of the current message; stopAnimation puts the static icon back on that
     * view.
     */
    private AnimationDrawable animation;
    private ImageView imageView;
    /**
     * Last path passed to play; compared with the next path to detect a toggle.
     */
    private String currentPath;
    private MediaPlayer player;
    /**
     * Chooses which static icon stopAnimation restores: self or other.
     */
    private boolean isSelfMessage;
    /**
     * Set by stop and cleared by startAnimation. After completion calls stop, a second tap on the
     * same message plays it again instead of toggling it off.
     */
    private boolean isStopped;
    private boolean isPlaying = false;
    /**
     * Releases the player and restores the icon when a sound ends; it also runs after an error,
     * because the error listener returns false.
     */
    MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            AudioPlayer.this.stop();
            Logs.debug("onCompletionListener");
            isPlaying = false;
        }
    };
    /**
     * Used only by the streaming fallback in onDownloadFailed, where prepareAsync needs a callback
     * to start playback.
     */
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            player.start();
            Logs.debug("onPrepared");
            isPlaying = true;
        }
    };

    static MediaPlayer getPlayer(AudioPlayer player) {
        return player.player;
    }

    static void setPlaying(AudioPlayer audioPlayer, boolean state) {
        audioPlayer.isPlaying = state;
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * The previous view is reset first, so only one message shows the animation. The icon resource
     * has to produce an AnimationDrawable, or the cast throws ClassCastException.
     */
    private void startAnimation(boolean isSelfMessage, ImageView playView) {
        this.isStopped = false;
        this.stopAnimation();
        this.imageView = playView;
        this.isSelfMessage = isSelfMessage;
        if (isSelfMessage) {
            playView.setImageResource(IconRes.selfVoiceAnim);
            this.animation = (AnimationDrawable) this.imageView.getDrawable();
        } else {
            playView.setImageResource(IconRes.otherVoiceAnim);
            this.animation = (AnimationDrawable) this.imageView.getDrawable();
        }

        this.animation.start();
    }

    private void stopAnimation() {
        if (this.animation != null && this.animation.isRunning()) {
            this.animation.stop();
        }

        if (this.imageView != null) {
            if (this.isSelfMessage) {
                this.imageView.setImageResource(IconRes.selfVoiceIcon);
            } else {
                this.imageView.setImageResource(IconRes.otherVoiceIcon);
            }
        }

    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Example: play("a") then play("a") again stops playback. play("a") then play("b") switches to
     * "b". play("a"), then completion, then play("a") restarts "a", because completion set
     * isStopped.
     */
    public void play(Context context, String path, boolean isSelf, ImageView playView) {
        Logs.debug("playSound(),path=" + path + ",currentPath=" + currentPath + ",isSelf=" + isSelf);
        if (!this.isStopped && !TextUtils.isEmpty(this.currentPath) && this.currentPath.equals(path)) {
            this.stop();
            this.isPlaying = false;
        } else {
            this.stop();
            this.startAnimation(isSelf, playView);
            this.currentPath = path;
            if (this.player == null) {
                this.player = new MediaPlayer();
                // Returning false makes MediaPlayer also call the completion listener, which runs
                // stop and releases the player.
                this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        player.reset();
                        isPlaying = false;
                        return false;
                    }
                });
            } else {
                try {
                    this.player.isPlaying();
                    this.player.reset();
                    this.isPlaying = false;
                } catch (IllegalStateException e) {
                    this.player = null;
                    this.player = new MediaPlayer();
                    this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            player.reset();
                            isPlaying = false;
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    this.player.reset();
                    this.isPlaying = false;
                }
            }

            this.player.setOnCompletionListener(this.completionListener);
            // The prefix test also matches https URLs.
            if (path.startsWith("http")) {
                AudioCache.getInstance().fetchRecord(context, path, new AudioCache.DownloadListener2() {
                    @Override
                    public void onDownloaded(String filePath) {
                        // A null player means stop ran while the file was loading, so the result
                        // is ignored.
                        if (AudioPlayer.getPlayer(AudioPlayer.this) == null) {
                            return;
                        }
                        try {
                            // Prepares synchronously on the main thread, where AudioCache delivers
                            // its callbacks.
                            player.setDataSource(filePath);
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            player.prepare();
                            player.start();
                            isPlaying = true;
                        } catch (Exception e) {
                            e.printStackTrace();

                            // If the cached file can't be played, the remote URL is tried with the
                            // same player after it is reset.
                            try {
                                player.reset();
                                player.setDataSource(path);
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                player.prepare();
                                player.start();
                                isPlaying = true;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onDownloadFailed(String url) {
                        if (AudioPlayer.getPlayer(AudioPlayer.this) == null) {
                            isPlaying = false;
                            return;
                        }

                        try {
                            // Streams the remote URL instead: prepareAsync returns at once, and
                            // preparedListener starts playback and sets isPlaying.
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            player.setDataSource(path);
                            player.setOnPreparedListener(preparedListener);
                            player.prepareAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                // Only IOException is caught here; on failure isPlaying stays false and the
                // animation keeps running until stop.
                try {
                    this.player.setDataSource(path);
                    this.player.prepare();
                    this.player.start();
                    this.isPlaying = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Releasing frees the native player. The null is what play and the download callbacks test to
     * tell that playback has ended.
     */
    public void stop() {
        this.isStopped = true;
        if (this.player != null) {
            this.player.reset();
            this.player.release();
            this.player = null;
            this.isPlaying = false;
        }

        this.stopAnimation();
    }
}
