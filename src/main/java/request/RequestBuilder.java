package request;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.taskrunner.SwitchTask;
import app.util.dispatch.BillingManager;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 15: the product-details
 * listener of {@link BillingManager#queryProducts()}, which hands the products to the main thread
 * (SwitchTask kind 3, the VIP screen's list). Kind 16: the handle of a SpanCache (target) that
 * its range downloads report to.
 */
public class RequestBuilder implements ProductDetailsResponseListener {
    public int kind;
    public Object target;

    /**
     * target's type goes with kind: a BillingManager for 15.
     */
    public RequestBuilder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Only kind 15 acts on the reply; any other kind ignores it.
        switch (kind) {
            case 15:
                ((BillingManager) target).mainHandler.post(new SwitchTask(this, billingResult, productDetailsList, 3));
                return;
            default:
                return;
        }
    }
}
