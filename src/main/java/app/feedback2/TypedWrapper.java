package app.feedback2;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 1: holds the VIP screen for
 * its product rows (VipAdapter.host, read by ActionClickListener case 0 to buy).
 */
public final class TypedWrapper {
    public final Object target;
    public final int kind;

    public TypedWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
