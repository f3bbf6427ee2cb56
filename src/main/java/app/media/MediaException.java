/*
 * An IOException subtype for media binding and byte-writing failures, where each constructor
 * builds its message from its arguments and keeps any given exception as the cause.
 */
package app.media;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class MediaException extends IOException {

  /**
   * The int is ignored, and message and cause stay null.
   */
  public MediaException(int i) {
  }

  // Variant 7 uses the given message as is; any other variant reports an unbindable mime type.
  public MediaException(String str, int i) {
    super(
            i != 7 ? android.support.v4.media.StringHelpers.concat(
                    "Unable to bind a sample queue to TrackGroup with mime type ",
                    str, ".")
                    : str);
  }

  /**
   * The int is ignored; a null str is appended as the text "null".
   */
  public MediaException(String str, IndexOutOfBoundsException indexOutOfBoundsException, int i) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(
            String.valueOf(
                    str
            )
    ), indexOutOfBoundsException);
  }

  public MediaException(IndexOutOfBoundsException indexOutOfBoundsException) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.",
            indexOutOfBoundsException
    );
  }

  /**
   * Message and cause are passed through unchanged.
   */
  public MediaException(String str, FileNotFoundException throwable) {
    super(str, throwable);
  }
}
