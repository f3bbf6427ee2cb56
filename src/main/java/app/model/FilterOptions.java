/*
 * Filter option tree flattened to an Android Parcel: a top-level list of ListDTO groups, each with
 * ChildDTO children, plus flat year, area and sort lists of ChildDTO. Each of the three classes
 * writes its fields in a fixed order and reads them back in that same order, both in its Parcel
 * constructor and in readFromParcel. The static CREATOR fields let Parcel rebuild each type,
 * including ListDTO and ChildDTO elements inside the lists.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterOptions implements Parcelable {

    public List<ChildDTO> area;
    public List<ChildDTO> year;
    public List<ListDTO> list;
    public List<ChildDTO> sort;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads list, then year, then area, then sort, matching the order writeToParcel writes them.
     */
    public void readFromParcel(Parcel source) {
        // Each list is replaced with a fresh ArrayList before reading, so earlier contents are
        // dropped instead of being appended to.
        this.list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.year = new ArrayList<ChildDTO>();
        source.readList(this.year, ChildDTO.class.getClassLoader());
        this.area = new ArrayList<ChildDTO>();
        source.readList(this.area, ChildDTO.class.getClassLoader());
        this.sort = new ArrayList<ChildDTO>();
        source.readList(this.sort, ChildDTO.class.getClassLoader());
    }

    /**
     * Leaves all four lists null; because every reader allocates a new ArrayList, a null list
     * written here comes back as an empty list, not null.
     */
    public FilterOptions() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay list, year, area, sort, because both the constructor and
        // readFromParcel read in that order. Any field added here needs a matching read at the
        // same position.
        dest.writeList(this.list);
        dest.writeList(this.year);
        dest.writeList(this.area);
        dest.writeList(this.sort);
    }

    /**
     * Parcel constructor used by CREATOR; it repeats readFromParcel's sequence, so any change to
     * the field order must be made in both places.
     */
    public FilterOptions(Parcel in) {
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.year = new ArrayList<ChildDTO>();
        in.readList(this.year, ChildDTO.class.getClassLoader());
        this.area = new ArrayList<ChildDTO>();
        in.readList(this.area, ChildDTO.class.getClassLoader());
        this.sort = new ArrayList<ChildDTO>();
        in.readList(this.sort, ChildDTO.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field to rebuild instances; newArray only allocates an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<FilterOptions> CREATOR = new Parcelable.Creator<FilterOptions>() {
        @Override
        public FilterOptions createFromParcel(Parcel source) {
            return new FilterOptions(source);
        }
        @Override
        public FilterOptions[] newArray(int size) {
            return new FilterOptions[size];
        }
    };

    /**
     * Leaf option holding an int id and a name, parcelled as int then string. Its constructor and
     * readFromParcel must read in that same order, or the name is read from the id's bytes.
     */
    public static class ChildDTO implements Parcelable {
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
        }

        public ChildDTO() {
        }

        public int id;
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public ChildDTO(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<ChildDTO> CREATOR = new Parcelable.Creator<ChildDTO>() {
            @Override
            public ChildDTO createFromParcel(Parcel source) {
                return new ChildDTO(source);
            }

            @Override
            public ChildDTO[] newArray(int size) {
                return new ChildDTO[size];
            }
        };
    }
    /**
     * Option group with an id, a name and nested ChildDTO children, written as int, string, then
     * the child list. Reading the list rebuilds each child through ChildDTO's CREATOR, so
     * ChildDTO's own order must also stay in step.
     */
    public static class ListDTO implements Parcelable {
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
            this.child = new ArrayList<ChildDTO>();
            source.readList(this.child, ChildDTO.class.getClassLoader());
        }

        public int id;
        public String name;
        public List<ChildDTO> child;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeList(this.child);
        }

        public ListDTO() {
        }

        public ListDTO(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.child = new ArrayList<ChildDTO>();
            in.readList(this.child, ChildDTO.class.getClassLoader());
        }

        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}
