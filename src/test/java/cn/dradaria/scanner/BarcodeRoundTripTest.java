package cn.dradaria.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch's code drawn by ZxingBarcodeCodec is read back by the scanner's decoder. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeRoundTripTest {

    @Test
    public void drawnCodeReadsBack() {
        String url = "https://care.example/bind?imei=860000000000001";
        Bitmap code = ZxingBarcodeCodec.getInstance().encode(url, 300, Color.BLACK);
        assertEquals(url, ZxingCppBarcodeDecoder.getInstance().decode(code));
        assertEquals(url, ZxingBarcodeCodec.getInstance().decode(code));
    }

    @Test
    public void blankImageAndNullGiveNothing() {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(ZxingCppBarcodeDecoder.getInstance().decode(blank));
        assertNull(ZxingCppBarcodeDecoder.getInstance().decode(null));
    }
}
