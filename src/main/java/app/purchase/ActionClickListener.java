package app.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.soo0083h7i_2;
import androidx.fragment.app.soo0073hi8_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.soo0083hi7_2;
import com.android.billingclient.api.soo0083i7h_2;
import com.android.billingclient.api.soo0087hi3_2;
import com.android.billingclient.api.soo0087ih3_2;
import com.android.billingclient.api.soo008hi37_2;
import com.android.billingclient.api.soo008hi73_2;
import com.android.billingclient.api.soo008i7h3_2;
import com.lanlato.pay.R;
import com.lanlato.pay.ui.VipActivity;
import com.google.android.gms.internal.play_billing.soo00i83h7_2;

import app.adapter.ContentAdapter;
import app.adapter.DownloadViewHolder;
import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.adapter.TabAdapter;
import app.adapter.TaskListAdapter;
import app.adapter.UrlListAdapter;
import app.util.dispatch.BillingManager;
import binding.ItemBinding;
import search.callback.ResultCallback;
import app.feedback2.TypedWrapper;
import app.fragment.MapInitCallback;
import app.fragment.WebPlayFragment;
import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.HostActivity;
import app.ui.activity.LinkActivity;
import app.helper.AppHelper;
import logging.LogEvents;
import app.model2.MediaInfo2;
import app.model2.TaskInfo;
import app.model2.Token;
import model2.TextItem;
import net.ConnectionUtil;
import cast.proxy.ResponseDetails;
import task.ClickListenerTask;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One click handler shared by many adapters; actionId picks the branch, and each branch casts
 * target and payload to the types it expects, so a mismatched pair fails with ClassCastException
 * on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object payload;
    public final int position;

    /**
     * Fields are final and captured at bind time, so position is the adapter position when the
     * listener was created, not when it is clicked.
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
                soo0083i7h_2 productDetails = (soo0083i7h_2) payload;
                TypedWrapper typedWrapper = (TypedWrapper) vipAdapter.host;
                if (typedWrapper != null) {
                    BillingManager instance = BillingManager.getInstance();
                    VipActivity vipActivity = (VipActivity) typedWrapper.value;
                    // Resets the manager's retry counter to 1 before every new purchase attempt.
                    instance.retryCount = 1;
                    ArrayList arrayList = new ArrayList<>();
                    soo008hi37_2 paramsBuilder = new soo008hi37_2();
                    paramsBuilder.soo00873hi = productDetails;
                    // The offer token falls back to the details' own token first; a non-empty
                    // first entry of the offer list then overrides it.
                    if (productDetails.soo00873hi() != null) {
                        productDetails.soo00873hi().getClass();
                        paramsBuilder.soo00873ih = productDetails.soo00873hi().soo00873ih;
                    }
                    List offerList = productDetails.soo0083hi7;
                    if (offerList != null && offerList.size() > 0 && offerList.get(0) != null) {
                        paramsBuilder.soo00873ih = ((soo0083hi7_2) offerList.get(0)).soo00873hi;
                    }
                    // Both checks must pass before the params object is built; a product with
                    // neither an offer list nor fallback token stops here with
                    // NullPointerException.
                    if (((soo0083i7h_2) paramsBuilder.soo00873hi) == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (((String) paramsBuilder.soo00873ih) == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    arrayList.add(new soo0087hi3_2(paramsBuilder));

                    // Works on a copy so the validation below cannot change the list that was
                    // built.
                    ArrayList arrayList2 = new ArrayList<>(arrayList);
                    boolean z = !arrayList2.isEmpty();
                    if (!z) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    soo0087hi3_2 firstParams = (soo0087hi3_2) arrayList2.get(0);
                    // Every entry after the first must match the first entry's product type, with
                    // "play_pass_subs" accepted as an exception.
                    for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                        soo0087hi3_2 params = (soo0087hi3_2) arrayList2.get(i3);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i3 != 0) {
                            soo0083i7h_2 details = params.soo00873hi;
                            if (!details.soo0087hi3.equals(firstParams.soo00873hi.soo0087hi3) && !details.soo0087hi3.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // Package names must agree across entries unless either side is
                    // "play_pass_subs"; with one product this loop only compares the first entry
                    // to itself.
                    String optString = firstParams.soo00873hi.soo00873ih.optString("packageName");
                    for (soo0087hi3_2 params : (ArrayList<soo0087hi3_2>) arrayList2) {
                        if (!firstParams.soo00873hi.soo0087hi3.equals("play_pass_subs") && !params.soo00873hi.soo0087hi3.equals("play_pass_subs") && !optString.equals(params.soo00873hi.soo00873ih.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    soo0087ih3_2 flowParams = new soo0087ih3_2();
                    // True only when the list is non-empty and the first product carries a
                    // non-empty "packageName"; this flag later counts as an extra parameter.
                    flowParams.soo00873hi = z && !((soo0087hi3_2) arrayList2.get(0)).soo00873hi.soo00873ih.optString("packageName").isEmpty();
                    flowParams.soo0087h3i = null;
                    flowParams.soo0087hi3 = null;
                    // Both inputs are always null here, so neither flag can be true and the
                    // exception below is never thrown.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // Update parameters are zeroed: no old purchase token, no replacement modes,
                    // no external transaction id.
                    soo0083h7i_2 updateParams = new soo0083h7i_2((android.support.v4.media.soo00873hi_2) null);
                    updateParams.soo00738hi = null;
                    updateParams.soo0078i3h = 0;
                    updateParams.soo0078ih3 = 0;
                    updateParams.soo00738ih = null;
                    flowParams.soo0087i3h = updateParams;
                    flowParams.soo00837hi = new ArrayList<>();
                    flowParams.soo00873ih = false;
                    flowParams.soo0087ih3 = soo00i83h7_2.soo0083ih7(arrayList2);
                    com.android.billingclient.api.soo00873ih_2 billingClient = instance.billingClient;
                    // A missing client means billing was never set up; the user is told to restart
                    // instead of a purchase starting.
                    if (billingClient == null) {
                        ToastUtil.show(vipActivity.getString(R.string.restart_app));
                    } else if (!billingClient.soo00873hi()) {
                        soo008hi37_2 logger = billingClient.soo0087ih3;
                        ResponseDetails responseDetails = soo008hi73_2.soo0083hi7;
                        logger.soo00873ih(LogEvents.create(2, 2, responseDetails));
                        billingClient.soo0087h3i(responseDetails);
                    } else {
                        ArrayList arrayList3 = new ArrayList<>();
                        arrayList3.addAll((ArrayList) flowParams.soo00837hi);
                        soo00i83h7_2 productParamsList = (soo00i83h7_2) flowParams.soo0087ih3;
                        Iterator iterator = arrayList3.iterator();
                        android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.hasNext() ? iterator.next() : null);
                        Iterator iterator1 = productParamsList.iterator();
                        soo0087hi3_2 firstProduct = (soo0087hi3_2) (iterator1.hasNext() ? iterator1.next() : null);
                        soo0083i7h_2 firstDetails = firstProduct.soo00873hi;
                        String productId = firstDetails.soo0087h3i;
                        String productType = firstDetails.soo0087hi3;
                        // Subscriptions need a client capability flag; without it the flow stops
                        // with an error response logged under event 9.
                        if (productType.equals("subs") && !billingClient.soo0083h7i) {
                            int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                            soo008hi37_2 logger = billingClient.soo0087ih3;
                            ResponseDetails responseDetails = soo008hi73_2.soo0083ih7;
                            logger.soo00873ih(LogEvents.create(9, 2, responseDetails));
                            billingClient.soo0087h3i(responseDetails);
                        } else {
                            String accountId = (String) flowParams.soo0087h3i;
                            String profileId = (String) flowParams.soo0087hi3;
                            soo0083h7i_2 update = (soo0083h7i_2) flowParams.soo0087i3h;
                            // Any account id, profile id, replacement mode, external id, package
                            // flag or personalized flag counts as an extra parameter; the package
                            // flag from above can make this true even for a plain purchase.
                            boolean hasExtraParams = !(accountId == null && profileId == null && update.soo00738ih == null && update.soo00837hi() == 0 && ((soo0083h7i_2) flowParams.soo0087i3h).soo0083hi7() == 0 && !flowParams.soo00873hi && !flowParams.soo00873ih);
                            if (hasExtraParams && !billingClient.soo0083i7h) {
                                int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                soo008hi37_2 logger = billingClient.soo0087ih3;
                                ResponseDetails responseDetails = soo008hi73_2.soo0087ih3;
                                logger.soo00873ih(LogEvents.create(18, 2, responseDetails));
                                billingClient.soo0087h3i(responseDetails);
                            } else if (arrayList3.size() > 1 && !billingClient.soo008h37i) {
                                int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                soo008hi37_2 logger = billingClient.soo0087ih3;
                                ResponseDetails responseDetails = soo008hi73_2.soo008h73i;
                                logger.soo00873ih(LogEvents.create(19, 2, responseDetails));
                                billingClient.soo0087h3i(responseDetails);
                            } else if (!productParamsList.isEmpty() && !billingClient.soo008h3i7) {
                                int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                soo008hi37_2 logger = billingClient.soo0087ih3;
                                ResponseDetails responseDetails = soo008hi73_2.soo008h37i;
                                logger.soo00873ih(LogEvents.create(20, 2, responseDetails));
                                billingClient.soo0087h3i(responseDetails);
                            } else {
                                boolean usesBundle = billingClient.soo0083i7h;
                                Handler handler = billingClient.soo0087h3i;
                                Activity activity;
                                Future future;
                                // When the bundle-based path is available the request carries a
                                // full extras bundle; otherwise an older call with only id and
                                // type is used.
                                if (usesBundle) {
                                    boolean z3 = billingClient.soo0083ih7;
                                    boolean z4 = billingClient.soo008i73h;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClient.soo00873ih);
                                    // The first non-zero replacement mode wins; with the zeroed
                                    // update params neither key is written.
                                    if (((soo0083h7i_2) flowParams.soo0087i3h).soo0083hi7() != 0) {
                                        bundle.putInt("prorationMode", ((soo0083h7i_2) flowParams.soo0087i3h).soo0083hi7());
                                    } else if (((soo0083h7i_2) flowParams.soo0087i3h).soo00837hi() != 0) {
                                        bundle.putInt("prorationMode", ((soo0083h7i_2) flowParams.soo0087i3h).soo00837hi());
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.soo0087h3i)) {
                                        bundle.putString("accountId", (String) flowParams.soo0087h3i);
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.soo0087hi3)) {
                                        bundle.putString("obfuscatedProfileId", (String) flowParams.soo0087hi3);
                                    }
                                    if (flowParams.soo00873ih) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) ((soo0083h7i_2) flowParams.soo0087i3h).soo00738hi)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) ((soo0083h7i_2) flowParams.soo0087i3h).soo00738hi);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) ((soo0083h7i_2) flowParams.soo0087i3h).soo00738ih)) {
                                        bundle.putString("originalExternalTransactionId", (String) ((soo0083h7i_2) flowParams.soo0087i3h).soo00738ih);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (z3) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (z4) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // Only the old-style entry list takes this branch; it stays
                                    // empty here, so the product-details branch below is the one
                                    // that runs.
                                    if (!arrayList3.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator it2 = arrayList3.iterator();
                                        if (it2.hasNext()) {
                                            android.support.v4.media.soo00873hi_2.soo008i3h7(it2.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (arrayList3.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(arrayList3.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList3.size() - 1);
                                            if (1 < arrayList3.size()) {
                                                android.support.v4.media.soo00873hi_2.soo008i3h7(arrayList3.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        activity = vipActivity;
                                    } else {
                                        // Capacity size()-1 is fine because productParamsList is
                                        // non-empty on this path; entries from index 1 on become
                                        // additional SKUs, so one product yields no additionalSkus
                                        // keys.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        activity = vipActivity;
                                        for (int i9 = 0; i9 < productParamsList.size(); i9++) {
                                            soo0087hi3_2 productParams = (soo0087hi3_2) productParamsList.get(i9);
                                            soo0083i7h_2 details = productParams.soo00873hi;
                                            if (!details.soo00837ih.isEmpty()) {
                                                skuDetailsTokens.add(details.soo00837ih);
                                            }
                                            // Offer tokens are added for every product, even empty
                                            // ones, so this list stays index-aligned with
                                            // productParamsList.
                                            offerTokens.add(productParams.soo00873ih);
                                            String docId = details.soo0083h7i;
                                            if (!TextUtils.isEmpty(docId)) {
                                                serializedDocIds.add(docId);
                                            }
                                            if (i9 > 0) {
                                                additionalSkus.add(((soo0087hi3_2) productParamsList.get(i9)).soo00873hi.soo0087h3i);
                                                additionalSkuTypes.add(((soo0087hi3_2) productParamsList.get(i9)).soo00873hi.soo0087hi3);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // Offer token lists need a further capability; without it the
                                    // flow ends with event 21 before any request is sent.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.soo008h73i) {
                                        soo008hi37_2 logger = billingClient.soo0087ih3;
                                        ResponseDetails responseDetails = soo008hi73_2.soo008h7i3;
                                        logger.soo00873ih(LogEvents.create(21, 2, responseDetails));
                                        billingClient.soo0087h3i(responseDetails);
                                        return;
                                    }
                                    soo0083i7h_2 packageDetails = firstProduct.soo00873hi;
                                    boolean hasPackageName;
                                    // hasPackageName chooses between request versions below, so it
                                    // must reflect whether skuPackageName was really put in the
                                    // bundle.
                                    if (!TextUtils.isEmpty(packageDetails.soo00873ih.optString("packageName"))) {
                                        bundle.putString("skuPackageName", packageDetails.soo00873ih.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on the launching intent is forwarded
                                    // with that package's version; an unknown package is recorded
                                    // as "package not found" instead of failing.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClient.soo0087i3h.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks the highest request version the client supports: 17
                                    // for product details, 15 when a package name was set, 9 for
                                    // pending purchases, else 6.
                                    int apiVersion = billingClient.soo008h3i7 && !productParamsList.isEmpty() ? 17
                                            : billingClient.soo008h7i3 && hasPackageName ? 15
                                            : billingClient.soo0083ih7 ? 9 : 6;
                                    // The request runs on the client's executor with a 5000 ms
                                    // timeout; the calling thread then blocks up to the same 5000
                                    // ms below.
                                    future = billingClient.soo0087ih3(new com.android.billingclient.api.soo008i3h7_2(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, handler);
                                } else {
                                    activity = vipActivity;
                                    future = billingClient.soo0087ih3(new soo008i7h3_2(billingClient, productId, productType, 3), 5000L, null, handler);
                                }
                                try {
                                    // This blocks the click thread, normally the UI thread, for up
                                    // to 5 seconds while waiting for the buy intent.
                                    Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi(bundle2, "BillingClient");
                                    String debugMessage = com.google.android.gms.internal.play_billing.soo008hi37_2.soo0087h3i(bundle2, "BillingClient");
                                    // Any non-zero response code is reported through the client
                                    // with its debug message and no purchase screen is opened.
                                    if (responseCode != 0) {
                                        ResponseDetails responseDetails = new ResponseDetails(4);
                                        responseDetails.responseCode = responseCode;
                                        responseDetails.debugMessage = debugMessage;
                                        billingClient.soo0087ih3.soo00873ih(LogEvents.create(3, 2, responseDetails));
                                        billingClient.soo0087h3i(responseDetails);
                                        return;
                                    }
                                    // The returned PendingIntent is launched through the billing
                                    // proxy activity, which handles the result of the purchase.
                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException e) {
                                    int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                    soo008hi37_2 logger = billingClient.soo0087ih3;
                                    ResponseDetails responseDetails = soo008hi73_2.soo0083i7h;
                                    logger.soo00873ih(LogEvents.create(4, 2, responseDetails));
                                    billingClient.soo0087h3i(responseDetails);
                                    return;
                                } catch (Exception e) {
                                    int level = com.google.android.gms.internal.play_billing.soo008hi37_2.soo00873hi;
                                    soo008hi37_2 logger = billingClient.soo0087ih3;
                                    ResponseDetails responseDetails = soo008hi73_2.soo0083hi7;
                                    logger.soo00873ih(LogEvents.create(5, 2, responseDetails));
                                    billingClient.soo0087h3i(responseDetails);
                                    return;
                                }
                                ResponseDetails okResult = soo008hi73_2.soo00873hi;
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                MediaInfo2 mediaInfo2 = (MediaInfo2) payload;
                ClickListenerTask task = itemViewHolder.adapter.task;
                if (task != null) {
                    int licenseStatus = AppHelper.getLicenseStatus();
                    Object host = task.host;
                    // Status 1 opens the detail screen for the item's url; any other status opens
                    // the link screen instead.
                    if (licenseStatus == 1) {
                        AppHelper.openDetailActivity((HostActivity) host, mediaInfo2.url);
                    } else {
                        LinkActivity.launch((HostActivity) host, mediaInfo2.url);
                    }
                }
                return;
            }
            case 2: {
                com.google.android.exoplayer3.ui.soo008i7h3_2 soo008i7h3 = (com.google.android.exoplayer3.ui.soo008i7h3_2) target;
                PlaySource playSource = (PlaySource) payload;
                ResultCallback listener = (ResultCallback) soo008i7h3.soo0087i3h;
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
                    // Does nothing once the activity is gone or finishing, or when the entry has
                    // no text.
                    if (webPlayFragment.getActivity() != null && !webPlayFragment.getActivity().isFinishing() && textItem != null && !TextUtils.isEmpty(textItem.value)) {
                        String str = textItem.value;
                        if (!TextUtils.isEmpty(str)) {
                            // Text starting with "http" loads directly; text that the helper check
                            // rejects is treated as a search query.
                            if (str.startsWith("http")) {
                                webPlayFragment.loadInput(str);
                            } else if (!soo0073hi8_2.soo008i37h(str)) {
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
                // In selection mode a tap toggles the row checkbox instead of notifying the item
                // listener.
                if (taskListAdapter.selectionMode) {
                    ItemBinding itemBinding = downloadViewHolder.binding;
                    itemBinding.checkBox.setChecked(!itemBinding.checkBox.isChecked());
                } else {
                    ResultCallback listener = taskListAdapter.itemListener;
                    if (listener != null) {
                        listener.onResult(position, taskInfo);
                    }
                }
                return;
            }
            // Any actionId not listed above, not only 13, is treated as a URL list click, so a new
            // action needs its own case above this.
            default: {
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
