/*
 * Plays a short sound from a raw resource through one prepared MediaPlayer, but only while the
 * ringer is in normal mode and a positive resource id is set. Setting the id, or recovering from a
 * player error, refreshes the flag and builds the player if needed; close() releases it. The play,
 * refresh, close and error paths are synchronized on the instance.
 */
package cn.dradaria.scanner;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;
import java.io.IOException;

final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {
    private final Context context;
    private int beepResId;
    private MediaPlayer mediaPlayer;
    private boolean beepEnabled;
    private boolean vibrateEnabled;

    BeepManager(Context context) {
        this(context, 0);
    }

    BeepManager(Context context, int beepResId) {
        this.context = context;
        this.mediaPlayer = null;
        setBeepResId(beepResId);
    }

    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Raw resources sit inside the package file, so the start offset and length select the
        // sound's bytes. Try-with-resources closes the descriptor after the data source is set. On
        // failure the player is released and null is returned, which leaves the beep silent.
        try (AssetFileDescriptor file = context.getResources().openRawResourceFd(beepResId)) {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        } catch (IOException exception) {
            mediaPlayer.release();
            return null;
        }
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(false);
        mediaPlayer.setVolume(0.1f, 0.1f);
        try {
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException e) {
            mediaPlayer.release();
            return null;
        }
    }

    private static boolean shouldBeep(Context context) {
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    @Override
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    synchronized void playBeepAndVibrate() {
        if (beepEnabled && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    public void setBeepResId(int beepResId) {
        this.beepResId = beepResId;
        updateBeepState();
    }

    synchronized void updateBeepState() {
        // Example: the one-argument constructor passes id 0, so beeping stays off whatever the
        // ringer mode. An existing player is kept, so a new id loads no new sound until close()
        // clears it.
        beepEnabled = shouldBeep(context) && (beepResId > 0);
        if (beepEnabled && this.mediaPlayer == null) {
            mediaPlayer = createMediaPlayer(context);
        }
        vibrateEnabled = false;
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled. For any error other than server death, the
        // player is released and rebuilt if beeping is still enabled.
        if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            close();
            updateBeepState();
        }
        // we handled the error
        return true;
    }
}
