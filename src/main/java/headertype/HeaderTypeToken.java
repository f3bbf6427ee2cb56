package headertype;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * The type a task's saved request headers are read back as.
 */
public final class HeaderTypeToken extends TypeReference<Map<String, String>> {
    /**
     * owner is not used. The generic superclass alone carries Map<String, String> for fastjson.
     */
    public HeaderTypeToken(Object owner) {
    }
}
