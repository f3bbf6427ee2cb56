/*
 * Rebuilds Cast model objects from parcels and allocates typed arrays for them, with the int type
 * fixed at construction choosing which model an instance handles. newArray and createFromParcel
 * switch on the same type numbers, 0 through 28, and any other number falls through to WebImage in
 * both. Every createFromParcel branch follows one pattern: read an object header whose result
 * bounds a field loop, read each field header, dispatch on its low 16 bits as a field id, skip
 * unknown ids, then check the end position and pass the collected values to the model's
 * constructor. Fields that never appear keep the defaults declared before the loop, and a repeated
 * id overwrites the earlier value. The MediaError, MediaTrack and DataHolder branches do extra
 * work after the loop.
 */
package cast.creators;

import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.cast.zzae;
import com.google.android.gms.cast.zzag;
import com.google.android.gms.cast.zzbf;
import com.google.android.gms.cast.zzda;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.ParcelFieldReader;

/**
 * One creator class serves many parcelable types, so each model needs its own instance built with
 * its own type number; the number cannot change after construction.
 */
public final class CastModelCreator implements Parcelable.Creator {
    /**
     * Type number read by both switches; a number must map to the same class in newArray and
     * createFromParcel, or one creator would hand out arrays and objects of different classes.
     */
    public final int type;

    public CastModelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array of length n whose element class matches this.type, so typed array reads
     * from a parcel get the right component type; n goes straight to the allocation, so a negative
     * n throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            case 0:
                return new zzx[n];
            case 1:
                return new AdBreakClipInfo[n];
            case 2:
                return new CredentialsData[n];
            case 3:
                return new zzae[n];
            case 4:
                return new zzag[n];
            case 5:
                return new AdBreakInfo[n];
            case 6:
                return new zzbf[n];
            case 7:
                return new LaunchOptions[n];
            case 8:
                return new MediaError[n];
            case 9:
                return new MediaInfo[n];
            case 10:
                return new MediaLiveSeekableRange[n];
            case 11:
                return new MediaLoadRequestData[n];
            case 12:
                return new MediaMetadata[n];
            case 13:
                return new MediaQueueContainerMetadata[n];
            case 14:
                return new MediaQueueData[n];
            case 15:
                return new MediaQueueItem[n];
            case 16:
                return new MediaStatus[n];
            case 17:
                return new MediaTrack[n];
            case 18:
                return new AdBreakStatus[n];
            case 19:
                return new zzda[n];
            case 20:
                return new ApplicationMetadata[n];
            case 21:
                return new TextTrackStyle[n];
            case 22:
                return new VastAdsRequest[n];
            case 23:
                return new VideoInfo[n];
            case 24:
                return new CastDevice[n];
            case 25:
                return new Scope[n];
            case 26:
                return new Status[n];
            case 27:
                return new BitmapTeleporter[n];
            case 28:
                return new DataHolder[n];
        }
        // Reached for every type number outside 0 to 28, negative ones included, which matches the
        // default branch of createFromParcel that builds a WebImage.
        return new WebImage[n];
    }

    /**
     * Each branch reads exactly one object starting at the parcel's current position and returns
     * it; the branch chosen depends only on this.type, never on anything read from the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The value returned by the header read is used as the end position of this
                // object; the loop reads fields only while the parcel position is before it.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                // Defaults for fields the parcel omits: false, zero and null; each is replaced
                // only if its field id shows up in the loop.
                boolean muted = false;
                int standbyState = 0;
                int activeInputState = 0;
                double volume = 0.0d;
                double stepInterval = 0.0d;
                ApplicationMetadata applicationMetadata = null;
                zzag equalizerSettings = null;
                // Each pass reads one field header and then exactly one field; the reader called
                // per case must move the position past the field's data, or the next readInt would
                // land inside it.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id, so a
                    // header of 0x00080003 dispatches to id 3; the full header is still handed to
                    // the reader, which gets the field size from it.
                    switch ((char) header) {
                        case 2:
                            volume = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 3:
                            muted = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            activeInputState = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 5:
                            applicationMetadata = (ApplicationMetadata) ParcelFieldReader.readParcelable(parcel, header, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            standbyState = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 7:
                            equalizerSettings = (zzag) ParcelFieldReader.readParcelable(parcel, header, zzag.CREATOR);
                            break;
                        // '\b' is char 8, so this case is field id 8; the same char literals stand
                        // for 9 ('\t'), 10 ('\n'), 12 ('\f') and 13 ('\r') throughout the file.
                        case '\b':
                            stepInterval = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        default:
                            // Unknown field ids are skipped, not rejected, so a parcel carrying
                            // extra fields still reads; the skip consumes the field's data so the
                            // loop stays aligned on headers.
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                // Runs after the loop has stopped at or past end, comparing the reached position
                // with end before any object is built from the collected values.
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Arguments go in field id order, 2 through 8; a missing volume or stepInterval
                // reaches the constructor as 0.0 and a missing applicationMetadata or
                // equalizerSettings as null.
                return new zzx(volume, muted, activeInputState, applicationMetadata, standbyState, equalizerSettings, stepInterval);
            }
            case 1: {
                // AdBreakClipInfo fields use ids 2 through 13; the two long fields default to 0
                // and every string or nested object defaults to null.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long durationMs = 0;
                long whenSkippableMs = 0;
                String id = null;
                String title = null;
                String contentUrl = null;
                String mimeType = null;
                String clickThroughUrl = null;
                String customDataJson = null;
                String contentId = null;
                String posterUrl = null;
                String hlsSegmentFormat = null;
                VastAdsRequest vastAdsRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            title = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            durationMs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 5:
                            contentUrl = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            mimeType = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 7:
                            clickThroughUrl = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\b':
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\t':
                            contentId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\n':
                            posterUrl = ParcelFieldReader.readString(header, parcel);
                            // Id 11 is written as a plain number because it has no common escape
                            // literal; it sits between '\n' (10) and '\f' (12).
                            break;
                        case 11:
                            whenSkippableMs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case '\f':
                            hlsSegmentFormat = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\r':
                            // The nested VastAdsRequest is rebuilt through its own CREATOR; a null
                            // here means the field was absent or the reader returned null for it.
                            vastAdsRequest = (VastAdsRequest) ParcelFieldReader.readParcelable(parcel, header, VastAdsRequest.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order matches field ids 2 to 13, with durationMs (id 4) and
                // whenSkippableMs (id 11) as the only longs.
                return new AdBreakClipInfo(id, title, durationMs, contentUrl, mimeType, clickThroughUrl, customDataJson, contentId, posterUrl, whenSkippableMs, hlsSegmentFormat, vastAdsRequest);
            }
            case 2: {
                // CredentialsData numbers its fields from 1, not 2: id 1 holds credentials and id
                // 2 holds credentialsType.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String credentialsType = null;
                String credentials = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        credentials = ParcelFieldReader.readString(header, parcel);
                    } else if (c != 2) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        credentialsType = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Passed as (credentials, credentialsType), the id 1 value first, even though the
                // locals are declared in the other order.
                return new CredentialsData(credentials, credentialsType);
            }
            case 3: {
                // Three floats at ids 2, 3 and 4, each 0.0f when absent, passed to zzae in that
                // same order.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                float frequency = 0.0f;
                float qFactor = 0.0f;
                float gainDb = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        frequency = ParcelFieldReader.readFloat(header, parcel);
                    } else if (c == 3) {
                        qFactor = ParcelFieldReader.readFloat(header, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        gainDb = ParcelFieldReader.readFloat(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                return new zzae(frequency, qFactor, gainDb);
            }
            case 4: {
                // Two nested zzae objects, each rebuilt through zzae.CREATOR; either one is null
                // when its id is missing.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                zzae secondBand = null;
                zzae firstBand = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        firstBand = (zzae) ParcelFieldReader.readParcelable(parcel, header, zzae.CREATOR);
                    } else if (c != 3) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        secondBand = (zzae) ParcelFieldReader.readParcelable(parcel, header, zzae.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // firstBand comes from id 2 and secondBand from id 3; the locals are declared in
                // reverse, but the constructor takes them in id order.
                return new zzag(firstBand, secondBand);
            }
            case 5: {
                // AdBreakInfo: playbackPositionMs at id 2, id at 3, durationMs at 4, watched at 5,
                // breakClipIds at 6, embedded at 7.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long playbackPositionMs = 0;
                String id = null;
                boolean watched = false;
                boolean embedded = false;
                String[] breakClipIds = null;
                long durationMs = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            playbackPositionMs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 3:
                            id = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            durationMs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 5:
                            watched = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // A string array field; breakClipIds stays null, not an empty array,
                            // when id 6 is absent.
                            breakClipIds = ParcelFieldReader.readStringArray(header, parcel);
                            break;
                        case 7:
                            embedded = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order matches ids 2 through 7.
                return new AdBreakInfo(playbackPositionMs, id, durationMs, watched, breakClipIds, embedded);
            }
            case 6: {
                // zzbf carries a single int at id 2, which stays 0 when absent; any other id is
                // skipped.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        value = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                return new zzbf(value);
            }
            case 7: {
                // LaunchOptions: relaunchIfRunning at id 2, language at 3,
                // androidReceiverCompatible at 4 and a nested CredentialsData at 5.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String language = null;
                CredentialsData credentialsData = null;
                boolean relaunchIfRunning = false;
                boolean androidReceiverCompatible = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        relaunchIfRunning = ParcelFieldReader.readBoolean(header, parcel);
                    } else if (c == 3) {
                        language = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 4) {
                        androidReceiverCompatible = ParcelFieldReader.readBoolean(header, parcel);
                    } else if (c != 5) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        credentialsData = (CredentialsData) ParcelFieldReader.readParcelable(parcel, header, CredentialsData.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Passed in id order 2 to 5, which differs from the order the locals are declared
                // in.
                return new LaunchOptions(relaunchIfRunning, language, androidReceiverCompatible, credentialsData);
            }
            case 8: {
                // MediaError: errorType at id 2, requestId at 3, detailedErrorCode at 4, reason at
                // 5 and customDataJson at 6.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long requestId = 0;
                String errorType = null;
                String reason = null;
                // Boxed so the object can tell "no code" from a code of 0: it is null both when id
                // 4 is absent and when id 4 has size 0.
                Integer detailedErrorCode = null;
                String customDataJson = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        errorType = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 3) {
                        requestId = ParcelFieldReader.readLong(header, parcel);
                    } else if (c == 4) {
                        // The field's size decides nullability: size 0 yields null, while any
                        // other size is first checked against 4 bytes before one int is read, so a
                        // size 4 field holding 7 gives Integer 7.
                        int size = ParcelFieldReader.readSize(header, parcel);
                        if (size != 0) {
                            ParcelFieldReader.checkSize(parcel, size, 4);
                            detailedErrorCode = Integer.valueOf(parcel.readInt());
                        } else {
                            detailedErrorCode = null;
                        }
                    } else if (c == 5) {
                        reason = ParcelFieldReader.readString(header, parcel);
                    } else if (c != 6) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        customDataJson = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // The JSON text is turned into an object only after the whole MediaError has been
                // read, so a parse problem cannot disturb the parcel position.
                Pattern pattern = JsonUtil.PATTERN;
                JSONObject customData;
                // Text that isn't valid JSON becomes a null customData rather than failing the
                // read: {"a":1} gives a one-key object, while "{" is caught as JSONException and
                // gives null; a missing id 6 also gives null.
                if (customDataJson != null) {
                    try {
                        customData = new JSONObject(customDataJson);
                    } catch (JSONException e) {
                        customData = null;
                    }
                } else {
                    customData = null;
                }
                // errorType (id 2) goes before requestId (id 3) and reason (id 5) goes after
                // detailedErrorCode (id 4), matching id order.
                return new MediaError(errorType, requestId, detailedErrorCode, reason, customData);
            }
            case 9: {
                // MediaInfo reads fifteen fields, ids 2 through 16; three of them are typed lists
                // and two are nested single objects.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String contentId = null;
                int streamType = 0;
                String contentType = null;
                MediaMetadata mediaMetadata = null;
                long streamDuration = 0;
                ArrayList tracksList = null;
                TextTrackStyle textTrackStyle = null;
                String customDataJson = null;
                ArrayList adBreaks = null;
                ArrayList adBreakClips = null;
                String entity = null;
                VastAdsRequest vastAdsRequest = null;
                long startAbsoluteTime = 0;
                String contentUrl = null;
                String hlsSegmentFormat = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            contentId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            streamType = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 4:
                            contentType = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 5:
                            mediaMetadata = (MediaMetadata) ParcelFieldReader.readParcelable(parcel, header, MediaMetadata.CREATOR);
                            break;
                        case 6:
                            streamDuration = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 7:
                            // Typed lists are rebuilt element by element through the given
                            // CREATOR; tracksList, adBreaks and adBreakClips stay null, not empty,
                            // when their ids are absent.
                            tracksList = ParcelFieldReader.readTypedList(parcel, header, MediaTrack.CREATOR);
                            break;
                        case '\b':
                            textTrackStyle = (TextTrackStyle) ParcelFieldReader.readParcelable(parcel, header, TextTrackStyle.CREATOR);
                            break;
                        case '\t':
                            // Unlike MediaError and MediaTrack, MediaInfo receives customDataJson
                            // as the raw string; no JSON parsing happens here.
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\n':
                            adBreaks = ParcelFieldReader.readTypedList(parcel, header, AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            adBreakClips = ParcelFieldReader.readTypedList(parcel, header, AdBreakClipInfo.CREATOR);
                            break;
                        case '\f':
                            entity = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\r':
                            vastAdsRequest = (VastAdsRequest) ParcelFieldReader.readParcelable(parcel, header, VastAdsRequest.CREATOR);
                            break;
                        case 14:
                            // startAbsoluteTime (id 14) is a long defaulting to 0, separate from
                            // streamDuration at id 6.
                            startAbsoluteTime = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 15:
                            contentUrl = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 16:
                            hlsSegmentFormat = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Arguments follow field ids 2 through 16 in order.
                return new MediaInfo(contentId, streamType, contentType, mediaMetadata, streamDuration, tracksList, textTrackStyle, customDataJson, adBreaks, adBreakClips, entity, vastAdsRequest, startAbsoluteTime, contentUrl, hlsSegmentFormat);
            }
            case 10: {
                // MediaLiveSeekableRange: startTime at id 2, endTime at 3, movingWindow at 4,
                // liveDone at 5; both booleans default to false.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                boolean liveDone = false;
                boolean movingWindow = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        startTime = ParcelFieldReader.readLong(header, parcel);
                    } else if (c == 3) {
                        endTime = ParcelFieldReader.readLong(header, parcel);
                    } else if (c == 4) {
                        movingWindow = ParcelFieldReader.readBoolean(header, parcel);
                    } else if (c != 5) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        liveDone = ParcelFieldReader.readBoolean(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // movingWindow (id 4) is passed before liveDone (id 5), the reverse of the order
                // the locals are declared in.
                return new MediaLiveSeekableRange(startTime, endTime, movingWindow, liveDone);
            }
            case 11: {
                // MediaLoadRequestData: twelve fields, ids 2 through 13, one of them a nullable
                // Boolean.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long[] activeTrackIds = null;
                long currentTime = 0;
                MediaInfo mediaInfo = null;
                MediaQueueData queueData = null;
                // Boxed so that "not given" (null) stays distinct from false.
                Boolean autoplay = null;
                long requestId = 0;
                String customDataJson = null;
                String credentials = null;
                String credentialsType = null;
                String atvCredentials = null;
                String atvCredentialsType = null;
                double playbackRate = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelFieldReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueData = (MediaQueueData) ParcelFieldReader.readParcelable(parcel, header, MediaQueueData.CREATOR);
                            break;
                        case 4:
                            // Same nullable pattern as in MediaError: a size 0 field gives null,
                            // otherwise the 4-byte size is checked and any nonzero int becomes
                            // true, so a stored 2 reads as true and 0 as false.
                            int size = ParcelFieldReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelFieldReader.checkSize(parcel, size, 4);
                                autoplay = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                autoplay = null;
                                break;
                            }
                        case 5:
                            currentTime = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 6:
                            playbackRate = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 7:
                            // activeTrackIds is a long array and stays null when id 7 is absent.
                            activeTrackIds = ParcelFieldReader.readLongArray(header, parcel);
                            break;
                        case '\b':
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\t':
                            credentials = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\n':
                            credentialsType = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 11:
                            atvCredentials = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\f':
                            atvCredentialsType = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\r':
                            // requestId comes last, at id 13, even though it is declared among the
                            // earlier locals.
                            requestId = ParcelFieldReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order matches ids 2 through 13; autoplay may reach it as null.
                return new MediaLoadRequestData(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, customDataJson, credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);
            }
            case 12: {
                // MediaMetadata: a WebImage list at id 2, a Bundle at id 3, the media type int at
                // id 4.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                Bundle bundle = null;
                ArrayList images = null;
                int mediaType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        images = ParcelFieldReader.readTypedList(parcel, header, WebImage.CREATOR);
                    } else if (c == 3) {
                        // The Bundle is read as one field; bundle is null when id 3 is absent.
                        bundle = ParcelFieldReader.readBundle(header, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        mediaType = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // images (id 2) is passed before bundle (id 3), the reverse of their declaration
                // order.
                return new MediaMetadata(images, bundle, mediaType);
            }
            case 13: {
                // MediaQueueContainerMetadata: containerType at id 2, title at 3, sections at 4,
                // containerImages at 5, containerDuration at 6.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                double containerDuration = 0.0d;
                String title = null;
                ArrayList sections = null;
                ArrayList containerImages = null;
                int containerType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        containerType = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 3) {
                        title = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 4) {
                        // sections is a list of MediaMetadata, each rebuilt through
                        // MediaMetadata.CREATOR.
                        sections = ParcelFieldReader.readTypedList(parcel, header, MediaMetadata.CREATOR);
                    } else if (c == 5) {
                        containerImages = ParcelFieldReader.readTypedList(parcel, header, WebImage.CREATOR);
                    } else if (c != 6) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        containerDuration = ParcelFieldReader.readDouble(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order follows ids 2 through 6.
                return new MediaQueueContainerMetadata(containerType, title, sections, containerImages, containerDuration);
            }
            case 14: {
                // MediaQueueData: nine fields, ids 2 through 10, including a nested container
                // metadata object and a list of queue items.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long startTime = 0;
                ArrayList groupItemsList = null;
                String id = null;
                String entity = null;
                String name = null;
                MediaQueueContainerMetadata containerMetadata = null;
                int repeatMode = 0;
                int startIndex = 0;
                int queueType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            entity = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            queueType = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 5:
                            name = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            containerMetadata = (MediaQueueContainerMetadata) ParcelFieldReader.readParcelable(parcel, header, MediaQueueContainerMetadata.CREATOR);
                            break;
                        case 7:
                            repeatMode = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            // Items are rebuilt through MediaQueueItem.CREATOR, and each item can
                            // itself hold a nested MediaInfo.
                            groupItemsList = ParcelFieldReader.readTypedList(parcel, header, MediaQueueItem.CREATOR);
                            break;
                        case '\t':
                            startIndex = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\n':
                            startTime = ParcelFieldReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order follows ids 2 to 10, so groupItemsList (id 8) precedes
                // startIndex (id 9) and startTime (id 10).
                return new MediaQueueData(id, entity, queueType, name, containerMetadata, repeatMode, groupItemsList, startIndex, startTime);
            }
            case 15: {
                // MediaQueueItem: nested MediaInfo at id 2, itemId at 3, autoplay at 4, three
                // doubles at 5 to 7, activeTrackIds at 8, customDataJson at 9.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                int itemId = 0;
                boolean autoplay = false;
                double startTime = 0.0d;
                double playbackDuration = 0.0d;
                double preloadTime = 0.0d;
                long[] activeTrackIds = null;
                String customDataJson = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelFieldReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            itemId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 4:
                            // A plain boolean here, unlike the nullable autoplay of
                            // MediaLoadRequestData, so a missing id 4 reads as false.
                            autoplay = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            startTime = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 6:
                            playbackDuration = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 7:
                            preloadTime = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case '\b':
                            activeTrackIds = ParcelFieldReader.readLongArray(header, parcel);
                            break;
                        case '\t':
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // customDataJson is passed as the raw string; the arguments follow ids 2 to 9.
                return new MediaQueueItem(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customDataJson);
            }
            case 16: {
                // MediaStatus is the largest branch: twenty-one fields, ids 2 through 22, with
                // five nested objects and one typed list.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                long[] activeTrackIds = null;
                long mediaSessionId = 0;
                double playbackRate = 0.0d;
                int currentItemId = 0;
                int playerState = 0;
                long streamPosition = 0;
                long supportedMediaCommands = 0;
                boolean muted = false;
                int loadingItemId = 0;
                int preloadedItemId = 0;
                int idleReason = 0;
                double volume = 0.0d;
                String customDataJson = null;
                int repeatMode = 0;
                ArrayList queueItems = null;
                boolean playingAd = false;
                AdBreakStatus adBreakStatus = null;
                VideoInfo videoInfo = null;
                MediaLiveSeekableRange liveSeekableRange = null;
                MediaQueueData queueData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelFieldReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            mediaSessionId = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 4:
                            currentItemId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 5:
                            playbackRate = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 6:
                            playerState = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 7:
                            idleReason = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            streamPosition = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case '\t':
                            supportedMediaCommands = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case '\n':
                            volume = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case 11:
                            muted = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case '\f':
                            activeTrackIds = ParcelFieldReader.readLongArray(header, parcel);
                            break;
                        case '\r':
                            loadingItemId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 14:
                            preloadedItemId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 15:
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 16:
                            repeatMode = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 17:
                            // queueItems is a MediaQueueItem list; it stays null, not empty, when
                            // id 17 is absent.
                            queueItems = ParcelFieldReader.readTypedList(parcel, header, MediaQueueItem.CREATOR);
                            break;
                        case 18:
                            playingAd = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            adBreakStatus = (AdBreakStatus) ParcelFieldReader.readParcelable(parcel, header, AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            videoInfo = (VideoInfo) ParcelFieldReader.readParcelable(parcel, header, VideoInfo.CREATOR);
                            break;
                        case 21:
                            // Each nested object here is rebuilt by its own CREATOR and is null
                            // when its id is missing.
                            liveSeekableRange = (MediaLiveSeekableRange) ParcelFieldReader.readParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            queueData = (MediaQueueData) ParcelFieldReader.readParcelable(parcel, header, MediaQueueData.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Arguments are passed in field id order 2 through 22, so adding a field means
                // appending a case and a constructor argument in matching position.
                return new MediaStatus(mediaInfo, mediaSessionId, currentItemId, playbackRate, playerState, idleReason, streamPosition, supportedMediaCommands, volume, muted, activeTrackIds, loadingItemId, preloadedItemId, customDataJson, repeatMode, queueItems, playingAd, adBreakStatus, videoInfo, liveSeekableRange, queueData);
            }
            case 17: {
                // MediaTrack: id at 2, trackType at 3, four strings at 4 to 7, subtype at 8, roles
                // at 9, customDataJson at 10.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int trackType = 0;
                int subtype = 0;
                long id = 0;
                String contentId = null;
                String contentType = null;
                String name = null;
                String language = null;
                String customDataJson = null;
                ArrayList roles = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 3:
                            trackType = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 4:
                            contentId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 5:
                            contentType = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            name = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 7:
                            language = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\b':
                            subtype = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\t':
                            // roles is read as a list of strings and stays null when id 9 is
                            // absent.
                            roles = ParcelFieldReader.readStringList(header, parcel);
                            break;
                        case '\n':
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                Pattern pattern = JsonUtil.PATTERN;
                JSONObject customData;
                // As in MediaError, the JSON text is parsed only after the loop; invalid text and
                // a missing id 10 both leave customData null.
                if (customDataJson != null) {
                    try {
                        customData = new JSONObject(customDataJson);
                    } catch (JSONException e) {
                        customData = null;
                    }
                } else {
                    customData = null;
                }
                // id (id 2) is passed first and subtype (id 8) after language (id 7), matching id
                // order.
                return new MediaTrack(id, trackType, contentId, contentType, name, language, subtype, roles, customData);
            }
            case 18: {
                // AdBreakStatus: two long times at ids 2 and 3, two strings at 4 and 5,
                // whenSkippableMs at 6.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                long currentBreakTimeMs = 0;
                long currentBreakClipTimeMs = 0;
                long whenSkippableMs = 0;
                String breakId = null;
                String breakClipId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        currentBreakTimeMs = ParcelFieldReader.readLong(header, parcel);
                    } else if (c == 3) {
                        currentBreakClipTimeMs = ParcelFieldReader.readLong(header, parcel);
                    } else if (c == 4) {
                        breakId = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 5) {
                        breakClipId = ParcelFieldReader.readString(header, parcel);
                    } else if (c != 6) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        whenSkippableMs = ParcelFieldReader.readLong(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order follows ids 2 through 6.
                return new AdBreakStatus(currentBreakTimeMs, currentBreakClipTimeMs, breakId, breakClipId, whenSkippableMs);
            }
            case 19: {
                // zzda reads a string at id 2, an int at 3, an int at 4 and a string at 5.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        firstText = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 3) {
                        firstValue = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 4) {
                        secondValue = ParcelFieldReader.readInt(header, parcel);
                    } else if (c != 5) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        secondText = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Passed in id order: firstText, firstValue, secondValue, secondText.
                return new zzda(firstText, firstValue, secondValue, secondText);
            }
            case 20: {
                // ApplicationMetadata: eight field ids, 2 through 9, but only seven values reach
                // the constructor.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String applicationId = null;
                String name = null;
                ArrayList namespaces = null;
                String senderAppIdentifier = null;
                Uri launchUri = null;
                String iconUrl = null;
                String installUrl = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            applicationId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            name = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            // the image list is read past and not kept
                            ParcelFieldReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case 5:
                            // namespaces is a list of strings and stays null when id 5 is absent.
                            namespaces = ParcelFieldReader.readStringList(header, parcel);
                            break;
                        case 6:
                            senderAppIdentifier = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 7:
                            // The launch URI is rebuilt through Uri.CREATOR and is null when id 7
                            // is missing.
                            launchUri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            iconUrl = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\t':
                            installUrl = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order follows the kept fields' ids, skipping id 4.
                return new ApplicationMetadata(applicationId, name, namespaces, senderAppIdentifier, launchUri, iconUrl, installUrl);
            }
            case 21: {
                // TextTrackStyle: fontScale float at id 2, nine ints and two strings at ids 3 to
                // 13.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                float fontScale = 0.0f;
                String customDataJson = null;
                String fontFamily = null;
                int foregroundColor = 0;
                int backgroundColor = 0;
                int edgeType = 0;
                int edgeColor = 0;
                int windowType = 0;
                int windowColor = 0;
                int windowCornerRadius = 0;
                int fontGenericFamily = 0;
                int fontStyle = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            fontScale = ParcelFieldReader.readFloat(header, parcel);
                            break;
                        case 3:
                            foregroundColor = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 4:
                            backgroundColor = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 5:
                            edgeType = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 6:
                            edgeColor = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 7:
                            windowType = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            windowColor = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\t':
                            windowCornerRadius = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\n':
                            // fontFamily sits at id 10, between the window ints and
                            // fontGenericFamily, so its argument position follows that id.
                            fontFamily = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 11:
                            fontGenericFamily = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\f':
                            fontStyle = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\r':
                            customDataJson = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // customDataJson (id 13) is passed as a raw string in last place; all arguments
                // follow id order.
                return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowCornerRadius, fontFamily, fontGenericFamily, fontStyle, customDataJson);
            }
            case 22: {
                // VastAdsRequest: adTagUrl at id 2 and adsResponse at id 3, both null when absent.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String adTagUrl = null;
                String adsResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        adTagUrl = ParcelFieldReader.readString(header, parcel);
                    } else if (c != 3) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        adsResponse = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                return new VastAdsRequest(adTagUrl, adsResponse);
            }
            case 23: {
                // VideoInfo: width at id 2, height at 3, hdrType at 4, each 0 when absent.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int width = 0;
                int height = 0;
                int hdrType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        width = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 3) {
                        height = ParcelFieldReader.readInt(header, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        hdrType = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                return new VideoInfo(width, height, hdrType);
            }
            case 24: {
                // CastDevice: fifteen fields, ids 2 through 16, including an icon list and a raw
                // byte array.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String deviceId = null;
                String hostAddress = null;
                String friendlyName = null;
                String modelName = null;
                ArrayList icons = null;
                String deviceVersion = null;
                String serviceInstanceName = null;
                byte[] ipBytes = null;
                String receiverMetricsId = null;
                String hotspotBssid = null;
                String cloudDeviceId = null;
                int servicePort = 0;
                // status is the only field in this file that defaults to -1 instead of 0, so a
                // parcel without id 10 yields status -1.
                int status = -1;
                int rcnEnabledStatus = 0;
                int capabilities = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            deviceId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            hostAddress = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            friendlyName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 5:
                            modelName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            deviceVersion = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 7:
                            servicePort = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            icons = ParcelFieldReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\t':
                            capabilities = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\n':
                            status = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 11:
                            serviceInstanceName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\f':
                            receiverMetricsId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\r':
                            rcnEnabledStatus = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 14:
                            hotspotBssid = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 15:
                            // ipBytes is read as a byte array and stays null when id 15 is absent.
                            ipBytes = ParcelFieldReader.readByteArray(header, parcel);
                            break;
                        case 16:
                            cloudDeviceId = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order follows ids 2 to 16, so deviceVersion (id 6) comes before
                // servicePort (id 7) and icons (id 8).
                return new CastDevice(deviceId, hostAddress, friendlyName, modelName, deviceVersion, servicePort, icons, capabilities, status, serviceInstanceName, receiverMetricsId, rcnEnabledStatus, hotspotBssid, ipBytes, cloudDeviceId);
            }
            case 25: {
                // Scope: versionCode at id 1 and scopeUri at id 2.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String scopeUri = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        versionCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (c != 2) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        scopeUri = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // versionCode (id 1) is passed before scopeUri, even though it is declared after
                // it.
                return new Scope(versionCode, scopeUri);
            }
            case 26: {
                // Status: statusCode at id 1, statusMessage at 2, a PendingIntent at 3, a
                // ConnectionResult at 4, and versionCode at id 1000.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String statusMessage = null;
                ConnectionResult connectionResult = null;
                int statusCode = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        statusCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 2) {
                        statusMessage = ParcelFieldReader.readString(header, parcel);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (c == 4) {
                        connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (c != 1000) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        versionCode = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // versionCode comes first in the constructor even though its id, 1000, is the
                // highest.
                return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 27: {
                // BitmapTeleporter: versionCode at id 1, a ParcelFileDescriptor at 2,
                // teleporterType at 3.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int teleporterType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        versionCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (c != 3) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        teleporterType = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1, 2, 3.
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, teleporterType);
            }
            case 28: {
                // DataHolder: column names at id 1, CursorWindow array at 2, statusCode at 3,
                // metadata Bundle at 4, versionCode at id 1000.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        columns = ParcelFieldReader.readStringArray(header, parcel);
                    } else if (c == 2) {
                        // Reads a typed array of CursorWindow through its CREATOR; the result is
                        // cast since the reader returns a general array.
                        windows = (CursorWindow[]) ParcelFieldReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    } else if (c == 3) {
                        statusCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 4) {
                        metadata = ParcelFieldReader.readBundle(header, parcel);
                    } else if (c != 1000) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        versionCode = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Constructor order is versionCode, columns, windows, statusCode, metadata, which
                // differs from the field ids; the lookup state below is filled in afterwards.
                DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                // map each column name to its index
                dataHolder.soo0078ih3 = new Bundle();
                // Walks soo0078i3h from index 0; with names {"x","y"} the bundle ends as x to 0
                // and y to 1, and a repeated name keeps the later index because putInt replaces.
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.soo0078i3h;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    dataHolder.soo0078ih3.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                // record the first row of each window
                CursorWindow[] holderWindows = dataHolder.soo00738hi;
                // One entry per window in soo00738hi, each holding the running row count before
                // that window.
                dataHolder.soo0073hi8 = new int[holderWindows.length];
                int rowOffset = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.soo0073hi8[windowIndex] = rowOffset;
                    // Adds the window's rows minus any overlap with rows already counted: a window
                    // at start 0 with 10 rows moves the offset to 10; a next window starting at 8
                    // with 5 rows gets entry 10 and moves it to 10 + 5 - (10 - 8) = 13.
                    rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
                }
                // The holder is returned only after both derived structures are filled.
                return dataHolder;
            }
            default: {
                // Default branch for every type outside 0 to 28, building a WebImage: versionCode
                // at id 1, imageUri at 2, width at 3, height at 4.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int versionCode = 0;
                int width = 0;
                int height = 0;
                Uri imageUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        versionCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (c == 2) {
                        imageUri = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (c == 3) {
                        width = ParcelFieldReader.readInt(header, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        height = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 to 4; width and height stay 0 when absent.
                return new WebImage(versionCode, imageUri, width, height);
            }
        }
    }
}
