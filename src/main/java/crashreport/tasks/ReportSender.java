/*
 * Drives crash-report collection and upload on a dedicated background worker. The constructor
 * captures the app context, its collaborators and a start time, and wraps the executor in a
 * BackgroundWorker. The static sendReports then runs on that worker: it marks the installation,
 * registers a listener, checks settings, finalizes open sessions and submits stored reports.
 * fileStore and reportManager are assigned outside the constructor and must be set before
 * sendReports runs.
 */
package crashreport.tasks;

import android.content.Context;

import app.download3.TimedRecord;
import app.info.DialogActionListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ReportSender {
    public final files.FileHandler fileHandler;
    public final crash.CrashHandler crashHandler;
    public final AppInfoProvider appInfo;
    public DialogActionListener fileStore;
    public final Context context;
    public final BackgroundWorker backgroundWorker;
    public final ExecutorService executor;
    public DialogActionListener previousFileStore;
    public ReportManager reportManager;
    public final unsent.UnsentHandler unsentHandler;
    public final SettingsProvider settingsProvider;
    public final long startTimeMillis;

    public ReportSender(FirebaseApp firebaseApp, AppInfoProvider appInfoProvider, files.FileHandlerImpl fileHandlerImpl, SettingsProvider provider, events.EventHandler crashEventHandler, events.EventHandler unsentEventHandler, ExecutorService executorService) {
        Context context;
        this.settingsProvider = provider;
        // Fails fast on a deleted FirebaseApp before its context is read.
        firebaseApp.checkNotDeleted();
        context = firebaseApp.applicationContext;
        this.context = context;
        this.appInfo = appInfoProvider;
        this.fileHandler = fileHandlerImpl;
        this.crashHandler = crashEventHandler;
        this.unsentHandler = unsentEventHandler;
        this.executor = executorService;
        this.backgroundWorker = new BackgroundWorker(executorService);
        this.startTimeMillis = System.currentTimeMillis();
    }

    public static Task sendReports(ReportSender reportSender, settings.SettingsController settingsController) {
        DialogActionListener dialogActionListener;
        ReportManager manager;
        BackgroundWorker worker = reportSender.backgroundWorker;
        // Calling from any other thread throws here instead of returning a failed Task.
        if (!Boolean.TRUE.equals(worker.isWorkerThread.get())) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
        dialogActionListener = reportSender.fileStore;
        // Creating the installation marker is best effort and an IOException is ignored. A null
        // fileStore would throw from here, because this try catches only IOException.
        try {
            dialogActionListener.getInstallationFile().createNewFile();
        } catch (IOException e) {
        }
        try {
            reportSender.crashHandler.register(new SenderListener(reportSender));
            // When the settings' collection flag is off, the result is a failed Task rather than a
            // thrown exception.
            if (!((TimedRecord) ((AtomicReference) settingsController.currentSettings).get()).flags.source) {
                return Tasks.forException(new RuntimeException("Collection of crash reports disabled in Crashlytics settings."));
            }
            manager = reportSender.reportManager;
            if (!Boolean.TRUE.equals(manager.backgroundWorker.isWorkerThread.get())) {
                throw new IllegalStateException("Not running on background worker thread as intended.");
            }
            UncaughtHandler uncaughtHandler = manager.uncaughtHandler;
            // Only finalize here while no uncaught exception is being handled
            if (!(uncaughtHandler != null && uncaughtHandler.handlingException.get())) {
                try {
                    // Failures while finalizing are swallowed so that report submission still goes
                    // ahead.
                    manager.finalizeSessions(true, settingsController);
                } catch (Exception e) {
                }
            }
            // Submission receives the task from the settings controller's completion source, not a
            // settings value.
            return reportSender.reportManager.submitAllReports(((TaskCompletionSource) ((AtomicReference) settingsController.settingsTask).get()).getTask());
        } catch (Exception e2) {
            // Any other failure, including a missing reportManager, is returned as a failed Task.
            return Tasks.forException(e2);
        } finally {
            // Queues cleanup on every exit from the main try, including the early return when
            // collection is disabled.
            reportSender.postCleanup();
        }
    }

    public final void postCleanup() {
        SenderTask cleanupTask = new SenderTask(this, 0);
        this.backgroundWorker.submit(cleanupTask);
    }
}
