/*
 * Drives the repair-request screen end to end under Robolectric. It checks that the logged-in
 * user's name, phone and address prefill the form, and that an empty description blocks the
 * commit. It then picks a repair type from a popup and fills two photo slots, one from a gallery
 * pick and one from a camera capture, before removing the first. Finally it submits and reads the
 * repair back through the API. Each photo step must allow permissions before reading the started
 * intent, then answer that intent with a picture file.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.BaoxiuDetailBean;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.entity.StewardBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;

/**
 * NATIVE graphics lets Bitmap.createBitmap and compress produce real pixels and JPEG bytes, which
 * the picture helper needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintainActivityTest extends EstateTest {

    @Test
    public void submitsARepairWithPhotosFromTheGalleryAndTheCamera() throws Exception {
        LoginBean me = login();
        MaintainActivity activity = Robolectric.buildActivity(MaintainActivity.class).setup().get();
        assertEquals(me.getName(), activity.edit_name.getText().toString());
        assertEquals(me.getPhone(), activity.edit_phone.getText().toString());
        assertEquals(me.getAddress(), activity.edit_house.getText().toString());

        // With no description, the commit stops at validation and puts an error on the description
        // field instead of submitting.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请填写报修描述", activity.edt_desc.getError().toString());

        click(activity.findViewById(R.id.rl_type));
        // The popup's first child holds the type rows, and index 1 is the second row. The detail
        // API later reports that row as type "2".
        click(((ViewGroup) popup(activity).getChildAt(0)).getChildAt(1));
        assertEquals("室外报修", activity.tv_bxtype.getText().toString());

        // Slot 1 from the gallery: the picker answers with the picture's Uri.
        click(activity.iv_1);
        click(popup(activity).findViewById(R.id.tv_select));
        ShadowActivity.IntentForResult pick = allowedAndStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // At 1600x1200 of noisy stripes, the JPEG comes out far larger than the size under which
        // the screen keeps a picture unchanged.
        File picture = picture(new File(activity.getCacheDir(), "gallery.jpg"), 1600, 1200);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture is handled asynchronously, so the test polls. Slot 1's close icon turning
        // visible is the sign the slot was filled.
        await(() -> activity.iv_close_1.getVisibility() == View.VISIBLE);

        // Slot 2 from the camera: it writes the picture where the capture intent asked.
        click(activity.iv_2);
        click(popup(activity).findViewById(R.id.tv_take));
        ShadowActivity.IntentForResult capture = allowedAndStarted(activity);
        // The screen chooses where the camera must write. The test writes the file at that Uri
        // itself, then answers RESULT_OK with no data, as a camera app does.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(output.getPath()), 800, 600);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        await(() -> activity.iv_close_2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.iv_close_3.getVisibility());
        // Removing slot 1 leaves only the camera picture, which is why the detail holds exactly
        // one image.
        click(activity.iv_close_1);
        assertEquals(View.GONE, activity.iv_close_1.getVisibility());

        activity.edt_desc.setText("阳台窗户关不严");
        click(activity.findViewById(R.id.btn_commit));
        await(activity::isFinishing);
        assertEquals("您已提交成功", ShadowToast.getTextOfLatestToast());

        // The newest repair is expected first on page "1" of the user's list.
        StewardBean repair = Api.getApiService().getBaoXiu(me.getCustomId(), "1").execute().body().data.getList().get(0);
        assertEquals("阳台窗户关不严", repair.getDescribe());
        BaoxiuDetailBean detail = Api.getApiService().baoXiuDetails(me.getCustomId(), repair.getId()).execute().body().data;
        assertEquals("2", detail.getType());
        assertEquals(1, detail.getImgList().size());
        // Only the suffix is compared, because the rest of the URL depends on the server's
        // address.
        assertEquals(true, detail.getImgList().get(0).endsWith("/upload/2.jpg"));
    }



    /** A JPEG of random coloured stripes, well over the 20 KB under which the screen has Luban keep a picture as it is. */
    private static File picture(File file, int width, int height) throws Exception {
        // One ARGB int per pixel. The stripe loop below needs the count to be a multiple of 8:
        // 1600*1200 and 800*600 both are, or the last fill would run past the array.
        int[] pixels = new int[width * height];
        // Seeding with the width makes each size produce the same picture on every run.
        Random random = new Random(width);
        // Each step paints a run of 8 pixels in one random colour. For example, 1600x1200 gives
        // 240,000 runs.
        for (int i = 0; i < pixels.length; i += 8) {
            pixels[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            Arrays.fill(pixels, i + 1, i + 8, pixels[i]);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 keeps the noisy stripes from compressing small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Allows the permissions asked, then gives the picker or camera started. */
    private static ShadowActivity.IntentForResult allowedAndStarted(Activity activity) {
        // The grant comes first; the started intent is read only afterwards.
        allowPermissions(activity);
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
