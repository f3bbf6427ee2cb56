// Stand-in for mobile-ffmpeg's Config (the library is not on Maven Central): there is no native ffmpeg here, so
// every run ends with the library's "cancelled" return code and no output.
package com.arthenica.mobileffmpeg;

public final class Config {
    private static final int RETURN_CODE_CANCEL = 255;

    public static int ffmpegExecute(long executionId, String[] arguments) {
        return RETURN_CODE_CANCEL;
    }
}
