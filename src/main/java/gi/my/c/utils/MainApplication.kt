/*
 * Sets up process-wide services when the Android application starts, and keeps a static handle to
 * the application object. The constructor stores the instance in the companion object. onCreate
 * then checks whether it runs in the main process, and only there are the ad SDKs, interstitial
 * holders and billing client created and connected. Every process then registers a network
 * callback and configures the video download manager with its folders, handler thread and limits.
 * It also starts a second downloader, a cache dispatcher, the API client with its headers, the
 * pull-to-refresh defaults and the image loader's disk cache.
 */
package gi.my.c.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Environment
import android.os.HandlerThread

import com.applovin.sdk.AppLovinSdk
import com.lanlato.base.BaseApplication
import com.lanlato.downloader.VideoDownloadConfig
import com.lanlato.downloader.database.VideoDownloadDatabaseHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.material.internal.DownloaderCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import ads.callback.InterstitialHolder
import adinit.AppLovinMaxManager
import app.util.dispatch.BillingManager
import cache.DownloadDispatcher
import cache.DownloadManagerConfig
import connection.ConnectionFactory
import cast.proxy.ResponseDetails
import app.download.m3u8.DownloadManager
import app.net.ApiClient
import app.feedback2.RequestBuilder
import app.messaging.MessageHandler
import app.helper.ConfigHolder
import app.helper.DeferredInitializer
import app.helper.PreferenceStore
import imageloader.glide.loader.ImageLoader
import imaging.ImageEngine
import ads.applovin.InterstitialState
import ads.applovin.SdkInitListener
import network.NetworkMonitor
import options.DownloaderOptions
import setup.DownloaderSetup
import util.ConnectionUtil
import util.ContextHolder
import app.dialog.DialogStyleConstants
import version.VersionUtil

import app.model.AdConfig2
import app.model.VersionInfo
import app.model.VodItem

import java.io.File

class MainApplication : BaseApplication() {
    @JvmField
    var settings: AdConfig2? = null
    @JvmField
    var cacheConfig: VersionInfo? = null
    @JvmField
    var player: VodItem? = null
    @JvmField
    var versionCode: Int = 0
    @JvmField
    var initialized = false
    @JvmField
    var changelog: List<*>? = null

    companion object {
        /**
         * lateinit means that reading instance before a MainApplication has been constructed
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
    }

    /**
     * The init block runs inside the constructor, so instance is already set before onCreate runs.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        DialogStyleConstants.load(this)

        // Without a process list the current process is treated as the main one
        var isMainProcess = true
        // If runningAppProcesses returns null the flag stays true. If a list comes back, the flag
        // drops to false, and only an entry with this pid and a process name equal to the package
        // name sets it back. A process whose name is the package name plus a suffix does not
        // match.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        if (processInfos != null) {
            isMainProcess = false
            val mainProcessName = packageName
            val myPid = android.os.Process.myPid()
            for (info in processInfos) {
                if (info != null && info.pid == myPid && mainProcessName == info.processName) {
                    isMainProcess = true
                    break
                }
            }
        }

        // Ad and billing setup runs only in the main process; everything after this block runs in
        // every process.
        if (isMainProcess) {
            // Each singleton here is created only when absent, so an existing instance is kept.
            if (AppLovinMaxManager.instance == null) {
                AppLovinMaxManager.instance = AppLovinMaxManager(0)
            }

            if (InterstitialHolder.instance == null) {
                InterstitialHolder.instance = InterstitialHolder()
            }

            MobileAds.initialize(this, null)

            if (InterstitialState.instance == null) {
                InterstitialState.instance = InterstitialState()
            }

            val init3 = AppLovinSdk.getInstance(this)
            // The mediation provider is set on the SDK instance before initializeSdk is called.
            init3.setMediationProvider("max")
            AppLovinSdk.initializeSdk(this, SdkInitListener())

            val billingManager = BillingManager.getInstance()
            // Without a purchase listener the elvis throws IllegalArgumentException; nothing here
            // catches it, so onCreate fails.
            val purchaseListener = billingManager.scheduledTask
                ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            // The client is built with the listener and with pending purchases enabled, before
            // startConnection is called below.
            billingManager.billingClient = com.android.billingclient.api.BillingClient.newBuilder(this).setListener(purchaseListener).enablePendingPurchases().build()

            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
            System.currentTimeMillis()

            val config = ConfigHolder(this)
            // Both maps are created on demand; put with the key "MyApp" replaces any earlier entry
            // under that key.
            if (billingManager.vipMap == null) {
                billingManager.vipMap = HashMap()
            }
            billingManager.vipMap.put("MyApp", config)

            val dbName = DeferredInitializer()
            if (billingManager.deferredInitializers == null) {
                billingManager.deferredInitializers = HashMap()
            }
            billingManager.deferredInitializers.put("MyApp", dbName)

            BillingManager.getInstance().startConnection()
        }

        val netBuilder = NetworkRequest.Builder().build()

        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // The monitor is created lazily and registered for the default network request in every
        // process.
        if (NetworkMonitor.instance == null) {
            NetworkMonitor.instance = NetworkMonitor()
        }
        connectivityManager.registerNetworkCallback(
            netBuilder,
            NetworkMonitor.instance
        )

        val downloadManager = DownloadManager.getInstance()
        // filePath is set before the try block because the folder path below is built from it.
        downloadManager.filePath = "Gimy_Album"

        try {
            val sdcardFile = Environment.getExternalStorageDirectory()
            var downloadPath = File(sdcardFile, "Download")
            // mkdir creates one level only, so Download is made first and the subfolder inside it
            // afterwards; a false result from mkdir is ignored.
            if (!downloadPath.exists()) {
                downloadPath.mkdir()
            }
            downloadPath = File(downloadPath.absolutePath + "/" + downloadManager.filePath)
            if (!downloadPath.exists()) {
                downloadPath.mkdir()
            }

            val downloadConfig = VideoDownloadConfig.Builder(this).config
            downloadConfig.downloadPathString = downloadPath.absolutePath
            val bpDir = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bp")
            if (!bpDir.exists()) {
                bpDir.mkdir()
            }

            downloadConfig.bpDirString = bpDir.absolutePath
            downloadConfig.connTimeout = 20
            downloadConfig.maxThreadAmount = 20
            downloadConfig.readTimeout = 20
            downloadConfig.maxRetries = 2
            downloadConfig.readRetryCount = 2
            // The downloader works in this application's context.
            downloadConfig.context = this

            downloadConfig.webViewEnabled = false
            downloadConfig.useOkHttp3 = true
            downloadConfig.userAgent =
                PreferenceStore.getString("user_agent_v2")
            downloadConfig.retryEnabled = true
            downloadConfig.httpsRedirectAsReferer = false
            downloadConfig.concurrentDownloads = false

            downloadManager.config = downloadConfig

            downloadManager.videoDatabase =
                VideoDownloadDatabaseHelper(
                    ContextHolder.appContext
                )

            // start() must come before thread.looper, because a HandlerThread that has not started
            // returns a null looper.
            val thread = HandlerThread(
                "Video_download_state_thread"
            )
            thread.start()
            downloadManager.stateHandler = MessageHandler(
                downloadManager,
                thread.looper, 7
            )
        } catch (e: Exception) {
            // An exception anywhere above leaves the remaining download settings unassigned; the
            // stack trace is printed and onCreate goes on.
            e.printStackTrace()
        }

        // The configured builder is passed to the DownloaderOptions constructor, and the result
        // goes to DownloaderSetup.init.
        val myBuilder = DownloaderOptions()
        myBuilder.context = this
        myBuilder.callback = DownloaderCallback()
        myBuilder.enabled = true
        myBuilder.factory = ConnectionFactory(0)
        myBuilder.retryEnabled = true
        myBuilder.debug = false
        DownloaderSetup.init(DownloaderOptions(myBuilder))

        try {
            val file = externalCacheDir
            // A null external cache directory skips the dispatcher setup entirely.
            if (file != null) {
                if (!file.exists()) {
                    file.mkdir()
                }

                val videoFileDownloader = file.absolutePath

                // The first two values evaluate to 604,800,000 (seven days in milliseconds) and
                // 5,368,709,120 (five GiB in bytes); the two 60 * 1000 values are 60,000 each.
                DownloadDispatcher.getInstance().CampaignStatistics(
                    DownloadManagerConfig(
                        7L * 24 * 60 * 60 * 1000,
                        5 * 1024L * 1024 * 1024,
                        videoFileDownloader,
                        60 * 1000,
                        60 * 1000,
                        false,
                        0,
                        false
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val config = RequestBuilder(0)
        config.client = this
        config.retryCount = 2
        config.connectTimeout = 15

        val headers = android.support.v4.media.StringHelpers.mapOf("source", "gimy")
        // Prefixing "" turns each value into a String. A null version name or uuid would become
        // the text "null", and the release header becomes "true".
        headers["version"] = "" + VersionUtil.getVersionName(BaseApplication.instance)
        headers["uuid"] = "" + ConnectionUtil.getUuid(BaseApplication.instance)
        headers["release"] = "" + java.lang.Boolean.valueOf(true)

        config.headers = headers
        config.cacheEnabled = true
        // The configured RequestBuilder is wrapped in a new RequestBuilder before ApiClient is
        // initialised with it.
        ApiClient.getInstance().init(RequestBuilder(config))

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(com.google.firebase.DefaultCallbacks(14))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(com.google.firebase.DefaultCallbacks(15))

        // The image disk cache path is the external cache directory plus "/glide_download". It is
        // stored as debugMessage on a ResponseDetails, which is then wrapped in a second
        // ResponseDetails for the loader.
        val path = getExternalCacheDir().toString() + "/glide_download"
        val imageLoader = ImageLoader.getInstance()
        val cacheBuilder = ResponseDetails(1)
        cacheBuilder.responseCode = 0
        cacheBuilder.debugMessage = path
        imageLoader.diskCacheConfig = ResponseDetails(cacheBuilder, 0)
        imageLoader.engine = ImageEngine()
    }
}
