/*
 * Computes a point between two map coordinates for a fraction from start to end, with one linear
 * implementation that takes the shorter way across the 180° meridian.
 */
package com.dorrelix.location.function.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * @Desc：坐标渐变差值点
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class LinearInterpolator2 implements LatLngInterpolator {

        /**
         *
         * @param fraction 插值比例
         * @param a 这里拿到的是起点
         * @param b 终点
         */
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // 简单的起点到终点的差值没有进行渲染
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            //这里判断经度是否跨过180度
            if (Math.abs(lngDelta) > 180) {
                // Wraps the longitude step into the shorter direction: from 170 to -170 the raw
                // delta of -340 becomes 20, so fraction 0.5 gives 170 + 10 = 180 rather than 0.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }


    }

}
