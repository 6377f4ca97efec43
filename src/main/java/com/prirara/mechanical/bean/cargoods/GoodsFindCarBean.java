/*
 * Holds one goods-for-transport listing as received from the server and carries it between Android
 * components as a Parcelable. Only favourite, status, refreshTime and canRefresh have setters, so
 * those are the only values callers can change after the bean is built. writeToParcel and the
 * protected Parcel constructor form a pair: a Parcel stores values by position, not by name, so
 * both must handle the same fields in the same order with the same types. A mismatch shifts every
 * later value. Android rebuilds single instances and arrays through CREATOR, which calls that
 * constructor.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: goods find car.
 */
public class GoodsFindCarBean implements Parcelable, IUserListDataBean {
    private String title;
    private List<LabelBean> labels;
    private double price;
    private double weight;
    private String refreshTimeFormatStr;
    private List<PictureBean> pictures;
    private String code;
    private String location;
    private String destination;
    private double transportDistance;
    private String description;
    private List<String> businessTags;
    /**
     * Declared as MemberSmallVOBean like memberSmallVO, but parcelled differently. This field goes
     * through writeParcelable/readParcelable, while memberSmallVO goes through
     * writeValue/readValue.
     */
    private MemberSmallVOBean member;
    private long id;
    private boolean favourite;
    private String contactNumber;
    private int browseNum;
    private MemberSmallVOBean memberSmallVO;
    private double lat;
    private double lng;
    private double destinationLat;
    private double destinationLng;
    private boolean recommend;
    private boolean isNew;
    private int distance;
    private int status;
    private long refreshTime;
    private boolean canRefresh;

    /**
     * Leaves every reference field null and every primitive at zero or false. Outside the four
     * setters nothing here assigns the fields, so an instance built this way reports those
     * defaults.
     */
    public GoodsFindCarBean() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this bean. It is null when
     * never assigned or when a null list was parcelled.
     */
    public List<LabelBean> getLabels() {
        return labels;
    }

    public double getPrice() {
        return price;
    }

    public double getWeight() {
        return weight;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public List<PictureBean> getPictures() {
        return pictures;
    }

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public String getDestination() {
        return destination;
    }

    public double getTransportDistance() {
        return transportDistance;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public MemberSmallVOBean getMember() {
        return member;
    }

    public long getId() {
        return id;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this object. A copy already rebuilt from a Parcel keeps the value it was
     * written with.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isNew() {
        return isNew;
    }

    public int getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public int describeContents() {
        // Zero because no field written below is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Each write pairs with the read in the same position in
        // the Parcel constructor.
        dest.writeString(this.title);
        // For a null list writeTypedList writes a count of -1, and createTypedArrayList turns that
        // back into null rather than an empty list.
        dest.writeTypedList(this.labels);
        dest.writeDouble(this.price);
        dest.writeDouble(this.weight);
        dest.writeString(this.refreshTimeFormatStr);
        dest.writeTypedList(this.pictures);
        dest.writeString(this.code);
        dest.writeString(this.location);
        dest.writeString(this.destination);
        dest.writeDouble(this.transportDistance);
        dest.writeString(this.description);
        dest.writeStringList(this.businessTags);
        // writeParcelable records the object's class name before its contents, and a null member
        // is written as a null marker that reads back as null.
        dest.writeParcelable(this.member, flags);
        dest.writeLong(this.id);
        // Booleans take one byte each, 1 for true and 0 for false.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.browseNum);
        // writeValue writes a type tag first, so a null memberSmallVO survives as null. A non-null
        // value must be a type writeValue supports, or writing throws.
        dest.writeValue(this.memberSmallVO);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.destinationLat);
        dest.writeDouble(this.destinationLng);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.distance);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        // Last field written. A new field appended here must also be read last in the constructor.
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back the same sequence writeToParcel wrote, one read per write, each with the matching
     * type.
     */
    protected GoodsFindCarBean(Parcel in) {
        this.title = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.price = in.readDouble();
        this.weight = in.readDouble();
        this.refreshTimeFormatStr = in.readString();
        this.pictures = in.createTypedArrayList(PictureBean.CREATOR);
        this.code = in.readString();
        this.location = in.readString();
        this.destination = in.readString();
        this.transportDistance = in.readDouble();
        this.description = in.readString();
        this.businessTags = in.createStringArrayList();
        // Resolves the class name written by writeParcelable through MemberBean's class loader,
        // then assigns the result to the MemberSmallVOBean field.
        this.member = in.readParcelable(MemberBean.class.getClassLoader());
        this.id = in.readLong();
        // Any non-zero byte counts as true, so the 1 written for true gives true and 0 gives
        // false.
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.browseNum = in.readInt();
        // readValue returns Object and uses the stored type tag to choose how to read, so the cast
        // only restores the static type.
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.destinationLat = in.readDouble();
        this.destinationLng = in.readDouble();
        this.recommend = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.distance = in.readInt();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.canRefresh = in.readByte() != 0;
    }

    /**
     * Parcel finds this through the public static final field named CREATOR. Renaming it breaks
     * unparcelling.
     */
    public static final Creator<GoodsFindCarBean> CREATOR = new Creator<GoodsFindCarBean>() {
        @Override
        public GoodsFindCarBean createFromParcel(Parcel source) {
            return new GoodsFindCarBean(source);
        }

        @Override
        public GoodsFindCarBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill when it reads
            // arrays of this type.
            return new GoodsFindCarBean[size];
        }
    };
}
