// Stand-in for the HMS Location Kit's HWLocation: a plain bean of one device fix (WGS-84).
package com.huawei.hms.location;

/**
 * Unlike the Location Kit class, this stub keeps only coordinates and four address fields, without
 * accuracy, altitude or time.
 */
public class HWLocation {
    private double latitude;
    private double longitude;
    private String city;
    private String featureName;
    private String state;
    private String street;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
