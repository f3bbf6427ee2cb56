/*
 * Holds one plural identifier, which code resolves with a count through
 * Resources.getQuantityString.
 */
package com.lanlato.pay;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886084;

    private R$plurals() {
    }
}
