package com.lanlato.pay.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlato.pay.R$layout;

import app.bridge.DismissAction;
import app.bridge.impl.ProviderBridge;
import app.feedback2.TypedWrapper;
import app.purchase.VipAdapter;
import app.ui.binding2.VipActivityBinding;
import app.util.dispatch.BillingManager;

/**
 * The pay module's VIP screen: the products the store sells, one row each; a tap buys it
 * (ActionClickListener case 0). The list comes from BillingManager.queryProducts, which
 * DismissAction runs once billing is connected; SwitchTask kind 3 hands the products to this screen
 * through BillingManager.reloadTask.
 */
public class VipActivity extends AppCompatActivity {
    public VipActivityBinding vipBinding;
    public VipAdapter vipAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vipBinding = DataBindingUtil.setContentView(this, R$layout.activity_vip);
        vipBinding.back.setOnClickListener(v -> finish());
        vipAdapter = new VipAdapter();
        vipAdapter.host = new TypedWrapper(this, 1);
        vipBinding.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        vipBinding.rvProduct.setAdapter(vipAdapter);
        // The list stays hidden behind the progress bar until the products arrive.
        vipBinding.rvProduct.setVisibility(View.INVISIBLE);
        vipBinding.progressBar.setVisibility(View.VISIBLE);

        BillingManager manager = BillingManager.getInstance();
        // Set before the connection starts, because an already connected client may deliver the
        // products at once.
        manager.reloadTask = new ProviderBridge(this, 16);
        // Keyed by screen name, so reopening the screen replaces its earlier action rather than
        // adding a second one.
        manager.deferredInitializers.put("VipActivity", new DismissAction());
        // The connection listener runs every registered action; a client that is already
        // connected answers at once. Without a client (billing never set up) the screen keeps
        // loading.
        if (manager.billingClient != null) {
            manager.startConnection();
        }
    }

    @Override
    protected void onDestroy() {
        BillingManager manager = BillingManager.getInstance();
        // Removed so that a later connection does not run this screen's action after the screen is
        // gone.
        manager.deferredInitializers.remove("VipActivity");
        // Cleared only while it still points at this screen, since a newer screen may have
        // installed its own.
        if (manager.reloadTask != null && manager.reloadTask.target == this) {
            manager.reloadTask = null;
        }
        super.onDestroy();
    }
}
