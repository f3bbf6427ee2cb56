package app.bridge;

import app.contract.Action;
import app.util.dispatch.BillingManager;

/**
 * The VIP screen's action in BillingManager.deferredInitializers, run once billing is connected: it
 * only asks the billing manager to query products.
 */
public final class DismissAction implements Action {
    @Override
    public final void execute() {
        BillingManager.getInstance().queryProducts();
    }
}
