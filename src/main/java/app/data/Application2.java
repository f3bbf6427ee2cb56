/*
 * Immutable value object holding an execution, two optional lists, an optional background flag and
 * an orientation int, with field-wise equality, a matching hash and a readable string form.
 * equals, hashCode and toString all read the same five fields, so a new field has to be added to
 * all three together.
 */
package app.data;

import android.support.v4.media.StringHelpers;

public final class Application2 extends ApplicationBase {
    public final ExecutionBase execution;
    public final ReadOnlyList customAttributes;
    public final ReadOnlyList internalKeys;
    public final Boolean background;
    public final int uiOrientation;

    public Application2(ExecutionBase execution, ReadOnlyList customAttributes, ReadOnlyList internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any ApplicationBase passes this check and is then cast to Application2. execution is
        // compared without a null check, so it must be non-null, while the other three references
        // compare null-safely.
        if (o instanceof ApplicationBase) {
            Application2 other = (Application2) o;
            return execution.equals(other.execution) && (customAttributes == null ? other.customAttributes == null : customAttributes.equals(other.customAttributes)) && (internalKeys == null ? other.internalKeys == null : internalKeys.equals(other.internalKeys)) && (background == null ? other.background == null : background.equals(other.background)) && uiOrientation == other.uiOrientation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is XORed in and then multiplied by 1000003, and a null part adds 0. The seed
        // and every multiplier are odd, so when every part hashes to 0 and uiOrientation is 0 the
        // result stays odd and therefore nonzero.
        int hashCode = (execution.hashCode() ^ 1000003) * 1000003;
        ReadOnlyList readOnlyList = customAttributes;
        int hashCode2 = (hashCode ^ (readOnlyList == null ? 0 : readOnlyList.hashCode())) * 1000003;
        ReadOnlyList readOnlyList2 = internalKeys;
        int hashCode3 = (hashCode2 ^ (readOnlyList2 == null ? 0 : readOnlyList2.hashCode())) * 1000003;
        Boolean bool = background;
        return ((hashCode3 ^ (bool != null ? bool.hashCode() : 0)) * 1000003) ^ uiOrientation;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append. uiOrientation and the closing
        // "}" are handed to StringHelpers.appendToString instead of being appended here.
        return StringHelpers.appendToString(new StringBuilder("Application{execution=").append(execution).append(", customAttributes=").append(customAttributes).append(", internalKeys=").append(internalKeys).append(", background=").append(background).append(", uiOrientation="), uiOrientation, "}");
    }
}
