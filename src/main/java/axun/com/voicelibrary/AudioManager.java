/*
 * Records microphone audio into a new AMR file under the given folder. prepareAudio starts it and
 * reports success; getVoiceLevel samples the loudness while it runs. Afterwards, release keeps the
 * file and its path, while cancel deletes it.
 */
package axun.com.voicelibrary;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * Records the microphone into an AMR file in a folder; getVoiceLevel gives the loudness 1..max.
 */
class AudioManager {
    private final String dir;
    private MediaRecorder recorder;
    private String currentFilePath;
    private boolean prepared;

    AudioManager(String dir) {
        this.dir = dir;
    }

    boolean prepareAudio() {
        try {
            prepared = false;
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // A random UUID name gives each recording its own file.
            File file = new File(folder, UUID.randomUUID().toString() + ".amr");
            currentFilePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(currentFilePath);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            prepared = true;
        } catch (Exception e) {
            // Any failure frees the recorder and returns false.
            release();
        }
        return prepared;
    }

    int getVoiceLevel(int maxLevel) {
        if (prepared && recorder != null) {
            try {
                // With maxLevel 7, an amplitude of 16384 gives 7 * 16384 / 32768 + 1 = 4; silence
                // gives 1.
                return maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception ignored) {
            }
        }
        return 1;
    }

    void release() {
        if (recorder != null) {
            try {
                // If stop throws, the error is ignored so the recorder is still released.
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        prepared = false;
    }

    void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    String getCurrentFilePath() {
        return currentFilePath;
    }
}
