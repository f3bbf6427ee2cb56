/*
 * Three marker constants, declared in the order COROUTINE_SUSPENDED, UNDECIDED, RESUMED.
 */
package app.coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED;
}
