/*
 * Rebuilds many unrelated Parcelable value types from a Parcel through one Parcelable.Creator,
 * with the integer type choosing the target class. For types 0 to 20, createFromParcel passes the
 * parcel, or a few primitives read from it, to that class's own constructor. For types 21 to 28
 * and the default branch, it decodes a field-tagged layout itself using ParcelFieldReader. Each
 * tagged decode reads an end position and then loops over int headers whose low 16 bits name a
 * field. Known fields go into locals with defaults, unknown ones go to skipField, and the end
 * position is passed to ensureAtEnd before the object is built. newArray maps the same type
 * numbers to typed arrays, so the two switches must share one numbering.
 */
package app.parcel;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer3.metadata.id3.InternalFrame;
import com.google.android.exoplayer3.metadata.id3.MlltFrame;
import com.google.android.exoplayer3.metadata.id3.PrivFrame;
import com.google.android.exoplayer3.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer3.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer3.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer3.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer3.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer3.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer3.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer3.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer3.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer3.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer3.offline.DownloadRequest;
import com.google.android.exoplayer3.offline.StreamKey;
import com.google.android.exoplayer3.scheduler.Requirements;
import com.google.android.exoplayer3.source.TrackGroup;
import com.google.android.exoplayer3.source.TrackGroupArray;
import com.google.android.exoplayer3.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer3.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer3.video.ColorInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import parcelreader.ParcelFieldReader;

/**
 * One creator instance serves exactly one target class, because type is final and both methods
 * switch on it alone.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted here. Values outside 0 to 28, including negatives, fall to the default
     * branch of both switches and so produce zza objects and zza arrays.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reading starts at the parcel's current data position, so the caller must have placed the
     * position at the start of this object's data. The tagged cases stop reading once the position
     * reaches the end taken from readHeader.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 20 leave the layout to each class's Parcel constructor. Only 10, 12 and 15
        // differ: 10 reads nothing, and 12 and 15 read primitives directly.
        switch (this.type) {
            case 0:
                return new InternalFrame(parcel);
            case 1:
                return new MlltFrame(parcel);
            case 2:
                return new PrivFrame(parcel);
            case 3:
                return new TextInformationFrame(parcel);
            case 4:
                return new UrlLinkFrame(parcel);
            case 5:
                return new MdtaMetadataEntry(parcel);
            case 6:
                return new MotionPhotoMetadata(parcel);
            case 7:
                return new SmtaMetadataEntry(parcel);
            case 8:
                return new PrivateCommand(parcel);
            case 9:
                return new SpliceInsertCommand(parcel);
            case 10:
                // Nothing is read from the parcel for type 10, so the data position stays where it
                // was and the next read sees the following object's data.
                return new SpliceNullCommand();
            case 11:
                return new SpliceScheduleCommand(parcel);
            case 12:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second. The writing side must put
                // them in that same order.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 13:
                return new DownloadRequest(parcel);
            case 14:
                return new StreamKey(parcel);
            case 15:
                // The whole Requirements state comes from a single int, which is read and passed
                // on unchanged.
                return new Requirements(parcel.readInt());
            case 16:
                return new TrackGroup(parcel);
            case 17:
                return new TrackGroupArray(parcel);
            case 18:
                return new HlsTrackMetadataEntry(parcel);
            case 19:
                return new TrackSelectionParameters(parcel);
            case 20:
                return new ColorInfo(parcel);
            case 21:
                // The value returned here is used as an absolute end position. The loop below runs
                // only while dataPosition is below it, and the same value is passed to ensureAtEnd
                // afterwards.
                int extensionEnd = ParcelFieldReader.readHeader(parcel);
                Bundle bundle = null;
                // These defaults are what the constructor receives for any field that never
                // appears: 0 for both ints and null for the bundle.
                int extensionType = 0;
                int extensionVersionCode = 0;
                // If the end position is at or before the current position, the body never runs
                // and the object is built entirely from the defaults above.
                while (parcel.dataPosition() < extensionEnd) {
                    // Each field begins with one int header. The full header is passed to
                    // whichever reader call handles that field.
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits. For example, a header of
                    // 0x00080001 becomes 1, so the bits above the low 16 never affect which branch
                    // runs.
                    char fieldId = (char) header;
                    // Because field 3 sits in the final else, ids 1, 2 and 3 each read a value and
                    // every other id goes to skipField. A repeated id overwrites the earlier
                    // value.
                    if (fieldId == 1) {
                        extensionVersionCode = ParcelFieldReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        extensionType = ParcelFieldReader.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        bundle = ParcelFieldReader.readBundle(header, parcel);
                    }
                }
                // This runs only after the loop has left the position at or past the end, and it
                // receives the same end value that bounded the loop.
                ParcelFieldReader.ensureAtEnd(extensionEnd, parcel);
                // Arguments go in the order version code, type, bundle, which is not the order of
                // field ids 2, 1, 3 for the last two.
                return new GoogleSignInOptionsExtensionParcelable(extensionVersionCode, extensionType, bundle);
            case 22:
                // Type 22 uses the same tagged loop as type 21, with ids 1 to 12 each mapped to
                // one local.
                int accountEnd = ParcelFieldReader.readHeader(parcel);
                long expirationTimeSecs = 0;
                int accountVersionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                // A field that appears twice keeps only its last value, since each case simply
                // assigns its local.
                while (parcel.dataPosition() < accountEnd) {
                    int header = parcel.readInt();
                    // The switch works on the low 16 bits of the header. Ids outside 1 to 12,
                    // including 0, reach the default branch.
                    switch ((char) header) {
                        case 1:
                            accountVersionCode = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 2:
                            id = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            idToken = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            email = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 5:
                            displayName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            // The photo URL is read through Uri.CREATOR and cast back to Uri. When
                            // id 6 is absent it stays null.
                            photoUrl = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 8:
                            expirationTimeSecs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        // The char literals stand for plain small ids: '\t' is 9, '\n' is 10 and
                        // '\f' is 12. Together with the numeric labels they form one run from 1 to
                        // 12.
                        case '\t':
                            obfuscatedIdentifier = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\n':
                            // Granted scopes are decoded as a typed list through Scope.CREATOR.
                            // With no id 10 field the list passed on is null, not empty.
                            grantedScopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\f':
                            familyName = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            // Unrecognised ids are handed to skipField instead of ending the loop,
                            // so decoding continues with the next header.
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                // This is the same end check as type 21, using the end value this case read at its
                // start.
                ParcelFieldReader.ensureAtEnd(accountEnd, parcel);
                // When fields are absent, every String and the list arrive as null, and the
                // version code and expiration time arrive as 0.
                return new GoogleSignInAccount(accountVersionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            case 23:
                // Type 23 decodes ten known ids, 1 to 10, into the locals below. Its extension
                // entries are regrouped into a map after the loop.
                int optionsEnd = ParcelFieldReader.readHeader(parcel);
                int optionsVersionCode = 0;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                ArrayList extensionList = null;
                // Booleans not present in the parcel stay false, and every object reference stays
                // null.
                while (parcel.dataPosition() < optionsEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            optionsVersionCode = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 2:
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The account is read through Account.CREATOR and cast to Account.
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            serverAuthCodeRequested = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            forceCodeForRefreshToken = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            serverClientId = ParcelFieldReader.readString(header, parcel);
                            break;
                        // '\b' is id 8, '\t' id 9 and '\n' id 10. Id 9 holds the extension list
                        // and id 10 the log session id.
                        case '\b':
                            hostedDomain = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\t':
                            // Each list element is decoded through
                            // GoogleSignInOptionsExtensionParcelable.CREATOR. The list is turned
                            // into a map just before the constructor call.
                            extensionList = ParcelFieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                // The end check runs before the extension map is built, so everything below works
                // only on values already read.
                ParcelFieldReader.ensureAtEnd(optionsEnd, parcel);
                Object creator = GoogleSignInOptions.CREATOR;
                // The map is created even when no extension list arrived, so the constructor
                // receives an empty map rather than null.
                HashMap extensions = new HashMap();
                // A null list, meaning id 9 never appeared, leaves the map empty. An empty list
                // does the same.
                if (extensionList != null) {
                    Iterator it = extensionList.iterator();
                    while (it.hasNext()) {
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) it.next();
                        // Entries are keyed by their soo0078i3h value. If two entries share a key,
                        // put keeps only the later one, so the map can hold fewer entries than the
                        // list.
                        extensions.put(Integer.valueOf(extension.soo0078i3h), extension);
                    }
                }
                // Scopes and account may be null here, while the extensions argument is never
                // null.
                return new GoogleSignInOptions(optionsVersionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
            case 24:
                // Type 24 has no case for id 1, so a field with that id goes to skipField like any
                // other unknown id.
                int mediaEnd = ParcelFieldReader.readHeader(parcel);
                IBinder imagePickerBinder = null;
                NotificationOptions notificationOptions = null;
                String mediaIntentReceiverClassName = null;
                String expandedControllerActivityClassName = null;
                boolean disableRemoteControlNotification = false;
                boolean mediaSessionEnabled = false;
                while (parcel.dataPosition() < mediaEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaIntentReceiverClassName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            expandedControllerActivityClassName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 4:
                            // The image picker is read as a raw IBinder. When id 4 is absent it
                            // stays null.
                            imagePickerBinder = ParcelFieldReader.readBinder(header, parcel);
                            break;
                        case 5:
                            // The nested notification options are decoded through
                            // NotificationOptions.CREATOR and cast back.
                            notificationOptions = (NotificationOptions) ParcelFieldReader.readParcelable(parcel, header, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            disableRemoteControlNotification = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            mediaSessionEnabled = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(mediaEnd, parcel);
                // Missing fields give null strings, a null binder, null notification options and
                // false for both flags.
                return new CastMediaOptions(mediaIntentReceiverClassName, expandedControllerActivityClassName, imagePickerBinder, notificationOptions, disableRemoteControlNotification, mediaSessionEnabled);
            case 25:
                // Type 25 reads three ints. Id 4 sits in the final else, so ids 2, 3 and 4 map to
                // type, width and height, and everything else, including 1, is skipped.
                int hintsEnd = ParcelFieldReader.readHeader(parcel);
                int imageType = 0;
                int widthInPixels = 0;
                int heightInPixels = 0;
                while (parcel.dataPosition() < hintsEnd) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        imageType = ParcelFieldReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        widthInPixels = ParcelFieldReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        heightInPixels = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(hintsEnd, parcel);
                // For example, a parcel carrying only id 3 with the value 640 yields ImageHints(0,
                // 640, 0), because unset ints stay 0.
                return new ImageHints(imageType, widthInPixels, heightInPixels);
            case 26:
                // Type 26 uses the same if-else shape as type 25: ids 2, 3 and 4 become action,
                // icon resource id and content description, and any other id is skipped.
                int actionEnd = ParcelFieldReader.readHeader(parcel);
                String action = null;
                String contentDescription = null;
                int iconResId = 0;
                while (parcel.dataPosition() < actionEnd) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        action = ParcelFieldReader.readString(header, parcel);
                    } else if (fieldId == 3) {
                        iconResId = ParcelFieldReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        contentDescription = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(actionEnd, parcel);
                // For example, a parcel holding only id 2 produces a NotificationAction with that
                // action, icon 0 and a null description.
                return new NotificationAction(action, iconResId, contentDescription);
            case 27:
                // Type 27 maps ids 2 to 5 to the action list, compat indices, skip step and target
                // activity name. Ids 6 to 32 are 27 int resource ids, and id 33 is a binder.
                int notificationEnd = ParcelFieldReader.readHeader(parcel);
                int smallIconDrawableResId = 0;
                int stopLiveStreamDrawableResId = 0;
                int pauseDrawableResId = 0;
                int playDrawableResId = 0;
                int skipNextDrawableResId = 0;
                int skipPrevDrawableResId = 0;
                int forwardDrawableResId = 0;
                int forward10DrawableResId = 0;
                int forward30DrawableResId = 0;
                int rewindDrawableResId = 0;
                int rewind10DrawableResId = 0;
                int rewind30DrawableResId = 0;
                int disconnectDrawableResId = 0;
                int imageSizeDimenResId = 0;
                int castingToDeviceStringResId = 0;
                int stopLiveStreamTitleResId = 0;
                int pauseTitleResId = 0;
                int playTitleResId = 0;
                int skipNextTitleResId = 0;
                int skipPrevTitleResId = 0;
                int forwardTitleResId = 0;
                int forward10TitleResId = 0;
                int forward30TitleResId = 0;
                int rewindTitleResId = 0;
                int rewind10TitleResId = 0;
                int rewind30TitleResId = 0;
                int disconnectTitleResId = 0;
                ArrayList actions = null;
                int[] compatActionIndices = null;
                IBinder actionsProviderBinder = null;
                String targetActivityClassName = null;
                long skipStepMs = 0;
                // Any resource id whose field is absent reaches the constructor as 0, and absent
                // object fields stay null.
                while (parcel.dataPosition() < notificationEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Actions are read as a list of Strings.
                            actions = ParcelFieldReader.readStringList(header, parcel);
                            break;
                        case 3:
                            // Compat indices arrive as an int array, or stay null if id 3 is
                            // absent.
                            compatActionIndices = ParcelFieldReader.readIntArray(header, parcel);
                            break;
                        case 4:
                            skipStepMs = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case 5:
                            targetActivityClassName = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 6:
                            smallIconDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 7:
                            stopLiveStreamDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        // '\b' through '\r' are ids 8 to 13, continuing the run of numeric
                        // drawable ids from 6 upward.
                        case '\b':
                            pauseDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\t':
                            playDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\n':
                            skipNextDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 11:
                            skipPrevDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\f':
                            forwardDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\r':
                            forward10DrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 14:
                            forward30DrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 15:
                            rewindDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 16:
                            rewind10DrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 17:
                            rewind30DrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 18:
                            disconnectDrawableResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 19:
                            imageSizeDimenResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 20:
                            castingToDeviceStringResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 21:
                            stopLiveStreamTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 22:
                            pauseTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 23:
                            playTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 24:
                            skipNextTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 25:
                            skipPrevTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 26:
                            forwardTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 27:
                            forward10TitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 28:
                            forward30TitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 29:
                            rewindTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 30:
                            rewind10TitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 31:
                            rewind30TitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 32:
                            disconnectTitleResId = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case 33:
                            // Id 33 is the last known field here. Any higher id goes to skipField.
                            actionsProviderBinder = ParcelFieldReader.readBinder(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(notificationEnd, parcel);
                // Arguments follow field id order from 2 to 33, so each local's position in this
                // call matches its id.
                return new NotificationOptions(actions, compatActionIndices, skipStepMs, targetActivityClassName, smallIconDrawableResId, stopLiveStreamDrawableResId, pauseDrawableResId, playDrawableResId, skipNextDrawableResId, skipPrevDrawableResId, forwardDrawableResId, forward10DrawableResId, forward30DrawableResId, rewindDrawableResId, rewind10DrawableResId, rewind30DrawableResId, disconnectDrawableResId, imageSizeDimenResId, castingToDeviceStringResId, stopLiveStreamTitleResId, pauseTitleResId, playTitleResId, skipNextTitleResId, skipPrevTitleResId, forwardTitleResId, forward10TitleResId, forward30TitleResId, rewindTitleResId, rewind10TitleResId, rewind30TitleResId, disconnectTitleResId, actionsProviderBinder);
            case 28:
                // Type 28 decodes ids 2 to 10. Nested launch options and media options each go
                // through their own CREATOR.
                int castEnd = ParcelFieldReader.readHeader(parcel);
                // The volume step defaults to 0.0 when id 9 is absent.
                double volumeDelta = 0.0d;
                String receiverApplicationId = null;
                ArrayList supportedNamespaces = null;
                LaunchOptions launchOptions = null;
                CastMediaOptions castMediaOptions = null;
                boolean stopReceiverApplicationWhenEndingSession = false;
                boolean resumeSavedSession = false;
                boolean enableReconnectionService = false;
                boolean enableIpv6Support = false;
                while (parcel.dataPosition() < castEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            receiverApplicationId = ParcelFieldReader.readString(header, parcel);
                            break;
                        case 3:
                            supportedNamespaces = ParcelFieldReader.readStringList(header, parcel);
                            break;
                        case 4:
                            stopReceiverApplicationWhenEndingSession = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            launchOptions = (LaunchOptions) ParcelFieldReader.readParcelable(parcel, header, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            resumeSavedSession = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            // Media options here are decoded through CastMediaOptions.CREATOR.
                            castMediaOptions = (CastMediaOptions) ParcelFieldReader.readParcelable(parcel, header, CastMediaOptions.CREATOR);
                            break;
                        case '\b':
                            enableReconnectionService = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            // '\t' is id 9, which holds the only double in this layout.
                            volumeDelta = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case '\n':
                            enableIpv6Support = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(castEnd, parcel);
                // Arguments follow id order from 2 to 10. Absent booleans pass false and absent
                // objects pass null.
                return new CastOptions(receiverApplicationId, supportedNamespaces, stopReceiverApplicationWhenEndingSession, launchOptions, resumeSavedSession, castMediaOptions, enableReconnectionService, volumeDelta, enableIpv6Support);
            default:
                // Any type other than 0 to 28 decodes one String field with id 2 and skips every
                // other id.
                int end = ParcelFieldReader.readHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is stored. If it appears more than once, the last String read
                    // wins.
                    if ((char) header != 2) {
                        ParcelFieldReader.skipField(header, parcel);
                    } else {
                        value = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel);
                // The collected String, or null when id 2 never appeared, is the single
                // constructor argument.
                return new zza(value);
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same type, with i slots
     * that all start out null. A negative i throws NegativeArraySizeException, as any Java array
     * creation does.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's runtime element type follows type, so storing an object of a different class
        // in it throws ArrayStoreException.
        switch (this.type) {
            case 0:
                return new InternalFrame[i];
            case 1:
                return new MlltFrame[i];
            case 2:
                return new PrivFrame[i];
            case 3:
                return new TextInformationFrame[i];
            case 4:
                return new UrlLinkFrame[i];
            case 5:
                return new MdtaMetadataEntry[i];
            case 6:
                return new MotionPhotoMetadata[i];
            case 7:
                return new SmtaMetadataEntry[i];
            case 8:
                return new PrivateCommand[i];
            case 9:
                return new SpliceInsertCommand[i];
            case 10:
                return new SpliceNullCommand[i];
            case 11:
                return new SpliceScheduleCommand[i];
            case 12:
                return new TimeSignalCommand[i];
            case 13:
                return new DownloadRequest[i];
            case 14:
                return new StreamKey[i];
            case 15:
                return new Requirements[i];
            case 16:
                return new TrackGroup[i];
            case 17:
                return new TrackGroupArray[i];
            case 18:
                return new HlsTrackMetadataEntry[i];
            case 19:
                return new TrackSelectionParameters[i];
            case 20:
                return new ColorInfo[i];
            case 21:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 22:
                return new GoogleSignInAccount[i];
            case 23:
                return new GoogleSignInOptions[i];
            case 24:
                return new CastMediaOptions[i];
            case 25:
                return new ImageHints[i];
            case 26:
                return new NotificationAction[i];
            case 27:
                return new NotificationOptions[i];
            case 28:
                return new CastOptions[i];
            // This default mirrors the default in createFromParcel, so unknown types stay
            // consistent between the two methods.
            default:
                return new zza[i];
        }
    }
}
