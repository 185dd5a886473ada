/*
 * Checks that ZipUtils.unZip writes each entry of an archive under its basePath. It must create
 * the folders of a nested file even when the archive has no entry for those folders.
 */
package com.mm.Common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {

    /** An archive that lists a file in a folder but not the folder itself. */
    @Test
    public void unzipMakesTheFoldersOfItsFiles() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream finishes the archive, so its bytes are read only after the
        // try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("skin/cell/open.png"));
            zip.write(new byte[] { 1, 2, 3 });
            zip.putNextEntry(new ZipEntry("skin.txt"));
            zip.write(new byte[] { 4 });
        }
        ZipUtils zipUtils = new ZipUtils(RuntimeEnvironment.getApplication());
        zipUtils.unZip(new ByteArrayInputStream(bytes.toByteArray()));

        // Lengths of 3 and 1 show that each entry's bytes were written in full at the right path.
        assertEquals(3, new File(zipUtils.basePath, "skin/cell/open.png").length());
        assertEquals(1, new File(zipUtils.basePath, "skin.txt").length());
    }
}
