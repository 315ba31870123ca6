package axun.com.voicelibrary;

/**
 * One finished voice recording: its length in seconds and its file.
 */
public class VoicesRecorder {
    private float time;
    private String filePath;

    public VoicesRecorder(float time, String filePath) {
        this.time = time;
        this.filePath = filePath;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
