/*
 * Response holding one last-known location object under the location key; Gson builds the nested
 * locationBean from that object.
 */
package com.dorrelix.location.retrofit.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class LastLocationResponse extends BaseResponse {
    @Expose
    private locationBean location;

    public locationBean getLocation() {
        return location;
    }

    public void setLocation(locationBean location) {
        this.location = location;
    }

    /**
     * Static nested, so Gson can create it without an enclosing LastLocationResponse instance.
     */
    public static class locationBean {
        /**
         * id : string
         * lat : 0
         * loc_type : string
         * lon : 0
         * timestamp : 0
         */
        @Expose
        private String id;
        /**
         * Primitive double: a missing or null lat leaves 0.0, which reads the same as a real zero
         * coordinate, and the same holds for lon.
         */
        @Expose
        private double lat;
        @Expose
        private String loc_type;
        @Expose
        private double lon;
        /**
         * A JSON number is read into a double here, so callers that need a whole-number timestamp
         * must cast it themselves.
         */
        @Expose
        private double timestamp;

        public String getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public String getLoc_type() {
            return loc_type;
        }

        public double getLon() {
            return lon;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLoc_type(String loc_type) {
            this.loc_type = loc_type;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }
    }
}
