/*
 * A single click listener serves many list rows and screens. The constructor stores a target, a
 * payload, a row position and an action id. onClick switches on the action id and casts the target
 * and payload to the types that branch expects. Most branches pass the position and payload to the
 * target's ResultCallback. Action 0 starts a Play Billing purchase. Action 1 opens a detail or
 * play screen depending on license status. Action 5 loads typed text in a web fragment. Action 12
 * toggles a checkbox while the task list is in selection mode.
 */
package app.purchase;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.SearchAndCacheHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.lanlato.pay.R$string;
import com.lanlato.pay.ui.VipActivity;

import app.adapter.ContentAdapter;
import app.adapter.DownloadViewHolder;
import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.adapter.TabAdapter;
import app.adapter.TaskListAdapter;
import app.adapter.UrlListAdapter;
import app.util.dispatch.BillingManager;
import binding.ItemHistoryBinding;
import search.callback.ResultCallback;
import app.feedback2.TypedWrapper;
import app.fragment.MapInitCallback;
import app.fragment.WebPlayFragment;
import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.RefreshListActivity;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.helper.AppHelper;
import app.model2.MediaInfo2;
import app.model2.TaskInfo;
import app.model2.Token;
import task.ClickListenerTask;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable after construction, so one instance can be bound to a row and reused for every click
 * on it.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 through 12 have their own branch and any other value
     * falls to the default branch.
     */
    public final int actionId;
    /**
     * The adapter, view holder or similar object that owns the listener or host receiving the
     * click; its required type depends on actionId.
     */
    public final Object target;
    /**
     * The row's item, handed on unchanged; its type also depends on actionId, for example
     * ProductDetails for 0, Token for 5 and TaskInfo for 12.
     */
    public final Object payload;
    /**
     * Passed as the first argument to onResult; actions 0, 1 and 5 ignore it.
     */
    public final int position;

    /**
     * The parameter order is target, payload, position, actionId, unlike the field order; nothing
     * is checked here, so a mismatched pair only fails when the row is clicked.
     */
    public ActionClickListener(Object target, Object payload, int position, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (actionId) {
            case 0: {
                // Builds the billing flow parameters for the chosen product and starts the purchase.
                VipAdapter vipAdapter = (VipAdapter) target;
                ProductDetails productDetails = (ProductDetails) payload;
                // With no host attached the click does nothing.
                TypedWrapper typedWrapper = (TypedWrapper) vipAdapter.host;
                if (typedWrapper != null) {
                    BillingManager instance = BillingManager.getInstance();
                    VipActivity vipActivity = (VipActivity) typedWrapper.target;
                    // The shared BillingManager's retryCount is set to 1 on every purchase click,
                    // even when the client turns out to be missing.
                    instance.retryCount = 1;
                    // The list gets exactly one ProductDetailsParams, so each click buys one
                    // product.
                    ArrayList arrayList = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                    // A subscription buys its first offer; a one-time product has none.
                    List offerList = productDetails.getSubscriptionOfferDetails();
                    // For example, a subscription with two offers is bought with the token of
                    // offer 0, while a one-time product returns a null list and gets no offer
                    // token.
                    if (offerList != null && offerList.size() > 0 && offerList.get(0) != null) {
                        paramsBuilder.setOfferToken(((ProductDetails.SubscriptionOfferDetails) offerList.get(0)).getOfferToken());
                    }
                    arrayList.add(paramsBuilder.build());
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(arrayList).build();
                    BillingClient billingClient = instance.billingClient;
                    // With no billing client no flow is started; the user sees only the restart
                    // message.
                    if (billingClient == null) {
                        ToastUtil.show(vipActivity.getString(R$string.restart_app));
                    } else {
                        // The outcome, also a failure to start, reaches the PurchasesUpdatedListener.
                        billingClient.launchBillingFlow(vipActivity, flowParams);
                    }
                }
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                MediaInfo2 mediaInfo2 = (MediaInfo2) payload;
                ClickListenerTask task = itemViewHolder.adapter.host;
                if (task != null) {
                    // A status of 1 opens the detail activity for the url; any other status
                    // launches MoviePlayActivity directly with the same url.
                    int licenseStatus = AppHelper.getLicenseStatus();
                    // The host's target must be a RefreshListActivity, because both branches cast
                    // it to that type.
                    Object host = task.target;
                    if (licenseStatus == 1) {
                        AppHelper.openDetailActivity((RefreshListActivity) host, mediaInfo2.url);
                    } else {
                        MoviePlayActivity.launch((RefreshListActivity) host, mediaInfo2.url);
                    }
                }
                return;
            }
            case 2: {
                // Tab clicks pass the position together with the chosen PlaySource.
                app.adapter.TabAdapter soo008i7h3 = (app.adapter.TabAdapter) target;
                PlaySource playSource = (PlaySource) payload;
                ResultCallback listener = soo008i7h3.listener;
                if (listener != null) {
                    listener.onResult(position, playSource);
                }
                return;
            }
            case 3: {
                TabAdapter adapter = (TabAdapter) target;
                PlaySource playSource = (PlaySource) payload;
                ResultCallback listener = adapter.listener;
                if (listener != null) {
                    listener.onResult(position, playSource);
                }
                return;
            }
            case 4: {
                // Content clicks pass the position together with the VodItem to the adapter's
                // listener.
                ContentAdapter adapter = (ContentAdapter) target;
                VodItem vodItem = (VodItem) payload;
                ResultCallback listener = adapter.listener;
                if (listener != null) {
                    listener.onResult(position, vodItem);
                }
                return;
            }
            case 5: {
                // Loads the entry as a web address or hands it over as a query.
                VipAdapter vipAdapter = (VipAdapter) target;
                Token textItem = (Token) payload;
                MapInitCallback mapInitCallback = (MapInitCallback) vipAdapter.host;
                if (mapInitCallback != null) {
                    WebPlayFragment webPlayFragment = mapInitCallback.target;
                    // The click is ignored unless the activity exists and is not finishing and the
                    // token holds non-empty text.
                    if (webPlayFragment.getActivity() != null && !webPlayFragment.getActivity().isFinishing() && textItem != null && !TextUtils.isEmpty(textItem.value)) {
                        String str = textItem.value;
                        if (!TextUtils.isEmpty(str)) {
                            if (str.startsWith("http")) {
                                webPlayFragment.loadInput(str);
                            } else if (!SearchAndCacheHelper.isWebAddress(str)) {
                                webPlayFragment.handleQuery(str);
                            } else if (!str.startsWith("http")) {
                                webPlayFragment.loadInput("http://".concat(str));
                            } else {
                                webPlayFragment.handleQuery(str);
                            }
                            // Hides the keyboard after every load or query.
                            util.ConnectionUtil.hideKeyboard(webPlayFragment.getActivity(), webPlayFragment.binding.searchInput.inputEdit);
                        }
                    }
                }
                return;
            }
            case 6: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                VodItem vodItem = (VodItem) payload;
                // The adapter's listener is cast to ResultCallback, so a listener of any other
                // type throws here.
                ResultCallback listener = (ResultCallback) adapter.listener;
                if (listener != null) {
                    listener.onResult(position, vodItem);
                }
                return;
            }
            case 7: {
                ContentAdapter adapter = (ContentAdapter) target;
                PlaySource playSource = (PlaySource) payload;
                ResultCallback listener = adapter.listener;
                if (listener != null) {
                    listener.onResult(position, playSource);
                }
                return;
            }
            case 8: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                VodItem vodItem = (VodItem) payload;
                ResultCallback listener = (ResultCallback) adapter.listener;
                if (listener != null) {
                    listener.onResult(position, vodItem);
                }
                return;
            }
            case 9: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                VodItem vodItem = (VodItem) payload;
                ResultCallback listener = (ResultCallback) adapter.listener;
                if (listener != null) {
                    listener.onResult(position, vodItem);
                }
                return;
            }
            case 10: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                VodItem vodItem = (VodItem) payload;
                ResultCallback listener = (ResultCallback) adapter.listener;
                if (listener != null) {
                    listener.onResult(position, vodItem);
                }
                return;
            }
            case 11: {
                // This variant forwards a plain String instead of a VodItem.
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                String content = (String) payload;
                ResultCallback listener = (ResultCallback) adapter.listener;
                if (listener != null) {
                    listener.onResult(position, content);
                }
                return;
            }
            case 12: {
                DownloadViewHolder downloadViewHolder = (DownloadViewHolder) target;
                TaskInfo taskInfo = (TaskInfo) payload;
                TaskListAdapter taskListAdapter = downloadViewHolder.adapter;
                // In selection mode a tap flips the row's checkbox and the item listener is not
                // called.
                if (taskListAdapter.selectionMode) {
                    ItemHistoryBinding itemBinding = downloadViewHolder.binding;
                    itemBinding.checkBox.setChecked(!itemBinding.checkBox.isChecked());
                } else {
                    // Outside selection mode the tap reaches itemListener together with the
                    // position and the TaskInfo.
                    ResultCallback listener = taskListAdapter.itemListener;
                    if (listener != null) {
                        listener.onResult(position, taskInfo);
                    }
                }
                return;
            }
            default: {
                // Every actionId outside 0 through 12, negative values included, lands here and
                // must therefore carry a UrlListAdapter and a UrlDTO.
                UrlListAdapter urlListAdapter = (UrlListAdapter) target;
                VodItem.UrlDTO urlDTO = (VodItem.UrlDTO) payload;
                ResultCallback listener = urlListAdapter.listener;
                if (listener != null) {
                    listener.onResult(position, urlDTO);
                }
                return;
            }
        }
    }
}
