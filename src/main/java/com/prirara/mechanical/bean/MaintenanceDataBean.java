/*
 * A maintenance listing with location, distance, pictures, service types, dictionary entries,
 * description, contact data, a member summary, a browse count, and favourite and recommend flags.
 * Only favourite has a setter. The listing crosses a Parcel as seventeen fields in a fixed order.
 * Lists are written as typed or string lists, and nested objects go through writeValue or
 * writeParcelable.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: maintenance data.
 */
public class MaintenanceDataBean implements Parcelable {
    private long id;
    private double lat;
    private double lng;
    private String name;
    private String location;
    private int distance;
    private List<PictureBean> pictureVOs;
    private List<String> serviceTypes;
    private String description;
    /**
     * The only mutable field, so the favourite state can be flipped in place and then carried
     * through a Parcel.
     */
    private boolean favourite;
    private String contactNumber;
    private MemberSmallVOBean memberSmallVO;
    private int browseNum;
    private String contact;
    private DictionaryBean maintenanceType;
    private List<DictionaryBean> maintenanceServiceList;
    private boolean recommend;

    public MaintenanceDataBean() {
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public int getDistance() {
        return distance;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public List<String> getServiceTypes() {
        return serviceTypes;
    }

    public String getDescription() {
        return description;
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

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getContact() {
        return contact;
    }

    public DictionaryBean getMaintenanceType() {
        return maintenanceType;
    }

    public List<DictionaryBean> getMaintenanceServiceList() {
        return maintenanceServiceList;
    }

    public boolean isRecommend() {
        return recommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeInt(this.distance);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList then returns
        // null, so null and empty lists stay distinct.
        dest.writeTypedList(this.pictureVOs);
        // String list counterpart; createStringArrayList reads it back, again keeping null apart
        // from empty.
        dest.writeStringList(this.serviceTypes);
        dest.writeString(this.description);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        // writeValue requires memberSmallVO to be null or a type Parcel can write, such as a
        // Parcelable or Serializable; any other type throws at runtime.
        dest.writeValue(this.memberSmallVO);
        dest.writeInt(this.browseNum);
        dest.writeString(this.contact);
        // The single maintenanceType goes through writeParcelable, which stores its class name,
        // while the list of the same type uses the typed form that relies on
        // DictionaryBean.CREATOR.
        dest.writeParcelable(this.maintenanceType, flags);
        dest.writeTypedList(this.maintenanceServiceList);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read the seventeen fields in writeToParcel's order, using matching creators and class
     * loaders for lists and nested objects; any mismatch shifts every later field.
     */
    protected MaintenanceDataBean(Parcel in) {
        this.id = in.readLong();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.name = in.readString();
        this.location = in.readString();
        this.distance = in.readInt();
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.serviceTypes = in.createStringArrayList();
        this.description = in.readString();
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        // readValue needs MemberSmallVOBean's class loader to rebuild what writeValue stored, and
        // the cast fails if a different type was written.
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.browseNum = in.readInt();
        this.contact = in.readString();
        this.maintenanceType = in.readParcelable(DictionaryBean.class.getClassLoader());
        this.maintenanceServiceList = in.createTypedArrayList(DictionaryBean.CREATOR);
        this.recommend = in.readByte() != 0;
    }

    public static final Creator<MaintenanceDataBean> CREATOR = new Creator<MaintenanceDataBean>() {
        @Override
        public MaintenanceDataBean createFromParcel(Parcel source) {
            return new MaintenanceDataBean(source);
        }

        @Override
        public MaintenanceDataBean[] newArray(int size) {
            return new MaintenanceDataBean[size];
        }
    };
}
