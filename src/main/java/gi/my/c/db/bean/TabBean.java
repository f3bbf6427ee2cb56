/*
 * Parcelable tab record with title, url and icon strings plus final index and count. The
 * no-argument constructor sets both finals to 0, so only the Parcel constructor can give them
 * other values.
 */
package gi.my.c.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TabBean implements Parcelable {
    public final int count;
    public final int index;
    public String title;
    public String url;
    public String icon;

    public TabBean() {
        index = 0;
        count = 0;
    }

    public TabBean(Parcel parcel) {
        title = parcel.readString();
        url = parcel.readString();
        icon = parcel.readString();
        index = parcel.readInt();
        count = parcel.readInt();
    }

    public static final Parcelable.Creator<TabBean> CREATOR = new Parcelable.Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel parcel) {
            return new TabBean(parcel);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };

    /**
     * The write order title, url, icon, index, count must match the Parcel constructor's reads; a
     * new field needs a write and a read at the same position in both.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(icon);
        parcel.writeInt(index);
        parcel.writeInt(count);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
