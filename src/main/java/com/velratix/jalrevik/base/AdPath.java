/*
 * Carries a pair of strings, an activity entrance and an activity source, and passes them between
 * Android components as a Parcelable. Every constructor except the Parcel one, and both setters,
 * turn a null or empty value into DEFAULT_VALUE, so a path built that way never holds an empty
 * field. writeToParcel and the Parcel constructor must use the same field order for a round trip
 * to restore the same values.
 */
package com.velratix.jalrevik.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AdPath implements Parcelable {

    public static final String DEFAULT_VALUE = "00000";
    /**
     * The framework uses this to rebuild instances from a Parcel; newArray only allocates the
     * array, leaving each slot null.
     */
    public static final Creator<AdPath> CREATOR = new Creator<AdPath>() {
        @Override
        public AdPath createFromParcel(Parcel in) {
            return new AdPath(in);
        }

        @Override
        public AdPath[] newArray(int size) {
            return new AdPath[size];
        }
    };
    private String mActivityEntrance;
    private String mActivitySource;

    public AdPath() {
        mActivityEntrance = DEFAULT_VALUE;
        mActivitySource = DEFAULT_VALUE;
    }

    public AdPath(String activityEntrance) {
        mActivityEntrance = activityEntrance;
        mActivitySource = DEFAULT_VALUE;
        checkAndSetDefaultValue();
    }

    public AdPath(String activityEntrance, String activitySource) {
        mActivityEntrance = activityEntrance;
        mActivitySource = activitySource;
        checkAndSetDefaultValue();
    }

    /**
     * Copies both fields through the getters and normalises them again; a null argument throws
     * NullPointerException.
     */
    public AdPath(AdPath adPath) {
        mActivityEntrance = adPath.getActivityEntrance();
        mActivitySource = adPath.getActivitySource();
        checkAndSetDefaultValue();
    }

    /**
     * For example, new AdPath("", null) ends with both fields equal to "00000".
     */
    private void checkAndSetDefaultValue() {
        if (TextUtils.isEmpty(mActivityEntrance)) {
            mActivityEntrance = DEFAULT_VALUE;
        }
        if (TextUtils.isEmpty(mActivitySource)) {
            mActivitySource = DEFAULT_VALUE;
        }
    }

    public String getActivityEntrance() {
        return mActivityEntrance;
    }

    public void setActivityEntrance(String activityEntrance) {
        mActivityEntrance = activityEntrance;
        if (TextUtils.isEmpty(mActivityEntrance)) {
            mActivityEntrance = DEFAULT_VALUE;
        }
    }

    public String getActivitySource() {
        return mActivitySource;
    }

    public void setActivitySource(String activitySource) {
        mActivitySource = activitySource;
        if (TextUtils.isEmpty(mActivitySource)) {
            mActivitySource = DEFAULT_VALUE;
        }
    }

    @Override
    public String toString() {
        return "moduleId : " + mActivityEntrance + ", activityId : " + mActivitySource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mActivityEntrance);
        dest.writeString(mActivitySource);
    }

    protected AdPath(Parcel in) {
        mActivityEntrance = in.readString();
        mActivitySource = in.readString();
    }
}
