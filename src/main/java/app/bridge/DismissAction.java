package app.bridge;

import app.contract.Action;
import app.util.dispatch.BillingManager;

/**
 * Runs when a dismiss action fires, and only asks the billing manager to query products.
 */
public final class DismissAction implements Action {
    @Override
    public final void execute() {
        BillingManager.getInstance().queryProducts();
    }
}
