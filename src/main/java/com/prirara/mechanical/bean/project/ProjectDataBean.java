/*
 * Holds one record of server data: title, description, tags, labels, pictures, a member summary,
 * contact and location fields and a few status flags. The Parcelable code lets the record pass
 * between Android components. Only favourite, status, refreshTime and canRefresh have setters;
 * every other field is set at creation, either directly after the no-argument constructor or by
 * the Parcel constructor. writeToParcel and the Parcel constructor form one positional format, so
 * both must list the fields in the same order, and CREATOR gives that constructor to the
 * framework.
 */
package com.prirara.mechanical.bean.project;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: project data.
 */
public class ProjectDataBean implements Parcelable, IUserListDataBean {
    private String title;
    private String description;
    private List<String> businessTags;
    /**
     * A time already formatted as text, kept next to refreshTime, which is a long; nothing here
     * derives one from the other.
     */
    private String refreshTimeFormatStr;
    private List<LabelBean> labels;
    private List<PictureBean> pictureVOs;
    private MemberSmallVOBean memberSmallVO;
    private long id;
    private boolean favourite;
    private String contactNumber;
    private int browseNum;
    private String city;
    private double lat;
    private double lng;
    private String location;
    /**
     * contactNumber and realPhone are stored side by side, and no method in this class chooses
     * between them.
     */
    private String realPhone;
    private int distance;
    private int status;
    private long refreshTime;
    private boolean recommend;
    private boolean canRefresh;

    public ProjectDataBean() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public long getId() {
        return id;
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

    public int getBrowseNum() {
        return browseNum;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public int getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status, refreshTime, canRefresh and favourite can be changed after loading, and
     * writeToParcel writes whatever they currently hold.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this exact order. A field added, dropped
        // or moved here needs the same change there, or every later value is misread.
        dest.writeString(this.title);
        dest.writeString(this.description);
        // writeStringList paired with createStringArrayList keeps a null businessTags as null and
        // an empty one as empty.
        dest.writeStringList(this.businessTags);
        dest.writeString(this.refreshTimeFormatStr);
        // A null labels or pictureVOs list is written as a count of -1 and comes back as null.
        dest.writeTypedList(this.labels);
        dest.writeTypedList(this.pictureVOs);
        // writeValue writes a type tag first and accepts null, so memberSmallVO can be absent.
        dest.writeValue(this.memberSmallVO);
        dest.writeLong(this.id);
        // Each boolean is one byte, 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.browseNum);
        dest.writeString(this.city);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.location);
        dest.writeString(this.realPhone);
        dest.writeInt(this.distance);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field.
     */
    protected ProjectDataBean(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.businessTags = in.createStringArrayList();
        this.refreshTimeFormatStr = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        // The class loader lets readValue resolve the class tagged in the stream; the cast fails
        // if the stream holds another type here.
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.id = in.readLong();
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.browseNum = in.readInt();
        this.city = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.location = in.readString();
        this.realPhone = in.readString();
        this.distance = in.readInt();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.recommend = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
    }

    /**
     * The framework looks this field up by the name CREATOR to rebuild instances; newArray only
     * allocates the array.
     */
    public static final Creator<ProjectDataBean> CREATOR = new Creator<ProjectDataBean>() {
        @Override
        public ProjectDataBean createFromParcel(Parcel source) {
            return new ProjectDataBean(source);
        }

        @Override
        public ProjectDataBean[] newArray(int size) {
            return new ProjectDataBean[size];
        }
    };
}
