package com.pritetia.base.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Starts system screens whose answer comes back to the caller's onActivityResult.
 */
public class ActionUtils {

    /** Lets the user pick a picture from the gallery; the result's data is the picture's Uri. */
    public static void startActivityForGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Data and type are set together because setData or setType alone clears the other, and
        // the picker would lose its image filter.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
