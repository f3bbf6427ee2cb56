/*
 * Shows a rating-and-feedback dialog over the given activity with two panels, a star panel and a
 * written feedback panel, one visible at a time. onCreate binds every view, makes the dialog the
 * click listener for close, cancel, rate and submit, and picks the starting panel from starMode.
 * onClick routes those clicks: a rating of 5 opens the app's store page, any other rating switches
 * to the feedback panel, and submit sends the typed text with device details through ApiClient.
 * The store and submit paths both set feedback_app_praise in the "app" preferences before closing.
 */
package app.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.soo008h37i_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlato.feedback.R;
import com.lanlato.feedback.widget.RatingBar;

import java.util.HashMap;
import java.util.Locale;

import app.bridge.impl.ProviderBridge;

import app.net.ApiClient;
import toast.ToastUtil;
import util.ConnectionUtil;

import app.feedback2.TypedWrapper;
import app.feedback2.RequestConfig;

import app.request.RequestBuilder;

public final class FeedbackDialog extends Dialog implements View.OnClickListener {

    /**
     * Context for intents, preferences, toasts and the package name.
     */
    public final Activity activity;
    public ImageView closeButton;
    public TextView cancelButton;
    public TextView rateButton;
    public RatingBar ratingBar;
    public ConstraintLayout starLayout;
    public ConstraintLayout feedbackLayout;
    public TextView feedbackTitleText;
    public EditText feedbackInput;
    public TextView feedbackDescText;
    public TextView submitButton;
    /**
     * True starts on the star panel, false goes straight to the feedback panel; read only in
     * onCreate.
     */
    public final boolean starMode;
    /**
     * Starts at 0 and is not changed in this class; onClick compares it with 5 and sends it as the
     * star parameter.
     */
    public int rating = 0;
    public int[] rateImages = {R.drawable.rate1, R.drawable.rate2, R.drawable.rate3, R.drawable.rate4, R.drawable.rate5};
    public EditText emailInput;
    public String extraMessage;
    public String appKey;
    public String userId;
    public ImageView iconImage;
    public TextView descText;
    public TextView titleText;

    public FeedbackDialog(Activity activity, boolean starMode) {
        super(activity, R.style.FeedbackDialogStyle);
        this.activity = activity;
        this.starMode = starMode;
    }

    /**
     * Views are bound in onCreate, so before that the field is null and this call does nothing.
     */
    public final void showEmailInput() {
        View viewById = emailInput;
        if (viewById != null) {
            viewById.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same null guard as showEmailInput: a no-op until onCreate has bound the view.
     */
    public final void hideFeedbackDesc() {
        View viewById = feedbackDescText;
        if (viewById != null) {
            viewById.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        int tv_rate = R.id.tv_rate;
        Activity activity = this.activity;
        if (id == tv_rate) {
            if (rating == 5) {
                // Store page link built from this app's package name, reused by the fallback
                // intent below.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationInfo().packageName);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    // Targets the store app package directly; if starting it throws, the catch
                    // retries with a plain view intent.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    // With a handler present a chooser is shown; otherwise a direct start is tried
                    // and ActivityNotFoundException is ignored, so the dialog still closes.
                    if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(viewIntent, ""));
                    } else {
                        try {
                            activity.startActivity(viewIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No app on this device can open the store page.
                        }
                    }
                }
                // commit writes synchronously, so the flag is stored before the dialog is
                // cancelled.
                SharedPreferences.Editor sp = activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                sp.putBoolean("feedback_app_praise", true);
                sp.commit();
                cancel();
            } else {
                // Any rating other than 5, including the initial 0, leads to the written feedback
                // panel instead of the store.
                starLayout.setVisibility(View.GONE);
                feedbackLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.submit) {
            String input = feedbackInput.getText().toString().trim();
            // Whitespace-only input returns here and the dialog stays open; FeedbackTextWatcher
            // mode 0 also disables submit while the trimmed text is empty.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            String userEmail = emailInput.getText().toString().trim();
            HashMap headers = new HashMap();
            HashMap params = android.support.v4.media.StringHelpers.mapOf("message", input);
            params.put("app", activity.getApplication().getPackageName());
            params.put("star", "" + rating);
            Context context = getContext();
            // Stays empty when the package lookup throws, so the version parameter is then an
            // empty string.
            String versionName = "";
            try {
                versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            params.put("version", versionName);
            params.put("versioncode", "" + ToastUtil.getVersionCode(getContext()));
            Context context2 = getContext();
            // One free-text string combining locale, OS release, model, device name and the UUID
            // from ConnectionUtil.
            params.put("device", "语言:" + Locale.getDefault().toString() + " 版本号：" + Build.VERSION.RELEASE + " 型号:" + Build.MODEL + " 名称：" + Build.DEVICE + "uuid:" + ConnectionUtil.getUuid(context2));
            params.put("extra_msg", extraMessage);
            params.put("user", userEmail);
            // appKey is passed as the request URL and userId as the config tag; both are read only
            // here at click time and are not assigned inside this class.
            RequestBuilder request = ApiClient.getInstance().newRequest(1);
            request.setUrl(appKey);
            request.addCommonHeaders();
            request.addCommonParams();
            String str = userId;
            ((RequestConfig) request.config).tag = str;
            request.setParams(params);
            request.setHeaders(headers);
            request.setSuccessCallback(new soo008h37i_2(this, 12));
            request.setErrorCallback(new ProviderBridge(this, 14));
            request.execute();
            // The toast and the praise flag follow right after execute returns, without waiting
            // for either callback.
            Toast.makeText(activity, activity.getString(R.string.feedback_fb_success), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor sp2 = activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
            sp2.putBoolean("feedback_app_praise", true);
            sp2.commit();
            cancel();
        } else if (v.getId() == R.id.cancel) {
            cancel();
        } else if (v.getId() == R.id.close) {
            cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_dialog_rate);
        // Touches outside do not close the dialog; in this class cancel is called from the close
        // and cancel buttons and after a store launch or submit.
        setCanceledOnTouchOutside(false);
        closeButton = (ImageView) findViewById(R.id.close);
        cancelButton = (TextView) findViewById(R.id.cancel);
        rateButton = (TextView) findViewById(R.id.tv_rate);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        emailInput = (EditText) findViewById(R.id.etEmail);
        descText = (TextView) findViewById(R.id.desc);
        titleText = (TextView) findViewById(R.id.title);
        iconImage = (ImageView) findViewById(R.id.icon);
        feedbackDescText = (TextView) findViewById(R.id.descFb);
        feedbackTitleText = (TextView) findViewById(R.id.fb_title);
        starLayout = (ConstraintLayout) findViewById(R.id.layoutStar);
        feedbackLayout = (ConstraintLayout) findViewById(R.id.layoutFeedBack);
        feedbackInput = (EditText) findViewById(R.id.editText);
        submitButton = (TextView) findViewById(R.id.submit);
        closeButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (starMode) {
            starLayout.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.GONE);
        } else {
            starLayout.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.VISIBLE);
        }
        iconImage.setImageResource(rateImages[4]);
        // TypedWrapper is registered as the rating change listener; the watcher in mode 0 toggles
        // submitButton on the trimmed text.
        ratingBar.setOnRatingChangeListener(new TypedWrapper(this, 12));
        feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this, 0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dialog width is 80% of the screen width, e.g. 1080 px gives 1080 * 80 / 100 = 864 px,
        // with integer division truncating.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels * 80 / 100;
        getWindow().setAttributes(params);
    }
}
