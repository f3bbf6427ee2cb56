/*
 * Holds one snapshot of execution statistics keyed by executionId, all public and mutable,
 * starting at zero, and renders them as text for logging or display.
 */
package ffmpeg.task;

public final class Statistics {
    public long executionId;
    public int videoFrameNumber;
    public float videoFps;
    public float videoQuality;
    public long size;
    /**
     * Printed under the label "time" by toString.
     */
    public int timeMillis;
    public double bitrate;
    public double speed;

    public Statistics() {
        this.executionId = 0L;
        this.videoFrameNumber = 0;
        this.videoFps = 0.0F;
        this.videoQuality = 0.0F;
        this.size = 0L;
        this.timeMillis = 0;
        this.bitrate = 0.0D;
        this.speed = 0.0D;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, for example a fresh object gives
        // Statistics{executionId=0, videoFrameNumber=0, videoFps=0.0, videoQuality=0.0, size=0,
        // time=0, bitrate=0.0, speed=0.0}.
        StringBuilder builder = new StringBuilder();
        builder.append("Statistics{executionId=");
        builder.append(this.executionId);
        builder.append(", videoFrameNumber=");
        builder.append(this.videoFrameNumber);
        builder.append(", videoFps=");
        builder.append(this.videoFps);
        builder.append(", videoQuality=");
        builder.append(this.videoQuality);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", time=");
        builder.append(this.timeMillis);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append('}');
        return builder.toString();
    }
}
