/*
 * Measures how long ad units stay on screen and logs those durations as events.
 * beginAdUnitExposure and endAdUnitExposure check the unit name, then hand the work to the worker
 * scheduler as an AdUnitExposureTask, with 0 or 1 choosing which kind. activeAdUnits holds a start
 * time for each unit. logAndClearExposures turns each start time into an elapsed time for the
 * current screen, logs one overall exposure measured from lastExposureTime, and then restarts
 * every clock at the given time.
 */
package app.info;

import android.os.Bundle;

public final class AdExposureTracker extends ServiceComponent {

    /**
     * Start of the overall exposure window. It moves only when resetExposureTimes runs while at
     * least one unit is active.
     */
    public long lastExposureTime;
    public final collect.CompactMap adExposures = new collect.CompactMap();
    /**
     * Maps each active ad unit name to the time, in ms, at which its current exposure window
     * began.
     */
    public final collect.CompactMap activeAdUnits = new collect.CompactMap();

    public AdExposureTracker(MeasurementHub parent) { super(parent); }

    /**
     * A null or empty name is rejected with an error log. Otherwise the begin work runs later on
     * the worker, not on the caller's thread.
     */
    public final void beginAdUnitExposure(long timeInMillis, String adUnitName) {
        if (adUnitName == null || adUnitName.length() == 0) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.error.log("Ad unit id must be a non-empty string");
        } else {
            WorkerScheduler scheduler = ((MeasurementHub) service).scheduler;
            MeasurementHub.checkReady(scheduler);
            scheduler.runOnWorker(new AdUnitExposureTask(this, adUnitName, timeInMillis, 0));
        }
    }

    /**
     * Drops the event, logging why at verbose level, when there is no screen or the duration is
     * under 1000 ms. A duration of 999 is dropped; 1000 is logged.
     */
    public final void logAdExposure(long exposureTimeInMillis, ScreenInfo activity) {
        if (activity == null) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.verbose.log("Not logging ad exposure. No active activity");
        } else if (exposureTimeInMillis < 1000L) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.verbose.logValue(Long.valueOf(exposureTimeInMillis), "Not logging ad exposure. Less than 1000 ms. exposure");
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", exposureTimeInMillis);
            ScreenInfoUtils.putScreenParams(activity, bundle, true);
            EventRecorder eventRecorder = ((MeasurementHub) service).eventRecorder;
            MeasurementHub.checkComponentReady(eventRecorder);
            eventRecorder.logEvent("am", bundle, "_xa");
        }
    }

    /**
     * Applies the same filters as logAdExposure, but the event also carries the unit id under
     * "_ai" next to the duration under "_xt".
     */
    public final void logAdUnitExposure(String adUnitId, long exposure, ScreenInfo activity) {
        if (activity == null) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.verbose.log("Not logging ad unit exposure. No active activity");
        } else if (exposure < 1000L) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.verbose.logValue(Long.valueOf(exposure), "Not logging ad unit exposure. Less than 1000 ms. exposure");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", exposure);
            ScreenInfoUtils.putScreenParams(activity, bundle, true);
            EventRecorder eventRecorder = ((MeasurementHub) service).eventRecorder;
            MeasurementHub.checkComponentReady(eventRecorder);
            eventRecorder.logEvent("am", bundle, "_xu");
        }
    }

    /**
     * Mirrors beginAdUnitExposure, but passes 1 instead of 0 to the task.
     */
    public final void endAdUnitExposure(long timeInMillis, String adUnitName) {
        if (adUnitName == null || adUnitName.length() == 0) {
            HubLogger logger = ((MeasurementHub) service).logger;
            MeasurementHub.checkReady(logger);
            logger.error.log("Ad unit id must be a non-empty string");
        } else {
            WorkerScheduler scheduler = ((MeasurementHub) service).scheduler;
            MeasurementHub.checkReady(scheduler);
            scheduler.runOnWorker(new AdUnitExposureTask(this, adUnitName, timeInMillis, 1));
        }
    }

    public final void logAndClearExposures(long timeInMillis) {

        ScreenTracker screenTracker = ((MeasurementHub) service).screenTracker;
        MeasurementHub.checkComponentReady(screenTracker);
        ScreenInfo screen = screenTracker.getCurrentScreen(false);

        collect.CompactMap units = this.activeAdUnits;
        // Each key comes from the map's own key set, so its stored start time exists. A unit
        // started at 5000 and flushed at 8500 logs 3500 ms.
        for (String adUnit : (Iterable<String>) units.keySet()) {
            this.logAdUnitExposure(adUnit, timeInMillis - (Long) units.getOrDefault(adUnit, null), screen);
        }

        // The overall exposure is logged only when some unit is active, and it is measured from
        // lastExposureTime.
        if (!units.isEmpty()) {
            this.logAdExposure(timeInMillis - this.lastExposureTime, screen);
        }

        // Clocks restart even for durations skipped as too short, so those milliseconds are lost
        // rather than carried into the next flush.
        this.resetExposureTimes(timeInMillis);
    }

    /**
     * Sets every active unit's start time to timeInMillis, and sets lastExposureTime too when any
     * unit exists. With an empty map nothing changes.
     */
    public final void resetExposureTimes(long timeInMillis) {
        collect.CompactMap units = this.activeAdUnits;
        for (String adUnit : (Iterable<String>) units.keySet()) {
            units.put(adUnit, timeInMillis);
        }
        if (!units.isEmpty()) {
            this.lastExposureTime = timeInMillis;
        }
    }

}
