package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;
import com.lk.baselibrary.bean.LocationBean;

import java.io.Serializable;

/**
 * A saved place of a watch (type 1 home, 2 school, 3 other) with its "lon,lat" coordinate. The
 * place pickers list it among searched places, as a LocationBean of the same name, address and
 * point.
 */
public class CommonLocation extends LocationBean implements Serializable {
    @Expose
    private String id;
    @Expose
    private String imei;
    @Expose
    private int type;
    @Expose
    private String addrName;
    @Expose
    private String addrDetail;
    @Expose
    private String coordinate;

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public String getName() {
        return addrName;
    }

    @Override
    public void setName(String name) {
        addrName = name;
    }

    @Override
    public String getAddress() {
        return addrDetail;
    }

    @Override
    public void setAddress(String address) {
        addrDetail = address;
    }

    @Override
    public double getLat() {
        return coordinatePart(1);
    }

    @Override
    public void setLat(double lat) {
        coordinate = getLot() + "," + lat;
    }

    @Override
    public double getLot() {
        return coordinatePart(0);
    }

    @Override
    public void setLot(double lot) {
        coordinate = lot + "," + getLat();
    }

    private double coordinatePart(int index) {
        String[] parts = coordinate == null ? new String[0] : coordinate.split(",");
        return parts.length > index ? Double.parseDouble(parts[index].trim()) : 0;
    }
}
