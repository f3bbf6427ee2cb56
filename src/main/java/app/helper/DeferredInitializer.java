package app.helper;

import app.contract.Action;
import app.util.dispatch.BillingManager;

/**
 * 执行时让 {@link BillingManager} 刷新 VIP 查询计数。
 */
public final class DeferredInitializer implements Action {
    @Override
    public final void execute() {
        // Called whenever execute runs; no condition is checked here.
        BillingManager.getInstance().refreshVipQueryCount();
    }
}
