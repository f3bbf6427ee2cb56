/*
 * Immutable description of one media entry: identifiers, locations, codec, MIME type, language,
 * label and bitrate, all fixed by the constructor.
 */
package app.download3;

import app.media.CodecInfo;
import app.media.DefaultCodecInfo;

public final class MediaInfo {
        public final String id;
        public final String name;
        public final String url;
        public final String path;
        public final CodecInfo codec;
        public final String mimeType;
        public final String language;
        public final String label;
        public final int bitrate;

        /**
         * codec is declared as CodecInfo, but the constructor takes a DefaultCodecInfo. No
         * argument is null-checked, and only bitrate, a primitive int, can never be null.
         */
        public MediaInfo(String id, String name, String url, String path, DefaultCodecInfo codec, String mimeType, String language, String label, int bitrate) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.path = path;
            this.codec = codec;
            this.mimeType = mimeType;
            this.language = language;
            this.label = label;
            this.bitrate = bitrate;
        }
    }
