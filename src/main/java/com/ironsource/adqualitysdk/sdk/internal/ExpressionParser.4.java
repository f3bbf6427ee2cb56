/*
 * Static helpers pass work to parser instance methods (report, buildChain) and keep one shared
 * copy of each equal node in a map. Each helper steps the shared counter and index fields modulo
 * 128. The parity of that value decides whether the helper throws.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    private String keyName;
    private String expression;
    private int position = 0;


    private static char[] buffer;

    private static long key;
    private static int counter = 1;
    private static int index;

    private static Map<ChainHandler, ChainHandler> handlerCache;
    private static Map<Node, Node> chainCache;

    public static void initCharTable() {
        // The library call fills this 1313-character table before it is stored in the shared
        // buffer field.
        char[] buf = new char[1313];
        soo003hi87_2.soo008i3h7("", "ISO-8859-1", buf, 0, 1313);
        buffer = buf;
        key = -5057688787667274792L;
    }


    // counter/index are stepped on every call; the parity checks drive the deliberate throws below
    public static void process(ExpressionParser parser, String message) {
       // With counter at its starting value 1, next is 8, so parity is 0 and report returns
       // normally; next2 is then 50, also even, so no ArithmeticException follows.
       int next = counter + 7;
        index = next % 128;
       int parity = next % 2 == 0 ? 0 : 1;
        parser.report(message);
           if (parity == 1) throw null;
        int next2 = counter + 49;
        index = next2 % 128;
       int i = next2 % 2;
        if (i != 0) {
            int i2 = 93 / 0;
        }

    }

    public static ChainHandler buildRecord(ExpressionParser parser, List tokens){
        int next = index + 121;
        counter = next % 128;
        // From index 0, next is 121 and counter becomes 121, so i is 0; an even sum sets i to 2,
        // which raises ArithmeticException after the chain is built.
        int i = next % 2 == 0 ? 2 : 0;
        ChainHandler chain = parser.buildChain(tokens);
            if (i == 2) {
                int i1 = 79 / 0;
            }
            return chain;

    }

    // returns the cached instance equal to the given node, caching the node itself when absent
    private static Node internNode(Node node){
        int next = counter + 91;
        index = next % 128;
        int i = next % 2;
        // The lookup relies on Node equality, so later equal nodes resolve to the first stored
        // instance.
        Node cached = chainCache.get(node);
        if (cached != null) {
            node = cached;
        } else {
            int next3 = counter + 11;
            index = next3 % 128;
            int i3 = next3 % 2 != 0 ? 1 : 0;
            chainCache.put(node, node);
            if (i3 == 1) {
              throw null;
            }
        }
        int next4 = counter + 81;
        index = next4 % 128;
       int i4 = next4 % 2;
        return node;

    }

}
