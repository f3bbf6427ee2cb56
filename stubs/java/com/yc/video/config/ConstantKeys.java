// Stand-in for the YC video player's constants (YCVideoPlayer, com.yc.video): the play-state and player-mode
// numbers that VideoPlayer reports and the app's player views compare against.
package com.yc.video.config;

public final class ConstantKeys {

    private ConstantKeys() {
    }

    public static final class CurrentState {
        public static final int STATE_ERROR = -1;
        public static final int STATE_IDLE = 0;
        public static final int STATE_PREPARING = 1;
        public static final int STATE_PREPARED = 2;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_PAUSED = 4;
        public static final int STATE_COMPLETED = 5;
        public static final int STATE_BUFFERING = 6;
        public static final int STATE_BUFFERED = 7;
        /** Playback was held back before it began, e.g. to ask about mobile data. */
        public static final int STATE_START_ABORT = 8;

        private CurrentState() {
        }
    }

    public static final class PlayMode {
        public static final int MODE_NORMAL = 1001;
        public static final int MODE_FULL_SCREEN = 1002;

        private PlayMode() {
        }
    }
}
