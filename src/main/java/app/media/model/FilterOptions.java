/*
 * Carries filter choices that can cross process or activity boundaries as a Parcelable: a list of
 * ListDTO groups, each with its own ChildDTO entries, plus flat year, area and sort lists of
 * ChildDTO. Every class writes its fields in a fixed order and reads them back in that same order,
 * either through its Parcel constructor or through readFromParcel. Nested lists go through
 * writeList and readList, and the element class loader lets the Parcel rebuild each entry through
 * that class's CREATOR.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterOptions implements Parcelable {
    public List<ListDTO> list;
    public List<ChildDTO> year;
    public List<ChildDTO> area;
    public List<ChildDTO> sort;
    /**
     * Android looks up this static field to rebuild instances, and each call goes to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<FilterOptions> CREATOR = new Parcelable.Creator<FilterOptions>() {
        @Override
        public FilterOptions createFromParcel(Parcel in) {
            return new FilterOptions(in);
        }

        @Override
        public FilterOptions[] newArray(int size) {
            return new FilterOptions[size];
        }
    };

    /**
     * Reads list, year, area and sort in the same order writeToParcel writes them, because a Parcel is
     * read positionally.
     */
    public FilterOptions(Parcel in) {
        // Each field gets a fresh empty list first, because readList adds into the list it is
        // given and does not create one.
        list = new ArrayList<>();
        in.readList(list, ListDTO.class.getClassLoader());
        year = new ArrayList<>();
        in.readList(year, ChildDTO.class.getClassLoader());
        area = new ArrayList<>();
        in.readList(area, ChildDTO.class.getClassLoader());
        sort = new ArrayList<>();
        in.readList(sort, ChildDTO.class.getClassLoader());
    }

    public FilterOptions() {
    }


    /**
     * Reads in the same order as the Parcel constructor and replaces each field with a new list,
     * so entries held before the call are not kept.
     */
    public void readFromParcel(Parcel source) {
        list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
        year = new ArrayList<ChildDTO>();
        source.readList(this.year, ChildDTO.class.getClassLoader());
        area = new ArrayList<ChildDTO>();
        source.readList(this.area, ChildDTO.class.getClassLoader());
        sort = new ArrayList<ChildDTO>();
        source.readList(this.sort, ChildDTO.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay in step with both readers above, or the lists come back
        // shifted into the wrong fields.
        dest.writeList(this.list);
        dest.writeList(this.year);
        dest.writeList(this.area);
        dest.writeList(this.sort);
    }

    /**
     * A filter group: an int id and a name, followed by its child options.
     */
    public static class ListDTO implements Parcelable {
        public int id;
        public String name;
        public List<ChildDTO> child;
        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        public ListDTO(Parcel in) {
            // Reads id, then name, then child, matching writeToParcel in this class.
            id = in.readInt();
            name = in.readString();
            child = new ArrayList<>();
            in.readList(child, ChildDTO.class.getClassLoader());
        }

        public ListDTO() {
        }


        /**
         * Mirrors the Parcel constructor and swaps in a new child list instead of adding to the
         * current one.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
            child = new ArrayList<ChildDTO>();
            source.readList(this.child, ChildDTO.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written before the string, so every reader must take the int first.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeList(this.child);
        }
    }

    /**
     * A single selectable option made of an int id and a name, used both as a group child and in
     * the flat lists.
     */
    public static class ChildDTO implements Parcelable {
        public int id;
        public String name;
        public static final Parcelable.Creator<ChildDTO> CREATOR = new Parcelable.Creator<ChildDTO>() {
            @Override
            public ChildDTO createFromParcel(Parcel in) {
                return new ChildDTO(in);
            }

            @Override
            public ChildDTO[] newArray(int size) {
                return new ChildDTO[size];
            }
        };

        public ChildDTO(Parcel in) {
            // Field order here matches writeToParcel: id first, then name.
            id = in.readInt();
            name = in.readString();
        }

        public ChildDTO() {
        }


        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, then name, which are the two fields both readers expect.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

    }
}
