package com.pritetia.base.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

/**
 * Asks for runtime permissions and calls the listener once all of them are granted; on denial
 * nothing is called. The answer comes back through a view-less fragment added to the activity.
 */
public class RxPermissionsUtil {

    public interface PermissionListener {
        void onSucces();
    }

    private static final String TAG = "RxPermissionsUtil";

    public static void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission is checked, and one that is not yet granted is enough to ask for
            // all of them.
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSucces();
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        // The fragment left from an earlier request is reused, so only one is ever added under
        // TAG.
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment at once, because requestPermissions below fails on a
            // fragment that is not attached.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        // The newest listener replaces any earlier one, so a request still pending reports to this
        // listener.
        fragment.listener = listener;
        // The request code is fixed and is not checked in onRequestPermissionsResult.
        fragment.requestPermissions(permissions, 1);
    }

    /** Receives the answer of the permission request. */
    public static class PermissionFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // An empty result means the request was interrupted, which counts as not granted.
            if (grantResults.length > 0 && listener != null) {
                listener.onSucces();
            }
        }
    }
}
