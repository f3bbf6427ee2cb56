package app.feedback2;

import com.lanlato.feedback.widget.RatingBar;

import app.App;
import app.feedback.FeedbackDialog;
import app.info.DialogActionListener;
import app.update.callback.UpdateCallback;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 1: holds the VIP screen for
 * its product rows (VipAdapter.host, read by ActionClickListener case 0 to buy). Kind 2: the reply
 * of the update check's second address. Kind 12: the feedback dialog's stars.
 */
public final class TypedWrapper implements RatingBar.OnRatingChangeListener, SuccessCallback, ErrorCallback {
    public final Object target;
    public final int kind;

    public TypedWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 12: keeps the rating and shows its picture. */
    @Override
    public final void onRatingChange(float rating) {
        FeedbackDialog dialog = (FeedbackDialog) target;
        dialog.rating = (int) rating;
        // (int) truncates, so 2.5 stars picks image index 1. A rating below 1 gives a negative
        // index and throws.
        dialog.iconImage.setImageResource(dialog.rateImages[dialog.rating - 1]);
    }

    /** Kind 2: the update info is kept and handed to the screen that asked, as the first address's is. */
    @Override
    public final void onSuccess2(Object result) {
        new UpdateCallback(App.getContext(), (DialogActionListener) target).onSuccess2(result);
    }

    /** Kind 2: neither address gave update info, so the screen that asked goes on without it. */
    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // A failure passes null through the success path, so the screen goes on as with a reply
        // that has no info.
        new UpdateCallback(App.getContext(), (DialogActionListener) target).onSuccess2(null);
    }
}
