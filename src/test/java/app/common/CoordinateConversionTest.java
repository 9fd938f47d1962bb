package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The map shift applies only to sources last reported in China, and only inside China. */
public class CoordinateConversionTest {
    @Test
    public void shiftFollowsTheReportedCountry() {
        assertTrue(CoordinateConversion.needsReverseGeocode("862000000000009", 22.54, 114.05));
        assertFalse(CoordinateConversion.needsReverseGeocode("862000000000009", 51.5, -0.12));
        assertEquals(22.54, CoordinateConversion.toGcjForDevice("862000000000009", 22.54, 114.05).latitude, 0);

        CoordinateConversion.setDeviceCountry("862000000000009", "CN");
        assertFalse(CoordinateConversion.needsReverseGeocode("862000000000009", 22.54, 114.05));
        CoordinateConversion.LatLng2 shifted = CoordinateConversion.toGcjForDevice("862000000000009", 22.54, 114.05);
        assertNotEquals(22.54, shifted.latitude, 1e-5);
        CoordinateConversion.LatLng2 back = CoordinateConversion.gcjToWgs(shifted.latitude, shifted.longitude);
        assertEquals(22.54, back.latitude, 1e-4);
        assertEquals(114.05, back.longitude, 1e-4);

        CoordinateConversion.LatLng2 london = CoordinateConversion.toGcjForDevice("862000000000009", 51.5, -0.12);
        assertEquals(51.5, london.latitude, 0);
    }
}
