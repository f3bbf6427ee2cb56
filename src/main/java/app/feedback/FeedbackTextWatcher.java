package app.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.ui.activity.SearchActivity2;

import app.fragment.WebPlayFragment;

/**
 * One watcher class serves several kinds of target. The mode decides what target is cast to, so a
 * mismatched pair throws ClassCastException.
 */
public final class FeedbackTextWatcher implements TextWatcher {

    public final Object target;

    // Selects which kind of target this watcher serves
    public final int mode;

    public FeedbackTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Modes 0 and 3 react here. Every mode above 3 reacts only after the text has changed.
        switch (mode) {
            case 0: {
                ((FeedbackDialog) target).submitButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
            break;
            case 3: {
                // Mode 3 shows the search box's button (iv_seek_clear_seek) for any non-empty text,
                // including whitespace only. Mode 0 instead trims the text before checking.
                if (TextUtils.isEmpty(s.toString())) {
                    ((SearchActivity2) target).binding.clearButton.setVisibility(View.GONE);
                } else {
                    ((SearchActivity2) target).binding.clearButton.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            // Mode 3 has already been handled in onTextChanged.
            case 3:
                return;
            case 0:
                break;
            // Any mode not listed here, for example 4, sends the trimmed text to the
            // WebPlayFragment view model as a search query.
            default: {
                try {
                    String input = s.toString().trim();
                    ((WebPlayFragment) target).viewModel.loadSuggestions(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
