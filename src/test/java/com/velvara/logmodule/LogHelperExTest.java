/*
 * Checks that LogHelperEx, with saving enabled, appends debug and error lines to DSS.log in a
 * temporary folder. Each line is written as a tab-separated tag and message, and an empty tag is
 * replaced by the project tag "DSS". The logger's settings, stream and file are static, so
 * tearDown resets every one of them. Without that reset, the next test would inherit an open
 * stream or a stale path.
 */
package com.velvara.logmodule;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogHelperExTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() throws Exception {
        LogHelperEx.setLogEnabled(false);
        LogHelperEx.isSavleLogTofileEnabled = false;
        // Closing releases the handle on a file inside the temporary folder, which is removed
        // after each test.
        if (LogHelperEx.s_outStream != null) {
            LogHelperEx.s_outStream.close();
        }
        LogHelperEx.s_outStream = null;
        LogHelperEx.s_file = null;
        LogHelperEx.setProjectTag("DSS");
    }

    @Test
    public void logLinesGoToTheFile() throws Exception {
        LogHelperEx.s_saveLogFilePath = folder.getRoot().getPath() + "/";
        LogHelperEx.setSaveLogToFileEnabled(true);

        LogHelperEx.d("PlayWindow", "stream played");
        // The empty tag must be written as the project tag "DSS".
        LogHelperEx.e("", "play failed");

        // The file is read straight after logging, so the test expects each line to reach disk
        // before the call returns.
        String log = new String(Files.readAllBytes(new File(folder.getRoot(), "DSS.log").toPath()));
        assertTrue(log, log.contains("\ttag:PlayWindow\tlog:stream played\n"));
        assertTrue(log, log.contains("\ttag:DSS\tlog:play failed\n"));
    }
}
