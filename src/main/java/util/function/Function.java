package util.function;

/**
 * Interface representing a unary operation, i.e. a function that
 * takes an argument and returns a result.
 *
 * @param <S> the type of the input to the operation
 * @param <T> the type of the result of the operation
 */
public interface Function<S, T> {

    /**
     * Applies this operation to the single given argument.
     *
     * @param s the argument of the function
     * @return the result of the function operation
     */
    T apply(S s);
}
