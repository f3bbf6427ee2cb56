package search.handler;

/**
 * The text-change listener a ClearableEditText holds. The change itself runs in
 * ClearableEditText.onTextChanged, for the history screen that set it.
 */
public interface ResultHandler {
}
