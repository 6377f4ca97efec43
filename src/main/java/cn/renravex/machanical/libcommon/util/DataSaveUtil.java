/*
 * Singleton over one private SharedPreferences file. saveValue chooses a store method by the
 * value's runtime type and writes asynchronously with apply. Parcelables are stored as Parcel
 * bytes in Base64 and read back through their CREATOR. If init was never called, getInstance uses
 * AppUtil's context, so AppUtil.init must have run.
 */
package cn.renravex.machanical.libcommon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * 键值存储，保存在 SharedPreferences 中；Parcelable 以 Parcel 字节（Base64）保存
 */
public class DataSaveUtil {

    private static final String NAME = "data_save";
    /**
     * Replaced on every init call.
     */
    private static DataSaveUtil sInstance;

    private final SharedPreferences mSp;

    private DataSaveUtil(Context context) {
        // Uses the application context so the singleton does not hold on to the caller's Context.
        mSp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new DataSaveUtil(context);
    }

    public static DataSaveUtil getInstance() {
        if (sInstance == null) {
            init(AppUtil.getContext());
        }
        return sInstance;
    }

    /**
     * 保存 String、Boolean、Integer、Long、Float 或 Parcelable；null 删除该键
     */
    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            Parcel parcel = Parcel.obtain();
            try {
                ((Parcelable) value).writeToParcel(parcel, 0);
                // NO_WRAP keeps the value on one line; getParcelable decodes with the same flag.
                editor.putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
            } finally {
                parcel.recycle();
            }
        } else {
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, but reads right after already see the new value.
        editor.apply();
    }

    public String getString(String key) {
        // Returns null when the key is missing.
        return mSp.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // Returns 0 when the key is missing.
        return mSp.getInt(key, 0);
    }

    /**
     * 读取保存的 Parcelable，没有或读取失败时为 null
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String key, Class<T> clz) {
        String data = mSp.getString(key, null);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            // unmarshall leaves the read position at the end of the data, so it must be reset to 0
            // before reading, or createFromParcel would read nothing.
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            // Reads the static CREATOR field through reflection. Any failure, such as bad Base64,
            // a missing field or corrupt data, is caught below and returns null.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) clz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the return from inside try.
            parcel.recycle();
        }
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
