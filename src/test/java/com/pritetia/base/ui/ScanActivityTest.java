/*
 * Tests the QR scanner screen. It covers the flash button's state and icon, and decoding a gallery
 * picture into a "result" extra with RESULT_OK and a toast. A picture with no code must give a
 * failure toast, and the camera preview must start once the camera permission is allowed. open
 * grants storage reading before setup. pick answers the gallery intent with a file Uri. picture
 * renders a ZXing QR matrix to PNG through AWT on the JVM.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pritetia.base.EstateTest;
import com.pritetia.base.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * NATIVE graphics gives real pixels when the screen decodes the picked PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest extends EstateTest {

    @Test
    public void decodesAPictureFromTheGalleryAndReturnsItsText() throws Exception {
        ScanActivity activity = open();
        click(activity.flashIbtn);
        assertTrue(activity.flashLightOpen);
        // getCreatedFromResId shows which icon resource the button currently holds.
        assertEquals(R.mipmap.ic_flash_on_white_24dp, shadowOf(activity.flashIbtn.getDrawable()).getCreatedFromResId());
        click(activity.flashIbtn);
        assertFalse(activity.flashLightOpen);
        assertEquals(R.mipmap.ic_flash_off_white_24dp, shadowOf(activity.flashIbtn.getDrawable()).getCreatedFromResId());

        // The text includes Chinese characters, which is why picture passes the UTF-8
        // character-set hint to the encoder.
        pick(activity, picture("车牌 粤B12345", true));
        await(activity::isFinishing);
        assertEquals("扫码成功:车牌 粤B12345", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("车牌 粤B12345", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aPictureWithoutACodeSaysSo() throws Exception {
        ScanActivity activity = open();
        // With withCode false the text is not used, and the picture is all white.
        pick(activity, picture("", false));
        await(activity::isFinishing);
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePreviewStartsOnceTheCameraIsAllowed() {
        ScanActivity activity = open();
        int preview = 0xFF37474F; // the stand-in camera's preview colour
        // Storage was granted in open, so the camera is the only permission left to ask.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, allowPermissions(activity));
        assertEquals(preview, ((ColorDrawable) activity.mZXingView.getBackground()).getColor());
    }

    private ScanActivity open() {
        // Granting storage up front keeps the gallery path free of a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    /** Taps the gallery button and answers with this picture as the gallery would. */
    private static void pick(ScanActivity activity, File picture) {
        click(activity.galleryTv);
        // The gallery intent is only recorded. receiveResult below delivers the picture to the
        // screen as the pick's result.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A PNG holding the text as a QR code, or a plain white one. */
    private static File picture(String text, boolean withCode) throws Exception {
        // Both branches give a 300x300 matrix. new BitMatrix(300) is square with every bit unset.
        BitMatrix matrix = withCode ? new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")) : new BitMatrix(300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Set bits become black and unset bits white, so the no-code matrix yields a plain
                // white image.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
