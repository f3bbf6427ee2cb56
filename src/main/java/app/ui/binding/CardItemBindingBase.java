package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for card rows: two images, a content layout and three text lines.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {

	public static final int localFieldCount = 0;

	public final ConstraintLayout contentLayout;
	public final TextView latestText;
	public final TextView nameText;
	public final TextView tagText;
	public final ImageView coverImage;
	public final ImageView tagImage;

	/**
	 * The arguments map by position: the first image is the cover, and the texts go to latest,
	 * name and tag in order.
	 */
	public CardItemBindingBase(final Object obj, final View view, final ImageView imageView, final ImageView imageView2, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2, final TextView textView3) {
		super(obj, view, 0);
		coverImage = imageView;
		tagImage = imageView2;
		contentLayout = constraintLayout;
		latestText = textView;
		nameText = textView2;
		tagText = textView3;
	}

	/** Inflates layout hkwb; its mapper case gives the concrete binding. */
	public static CardItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.hkwb, root, attachToRoot);
	}
}
