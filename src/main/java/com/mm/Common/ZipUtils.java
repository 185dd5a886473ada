/*
 * Extracts zip archives, given as a stream or an asset name, into the base folder from
 * CommonUtils.getFilesBasePath, which the constructor creates if missing. Entries are written in
 * stream order; folders are created, files already on disk with the entry's declared size are left
 * alone, and errors are logged rather than thrown, so a failed extraction can leave some files
 * written.
 */
package com.mm.Common;

import android.content.Context;

import com.velvara.logmodule.LogHelperEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public Context context;
    public String basePath;

    public ZipUtils(Context context) {
        this.context = context;
        this.basePath = CommonUtils.getFilesBasePath(context);
        this.dirChecker("");
    }

    /**
     * dir is relative to basePath; an empty string checks the base folder itself.
     */
    private void dirChecker(String dir) {
        File f = new File(basePath + dir);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }

    /**
     * Extracts entries into basePath and logs errors instead of throwing. The streams are closed
     * even if an exception happens partway through.
     */
    public void unZip(InputStream is) {
        try (ZipInputStream zin = new ZipInputStream(is)) {
            String baseCanonical = new File(basePath).getCanonicalPath() + File.separator;
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {

                LogHelperEx.v("ZipUtils",
                        "Unzipping=>" + basePath + ze.getName());
                // skip entries that would resolve outside the target directory
                if (!(new File(basePath + ze.getName()).getCanonicalPath() + File.separator)
                        .startsWith(baseCanonical)) {
                    continue;
                }
                if (ze.isDirectory()) {
                    dirChecker(ze.getName());
                } else {

                    long size = ze.getSize();
                    File file = new File(basePath + ze.getName());

                    // ZipEntry.getSize is -1 when the archive does not record it, which never
                    // matches a length, so such files are extracted again each time.
                    if (file.exists() && size == file.length()) {
                        LogHelperEx.v("ZipUtils", "Unzipping exist=>" + basePath
                                + ze.getName());
                        continue;
                    }

                    // An archive need not list a file's folders as entries of their own.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream fout = new FileOutputStream(basePath
                            + ze.getName())) {

                        byte[] buffer = new byte[1024];
                        int len = 0;
                        // read on a ZipInputStream stops at the end of the current entry, so this
                        // loop copies just one file.
                        while ((len = zin.read(buffer)) > 0) {
                            fout.write(buffer, 0, len);
                        }
                        zin.closeEntry();
                    }
                }

            }
        } catch (Exception e) {
            LogHelperEx.e("ZipUtils", "unzip", e);
        }
    }

    public boolean unzipByAsset(String key) {
        InputStream is = null;
        try {
            is = context.getAssets().open(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // False only when the asset cannot be opened; errors during extraction are logged inside
        // unZip and still give true.
        if (is == null) {
            return false;
        }
        unZip(is);
        return true;
    }

}
