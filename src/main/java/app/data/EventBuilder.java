/*
 * Rebuilds an EventReport and can update its thread state with a new timestamp, flag and text.
 * buildEvent only works when the instance is itself an EventReport, because it casts this.
 */
package app.data;

import com.google.android.gms.internal.ads.oo00873sih;
import com.google.android.gms.internal.ads.s8hioo0037_2;

import java.nio.charset.Charset;

public abstract class EventBuilder {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final EventReport buildEvent(long timestamp, String text, boolean flag) {
        EventReport report = (EventReport) this;
        s8hioo0037_2 reportBuilder = new s8hioo0037_2(report);
        ThreadState threadState = report.threadState;
        // With no thread state, the report goes through s8hioo0037_2 unchanged, and timestamp,
        // text and flag are ignored.
        if (threadState != null) {
            ThreadStateImpl state = (ThreadStateImpl) threadState;
            oo00873sih stateBuilder = new oo00873sih(state);
            stateBuilder.soo0087hi3 = timestamp;
            stateBuilder.soo0087i3h = flag;
            if (text != null) {
                stateBuilder.soo00837hi = new ViewZCompat(text);
                stateBuilder.soo00873hi();
            }
            reportBuilder.soo00837hi = stateBuilder.soo00873hi();
        }
        return reportBuilder.soo00873hi();
    }
}
