package com.applovin.impl;

import app.util.dispatch.ActionDispatcher;
import app.util.dispatch.BillingManager;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 2: a purchase found
 * already acknowledged; kinds 3 and 4: a purchase consumed or acknowledged. Each makes the app VIP.
 */
public final class soo0037hi8_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public soo0037hi8_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((BillingManager) target).applyVipStatus();
                return;
            case 3:
            case 4:
                ((ActionDispatcher) target).target.applyVipStatus();
                return;
            default:
                return;
        }
    }
}
