/*
 * Caches the device's time-zone offset in minutes and a lowercase language-country locale id, both
 * refreshed by refreshTimeZone. It also holds a batch timestamp. Each getter checks component
 * state before returning its value.
 */
package app.info;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends HubComponent {
    public long timeOffsetMinutes;
    public long batchTimestamp;
    public String localeId;
    public AccountManager accountManager;
    public Boolean cachedFlag;

    @Override
    public final boolean refreshTimeZone() {

        Calendar calendar = Calendar.getInstance();

        TimeUnit timeUnit = TimeUnit.MINUTES;
        int getZoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int getDstOffset = calendar.get(Calendar.DST_OFFSET);

        // Zone and daylight offsets are summed in ms before the conversion. For example, 3,600,000
        // plus 3,600,000 gives 7,200,000 ms, which is 120 minutes.
        this.timeOffsetMinutes = timeUnit.convert((long)(getZoneOffset + getDstOffset), TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String lowerCase = language.toLowerCase(Locale.ENGLISH);
        // Both parts are lowercased with the English locale, so the case rules of the default
        // locale cannot change the id.
        this.localeId = com.google.android.gms.internal.measurement.soo003hi87_2.soo0083hi7(lowerCase,"-",locale.getCountry().toLowerCase(Locale.ENGLISH));

        return false;
    }

    /**
     * Checks access with checkAccess, whereas the other two getters use checkInitialized.
     */
    public final long getBatchTimestamp() {
        this.checkAccess();
        return this.batchTimestamp;
    }

    public final long getTimeZoneOffset() {
        this.checkInitialized();
        return this.timeOffsetMinutes;
    }

    public final String getLocaleId() {
        this.checkInitialized();
        return this.localeId;
    }

    protected DeviceInfo() {
        super(null);
    }

}
