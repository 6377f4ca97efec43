/*
 * Holds one second-hand listing and lets it pass between Android components as a Parcelable. Every
 * field is read-only from outside except the favourite flag, which has a setter. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is how Android rebuilds instances from a parcel. Adding, removing or reordering a
 * field means changing both methods in the same way.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: second hand data.
 */
public class SecondHandDataBean implements Parcelable {
    /**
     * Typed and string lists that are null are written as null markers and read back as null.
     */
    private List<PictureBean> pictures;
    private String name;
    private double price;
    private List<LabelBean> labels;
    private int distance;
    private String location;
    private long id;
    private long gmtCreate;
    private long gmtModified;
    private List<String> canUsedModel;
    private String city;
    private String description;
    private List<String> tags;
    private MemberSmallVOBean member;
    /**
     * The only field with a setter, so the flag can be changed after the object is built.
     */
    private boolean favourite;
    private String contactNumber;
    private MemberBean memberSmallVO;
    private int browseNum;
    private List<String> businessTags;
    private List<Integer> canUsedModelIds;
    private double lat;
    private double lng;
    private boolean recommend;
    private boolean isNew;

    /**
     * Leaves every field at its Java default: null lists, strings and members, zero numbers and
     * false flags.
     */
    public SecondHandDataBean() {
    }

    public List<PictureBean> getPictures() {
        return pictures;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public int getDistance() {
        return distance;
    }

    public String getLocation() {
        return location;
    }

    public long getId() {
        return id;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public List<String> getCanUsedModel() {
        return canUsedModel;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public MemberSmallVOBean getMember() {
        return member;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public MemberBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public List<Integer> getCanUsedModelIds() {
        return canUsedModelIds;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isNew() {
        return isNew;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor must read the same types in
        // the same sequence, or every later field is misread.
        dest.writeTypedList(this.pictures);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeTypedList(this.labels);
        dest.writeInt(this.distance);
        dest.writeString(this.location);
        dest.writeLong(this.id);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeStringList(this.canUsedModel);
        dest.writeString(this.city);
        dest.writeString(this.description);
        dest.writeStringList(this.tags);
        // writeParcelable also records the object's class name, so the reader can pick the type to
        // create.
        dest.writeParcelable(this.member, flags);
        // Each boolean is stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeParcelable(this.memberSmallVO, flags);
        dest.writeInt(this.browseNum);
        dest.writeStringList(this.businessTags);
        // Unlike the typed and string lists, writeList stores each Integer with its own type tag.
        dest.writeList(this.canUsedModelIds);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    /**
     * Used only by CREATOR. It reads the fields in the exact order writeToParcel wrote them.
     */
    protected SecondHandDataBean(Parcel in) {
        this.pictures = in.createTypedArrayList(PictureBean.CREATOR);
        this.name = in.readString();
        this.price = in.readDouble();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.distance = in.readInt();
        this.location = in.readString();
        this.id = in.readLong();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.canUsedModel = in.createStringArrayList();
        this.city = in.readString();
        this.description = in.readString();
        this.tags = in.createStringArrayList();
        // The class loader resolves the class name that writeParcelable stored with the member.
        this.member = in.readParcelable(MemberBean.class.getClassLoader());
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.memberSmallVO = in.readParcelable(MemberBean.class.getClassLoader());
        this.browseNum = in.readInt();
        this.businessTags = in.createStringArrayList();
        // readList fills an existing list, so one is created first. A null list that was written
        // comes back empty rather than null.
        this.canUsedModelIds = new ArrayList<>();
        in.readList(this.canUsedModelIds, Integer.class.getClassLoader());
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.recommend = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild SecondHandDataBean objects from a
     * parcel.
     */
    public static final Creator<SecondHandDataBean> CREATOR = new Creator<SecondHandDataBean>() {
        @Override
        public SecondHandDataBean createFromParcel(Parcel source) {
            return new SecondHandDataBean(source);
        }

        @Override
        public SecondHandDataBean[] newArray(int size) {
            // The returned array holds only nulls; Android fills it.
            return new SecondHandDataBean[size];
        }
    };
}
