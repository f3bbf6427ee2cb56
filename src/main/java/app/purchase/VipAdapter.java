/*
 * A RecyclerView adapter with two row kinds, chosen by which constructor ran. Mode 0 (no
 * arguments) shows ProductDetails billing products in item_vip rows, and mode 1 (given a
 * MapInitCallback, kept in host) shows Token values in alana rows. setItems replaces the list and
 * redraws every row, and getItemCount treats a null list as empty. Binding casts each item to its
 * mode's type and attaches an ActionClickListener that carries the adapter, the item, the position
 * and a kind code. The holder classes created in onCreateViewHolder must match the casts in
 * onBindViewHolder, which holds because mode is final.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SourceBindingHolder;
import app.fragment.MapInitCallback;
import app.model2.Token;
import app.ui.binding.BookmarkItemBindingBase;
import app.ui.binding2.AbstractItemProductBinding;

import com.android.billingclient.api.ProductDetails;
import com.lanlato.pay.R$layout;

import gimy.video.movies.online.R;

import java.util.List;

public final class VipAdapter extends RecyclerView.Adapter {

    /**
     * 0 for product rows and 1 for token rows. It is fixed by the constructor and read by every
     * switch.
     */
    public final int mode;

    /**
     * Null until assigned, and a null list reads as zero rows.
     */
    public List items = null;

    /**
     * Callback passed in mode 1; unset in mode 0.
     */
    public Object host;

    public VipAdapter() {
        this.mode = 0;
    }

    /**
     * Both branches keep the caller's list object itself and redraw everything, so later edits to
     * that list appear only after another notify.
     */
    public final void setItems(List data) {
        switch (mode) {
            case 0: {
                this.items = data;
                notifyDataSetChanged();
                break;
            }
            default: {
                this.items = data;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                return items == null ? 0 : items.size();
            }
            default: {
                return items == null ? 0 : items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                Object source = null;
                // A null list, an index past the end or a null entry leaves the row unbound, so it
                // keeps whatever a recycled view showed.
                if (items != null && position < items.size()) {
                    source = items.get(position);
                }
                if (source != null) {
                    VipViewHolder vipHolder = (VipViewHolder) holder;
                    // The product description goes into descText and its title into priceText.
                    vipHolder.binding.descText.setText(((ProductDetails) source).getDescription());
                    AbstractItemProductBinding binding = vipHolder.binding;
                    binding.priceText.setText(((ProductDetails) source).getTitle());
                    ProductDetails.OneTimePurchaseOfferDetails meta = ((ProductDetails) source).getOneTimePurchaseOfferDetails();
                    TextView titleText = binding.titleText;
                    // Subscription products have no one-time offer, so titleText is set to an
                    // empty string rather than keeping a recycled row's old price.
                    if (meta != null && ((ProductDetails) source).getOneTimePurchaseOfferDetails().getFormattedPrice() != null) {
                        titleText.setText(((ProductDetails) source).getOneTimePurchaseOfferDetails().getFormattedPrice());
                    } else {
                        titleText.setText("");
                    }
                    // Kind code 0 marks a product-row click for ActionClickListener.
                    vipHolder.itemView.setOnClickListener(new ActionClickListener(this, source, position, 0));
                }
                break;
            }
            default: {
                Object source = null;
                if (items != null && position < items.size()) {
                    source = items.get(position);
                }
                if (source != null) {
                    SourceBindingHolder sourceHolder = (SourceBindingHolder) holder;
                    sourceHolder.binding.titleText.setText(((Token) source).value);
                    // Kind code 5 marks a token-row click, and the row shows only the Token's
                    // value.
                    sourceHolder.itemView.setOnClickListener(new ActionClickListener(this, source, position, 5));
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Mode 0 inflates item_vip from the payment library's layouts and wraps it in
                // VipViewHolder, matching the cast used when binding.
                AbstractItemProductBinding binding = DataBindingUtil.inflate(inflater,
                        R$layout.item_vip, parent, false);
                return new VipViewHolder(binding);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Mode 1 inflates the app's alana layout into a SourceBindingHolder, which is the
                // type the token branch casts to.
                BookmarkItemBindingBase binding = DataBindingUtil.inflate(inflater,
                        R.layout.alana, parent, false);
                return new SourceBindingHolder(binding);
            }
        }
    }

    /**
     * Mode 1 constructor. host is set only here and stays unset for the no-argument constructor.
     */
    public VipAdapter(MapInitCallback callback) {
        this.mode = 1;
        this.host = callback;
    }
}
