/*
 * Annotation with no elements, kept at runtime so reflection can read it.
 */
package app.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {
}
