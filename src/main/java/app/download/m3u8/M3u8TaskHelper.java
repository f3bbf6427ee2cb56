package app.download.m3u8;

import android.content.Context;
import android.text.TextUtils;

import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.soo008h37i_2;
import com.google.android.gms.internal.ads.h378isoo00;
import com.google.android.gms.internal.ads.h37i8oo00s;
import com.google.android.gms.internal.ads.h37si8oo00;
import com.google.android.gms.internal.ads.h3isoo0078;
import com.google.android.gms.internal.ads.h3oo00s78i;
import com.google.android.gms.internal.ads.h3oo00s7i8;
import com.google.android.gms.internal.ads.h3oo00si87;
import com.google.android.gms.internal.ads.h8ioo007s3;
import com.google.android.gms.internal.ads.h8s37oo00i;
import com.google.android.gms.internal.ads.hioo00s873;
import com.google.android.gms.internal.ads.hoo0038is7;
import com.google.android.gms.internal.ads.hoo00si837;
import com.google.android.gms.internal.ads.i87soo003h;
import com.google.android.gms.internal.ads.i87soo00h3;
import com.google.android.gms.internal.ads.i8oo003sh7;
import com.google.android.gms.internal.ads.ioo0087s3h;
import com.google.android.gms.internal.ads.is87h3oo00;
import com.google.android.gms.internal.ads.isoo0037h8;
import com.google.android.gms.internal.ads.oo00387his;
import com.google.android.gms.internal.ads.oo0078is3h;
import com.google.android.gms.internal.ads.oo007ish38;
import com.google.android.gms.internal.ads.oo008s3i7h;
import com.google.android.gms.internal.ads.s8h37ioo00_2;
import com.google.android.gms.internal.ads.sh3oo0087i;
import com.google.android.gms.internal.ads.sh7i3oo008;
import com.google.android.gms.internal.ads.si38oo007h;
import com.google.android.gms.internal.cast.s83hoo007i_2;
import com.google.android.gms.internal.cast.s8oo003hi7_2;
import com.google.android.gms.internal.cast.soo0083ih7_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import cast.creators.CastLogger;
import app.feedback2.TypedWrapper;
import http.HttpResponse;
import imageloader.glide.loader.ImageLoader;
import m3u8.M3u8Segment;
import parser.M3u8Parser;
import util.OutputPrefixUtil;

public final class M3u8TaskHelper implements sh7i3oo008, oo007ish38, hoo0038is7, oo00387his, Continuation, h37si8oo00,
        h8ioo007s3, i87soo003h, com.google.android.gms.internal.ads.soo00873hi_2, s8oo003hi7_2, soo0083ih7_2
{

    public static void downloadM3u8(VideoTaskItem videoTaskItem, Map map, TypedWrapper typedWrapper)
    {
        String method;
        M3U8 m3u8;
        String s1;
        File file;
        try
        {
            method = "post";
            // The request method is "post" only when the item's field equals "post", ignoring
            // case. Any other value, including null, falls back to "get". The same method is
            // reused for the segment probe below.
            if (!"post".equalsIgnoreCase(videoTaskItem.soo003i8h7))
            {
                method = "get";
            }
            String url = videoTaskItem.soo0078hi3;
            m3u8 = M3u8Parser.parse(url, map, 0, method);
            if (m3u8 == null)
            {
                typedWrapper.sendErrorStatus(new TaskException("m3u8 is null"));
                return;
            }
            // When this flag is false, the item gets state 2 and reports started without creating
            // a folder. The segment handling and download start below are never reached on this
            // path.
            if (!m3u8.soo0073h8i)
            {
                videoTaskItem.soo0073ih8 = 2;
                typedWrapper.sendStartedStatus();
                return;
            }
            videoTaskItem.soo00378ih = ".m3u8";
            s1 = com.bumptech.glide.soo0087h3i_2.soo0073h8i(videoTaskItem, null, false);
            file = new File(DownloadManager.getInstance().config.downloadPath, s1);
            // folder already taken and no overwrite: use a timestamped name
            if (file.exists() && !videoTaskItem.soo003hi78)
            {
                s1 = com.bumptech.glide.soo0087h3i_2.soo0073h8i(videoTaskItem, "" + System.currentTimeMillis(), false);
                file = new File(DownloadManager.getInstance().config.downloadPath, s1);
            }
            if (!file.exists())
            {
                file.mkdir();
            }
            // The playlist is written only after the folder exists. Any failure up to here reports
            // an error and returns before m3u8 is read below.
            M3u8Parser.saveToFile(file, m3u8);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            typedWrapper.sendErrorStatus(exception);
            return;
        }
        ArrayList arraylist = m3u8.soo0078i3h;
        try
        {
            // Durations are summed across all segments. With a null or empty list, soo0037hi8 and
            // soo007i83h are left untouched, but the download still starts.
            if (arraylist != null && arraylist.size() > 0)
            {
                long l = 0L;
                for (int i = 0; i < arraylist.size(); i++)
                {
                    l += ((M3u8Segment) arraylist.get(i)).duration;
                }

                videoTaskItem.soo0037hi8 = l;
                try
                {
                    // estimate the total size from the first http segment's Content-Length
                    Iterator iterator = arraylist.iterator();
                    M3u8Segment segment = null;
                    while (iterator.hasNext())
                    {
                        M3u8Segment candidate = (M3u8Segment) iterator.next();
                        // Only absolute http or https URLs are probed. Null entries, empty URLs
                        // and relative paths are passed over. If none qualify, no request is made
                        // and the size stays unset.
                        if (candidate != null && !TextUtils.isEmpty(candidate.url) && candidate.url.startsWith("http"))
                        {
                            segment = candidate;
                            break;
                        }
                    }
                    if (segment != null)
                    {
                        HttpResponse response = ImageLoader.getHttpClient().request(segment.url, method, map);
                        // Multiplies one segment's Content-Length by the segment count, so 500000
                        // bytes across 120 segments gives 60000000. A missing or non-numeric
                        // header makes parseLong throw. The inner catch then skips only the
                        // estimate, and the download still starts.
                        videoTaskItem.soo007i83h = Long.parseLong(HttpResponse.getHeader(response, "Content-Length")) * arraylist.size();
                        com.bumptech.glide.soo0087h3i_2.soo00837hi(response);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
            videoTaskItem.soo007i38h = file.getAbsolutePath();
            videoTaskItem.soo007i8h3 = s1;
            videoTaskItem.soo0073ih8 = 1;
            Object value = typedWrapper.value;
            ((VideoTaskItem) ((androidx.browser.customtabs.soo0087h3i_2) value).soo0078i3h).soo0073h8i = videoTaskItem.soo0073h8i;
            DownloadManager.startM3u8Download((DownloadManager) ((androidx.browser.customtabs.soo0087h3i_2) value).soo0078ih3,
                    (VideoTaskItem) ((androidx.browser.customtabs.soo0087h3i_2) value).soo0078i3h, m3u8);
            return;
        }
        catch (Exception exception1)
        {
            exception1.printStackTrace();
            typedWrapper.sendErrorStatus(exception1);
        }
    }

    @Override
    public si38oo007h soo00837hi(h3isoo0078 serialization)
        throws GeneralSecurityException
    {
        h378isoo00 serializationInit = h3oo00si87.soo00873hi;
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException. Callers
        // catching only the checked exception will not see it.
        if (!((h37i8oo00s) serialization).soo0078hi3.equals("type.googleapis.com/google.crypto.tink.AesEaxKey"))
        {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }
        try
        {
            hioo00s873 keyProto = hioo00s873.soo00783hi(((h37i8oo00s) serialization).soo0078ih3, isoo0037h8.soo0087h3i);
            // Only version 0 keys are accepted. Key sizes are limited to 16, 24 or 32 bytes and IV
            // sizes to 12 or 16 bytes.
            if (keyProto.soo008i3h7() != 0)
            {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            hoo00si837 paramsBuilder = new hoo00si837();
            int keySize = keyProto.soo0078h3i().soo0083h7i();
            if (keySize != 16 && keySize != 24 && keySize != 32)
            {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            paramsBuilder.soo0078hi3 = keySize;
            int ivSize = keyProto.soo00783ih().soo008i3h7();
            if (ivSize != 12 && ivSize != 16)
            {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        Integer.valueOf(ivSize)));
            }
            paramsBuilder.soo0078i3h = ivSize;
            // The tag size is always 16 and is not read from the serialized key.
            paramsBuilder.soo0078ih3 = 16;
            int outputPrefix = ((h37i8oo00s) serialization).soo00738ih;
            int prefixType = OutputPrefixUtil.ordinal(outputPrefix);
            h3oo00s78i variant;
            // Prefix ordinals 2 and 4 map to the same variant. Any ordinal outside 1 to 4 is
            // rejected.
            if (prefixType == 1)
            {
                variant = h3oo00s78i.soo00873ih;
            } else if (prefixType == 2)
            {
                variant = h3oo00s78i.soo0087h3i;
            } else if (prefixType == 3)
            {
                variant = h3oo00s78i.soo0087hi3;
            } else if (prefixType == 4)
            {
                variant = h3oo00s78i.soo0087h3i;
            } else
            {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                        + com.android.billingclient.api.soo00837ih_2.soo00873hi(outputPrefix));
            }
            paramsBuilder.soo00738hi = variant;
            h3oo00s7i8 parameters = paramsBuilder.soo003hi78();
            oo008s3i7h keyBuilder = new oo008s3i7h(12);
            keyBuilder.soo0078i3h = parameters;
            keyBuilder.soo0078ih3 = s8h37ioo00_2.soo0087i3h(keyProto.soo0078h3i().soo0087h3i());
            keyBuilder.soo00738hi = ((h37i8oo00s) serialization).soo0073h8i;
            return keyBuilder.soo00873ih();
        }
        catch (is87h3oo00 parseException)
        {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public Object soo00837ih(JSONObject jsonobject)
    {
        // The JSON text is encoded with the charset held in sh3oo0087i and wrapped as an in-memory
        // stream.
        Charset charset = sh3oo0087i.soo00873hi;
        return new ByteArrayInputStream(jsonobject.toString().getBytes(charset));
    }

    @Override
    public void soo008i73h(boolean flag, Context context, oo0078is3h handler)
    {
    }

    @Override
    public Object then(Task task)
    {
        // Returns the boxed success flag and never the task result. A failed task gives false, not
        // an exception.
        return task.isSuccessful();
    }

    @Override
    public Object zza_6()
    {
        return new ioo0087s3h();
    }

    @Override
    public Object zza_7(Object obj)
    {
        return "";
    }

    @Override
    public int zza(Object obj)
    {
        // Returns 1 for names starting with "OMX.google" or "c2.android". For any other name it
        // returns 0 when h8s37oo00i.soo00873hi is 26 or more. Below 26, it returns -1 for
        // "OMX.MTK.AUDIO.DECODER.RAW" and 0 for everything else.
        i8oo003sh7 codecInfo = (i8oo003sh7) obj;
        Pattern pattern = i87soo00h3.soo00873hi;
        String name = codecInfo.soo00873hi;
        boolean startsWith = name.startsWith("OMX.google");
        int i = 1;
        if (!startsWith && !name.startsWith("c2.android"))
        {
            if (h8s37oo00i.soo00873hi < 26)
            {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW"))
                {
                    return 0;
                }
                i = -1;
            } else
            {
                i = 0;
            }
        }
        return i;
    }

    @Override
    public Constructor zza()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Both classes are looked up by name at run time. The method returns null when isAvailable
        // does not return TRUE. A missing class or method propagates as the declared checked
        // exceptions.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)))
        {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(com.google.android.gms.internal.ads.soo0087i3h_2.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public void zza_4(Object obj)
    {
        ((zza)obj).onAdClicked();
    }

    @Override
    public soo008h37i_2 zza_3(Object obj)
    {
        Status status = (Status)obj;
        CastLogger logger = s83hoo007i_2.soo0087h3i;
        return new com.google.android.gms.internal.cast.soo00873ih_2(status);
    }

    public static final M3u8TaskHelper instance01 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance02 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance03 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance04 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance05 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance06 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance07 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance08 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance09 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance10 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance11 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance12 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance13 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance14 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance15 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance16 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance17 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance18 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance19 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance20 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance21 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance22 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance23 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance24 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance25 = new M3u8TaskHelper();
    public static final M3u8TaskHelper instance26 = new M3u8TaskHelper();
    public static volatile M3u8TaskHelper sharedInstance;

    public M3u8TaskHelper()
    {
    }

    /**
     * Each field is read with the opt getters, so missing keys do not throw.
     */
    public M3u8TaskHelper(JSONObject jsonobject)
    {
        jsonobject.optString("billingPeriod");
        jsonobject.optString("priceCurrencyCode");
        jsonobject.optString("formattedPrice");
        jsonobject.optLong("priceAmountMicros");
        jsonobject.optInt("recurrenceMode");
        jsonobject.optInt("billingCycleCount");
    }
}
