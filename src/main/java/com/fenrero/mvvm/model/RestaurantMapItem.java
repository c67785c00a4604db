/*
 * Holds one restaurant pin for the map: id, name, type label, coordinates, an optional distance, a
 * logo and whether a deal is on offer. It is read-only through its getters, and a missing distance
 * stays null.
 */
package com.fenrero.mvvm.model;

/**
 * A restaurant on the map. distance is in meters; null or negative when unknown.
 */
public class RestaurantMapItem {

    private String id;
    private String name;
    private String typeLabel;
    private double latitude;
    private double longitude;
    private Float distance;
    private String logoUrl;
    /**
     * false unless the server sets it.
     */
    private boolean hasDeal = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Float getDistance() {
        return distance;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean hasDeal() {
        return hasDeal;
    }
}
