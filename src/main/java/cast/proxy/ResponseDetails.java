package cast.proxy;

/**
 * Metadata relating to a response.
 */
public final class ResponseDetails {

    /**
     * Selects the behaviour of {@link #toString()}; 4 prints the response code and debug message.
     */
    public int kind;

    /**
     * The response code relating to the current state of the operation.
     */
    public int responseCode;

    /**
     * Optional debug message describing the response.
     */
    public String debugMessage;

    public ResponseDetails() {
        kind = 3;
        debugMessage = "";
    }

    public ResponseDetails(int kind){
        this.kind = kind;
    }

    public ResponseDetails(int responseCode, String debugMessage, int kind){
        this.kind = kind;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * The int argument is ignored; the result equals the copy constructor's, with kind 2.
     */
    public ResponseDetails(ResponseDetails copy, int syntheticParameter) {
        this(copy);
        this.kind = 2;
    }

    public ResponseDetails(
            ResponseDetails obj) {
        // A copy always gets kind 2, so its toString falls back to the default Object form.
        kind = 2;
        responseCode = obj.responseCode;
        debugMessage = obj.debugMessage;

    }

    public static ResponseDetails create() {
        return new ResponseDetails();
    }

    public final ResponseDetails copy() {
        // Kind 4 makes the copy print its response code and debug message.
        ResponseDetails copy = new ResponseDetails(4);
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        return copy;
    }

    @Override
    public final String toString() {
        // Only kind 4 gets the readable form; the default constructor sets kind 3.
        switch (kind){
            case 4:
                // Play Billing prints the code's name from its internal table, which is not in the
                // build: the code itself is printed.
                return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
        }
        return super.toString();
    }
}
