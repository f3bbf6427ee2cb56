package tags;

/**
 * The listener a TagFlowLayout holds for its tags' clicks. The tag click itself runs in
 * TagFlowLayout.onClick, for the search screen that set it.
 */
public interface TagClickListener {
}
