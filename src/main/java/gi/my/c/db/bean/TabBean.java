package gi.my.c.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class TabBean implements Parcelable {
    public final int count;
    public final int index;
    public String title;
    public String url;
    public String icon;

    /**
     * Fields are read in the exact order writeToParcel writes them: three strings, then index,
     * then count. Reordering either side corrupts every field after the change.
     */
    public TabBean(Parcel parcel) {
        title = parcel.readString();
        url = parcel.readString();
        icon = parcel.readString();
        index = parcel.readInt();
        count = parcel.readInt();
    }

    /**
     * This creator is shared with other parcelable types and picks this one by its integer
     * argument.
     */
    public static final Parcelable.Creator<TabBean> CREATOR = new ParcelCreator(16);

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
