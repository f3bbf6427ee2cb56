/*
 * Receives stored report payloads, wraps each in a PriorityEvent, and drains them from a priority
 * queue in order. Each event the owner accepts is added to a batch, and a rejected event's payload
 * is removed from the store. A non-empty batch is sent with a handler that clears busy when it
 * finishes. Otherwise, and on any exception, busy is cleared here.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

final class ReportManager$9 implements ConfigRepository.ItemsListener {
    final ReportManager owner;

    public ReportManager$9(ReportManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onItems(List<ReportPayload> items) {
        try {
            // Null or empty input ends the pass at once but still clears busy.
            if (items == null || items.isEmpty()) {
                ReportManager.clearBusy(owner);
                return;
            }
            // With no comparator, the order comes from PriorityEvent's natural ordering, and poll
            // returns null once the queue is empty.
            PriorityQueue queue = new PriorityQueue();
            Iterator itr = items.iterator();
            while (itr.hasNext()) {
                ReportPayload payload = (ReportPayload)itr.next();
                queue.add(new PriorityEvent(payload));
            }

            ArrayList batch = new ArrayList();
            PriorityEvent event = (PriorityEvent) queue.poll();
            for (; event != null; event = (PriorityEvent) queue.poll()) {
                if (ReportManager.trySendRequest(owner, event)) {
                    if (TextUtils.isEmpty(event.getId())) {
                        // An accepted event with an empty id is first dispatched with the report
                        // sender's settings id.
                        PriorityEvent.dispatch(new Object[]{event, ReportManager.getReportSender(owner).getSettings().getId()}, -51711761, 51711762, (Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{event}));
                    }

                    batch.add(event);
                } else {
                    ReportManager.getReportStore(owner).remove(event.getPayload());
                }
            }

            if (!batch.isEmpty()) {
                ReportManager.sendBatch(owner, batch, new ReportManager$9$1(this));
            } else {
                ReportManager.clearBusy(owner);
            }
        } catch (Exception ex) {
            ReportManager.clearBusy(owner);
        }
    }
}
