/*
 * Sends each log call to Android's Log and, when file saving is on, appends a timestamped line to
 * a log file. The one-argument methods pass projectTag to d, i, v, w or e. Each of these checks
 * isLogEnabled, prints the message, and hands a "tag:…\tlog:…" line to saveLogToFile. All state is
 * static and shared: the current file, its open stream, and a byte count that drives rollover. Set
 * the tag, path and single-file mode before the first saved line, because saveLogToFile fixes
 * s_file on its first call and keeps it until rollover.
 */
package com.example.dhcommonlib.log;

import android.util.Log;

import com.example.dhcommonlib.util.FileStorageUtil;
import com.example.dhcommonlib.util.TimeDataHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * <p>
 * 日志输出控制器
 * 流程是：把配置设置好，然后调用输出类方法即可
 */
public class LogHelper {
    // 是否输出日志
    public static boolean isLogEnabled = true;
    // 默认tag，单文件模式下也用作日志文件名
    public static String projectTag = "YYS";
    // LOG文件保存的路径
    public static String s_saveLogFilePath = "/sdcard/" + projectTag + "/log/";
    // 是否存入文件
    public static boolean isSavleLogTofileEnabled = false;
    // 日志计数，超过100K时重新创建日志文件
    public static long saveLogCount = 0L;
    // 是否每次都使用同一个文件
    public static boolean s_isSingleFile = true;

    /**
     * Created lazily by saveLogToFile and replaced at rollover; it is null until the first line is
     * saved.
     */
    public static File s_file = null;
    /**
     * Opened without append, so each open starts the file empty; it stays open between writes and
     * is closed only at rollover.
     */
    public static FileOutputStream s_outStream = null;

    @SuppressWarnings("unused")
    public static void debug(String msg) {
        LogHelper.d(projectTag, msg);
    }

    /**
     * Writes to logcat only when isLogEnabled is set; the file copy needs isSavleLogTofileEnabled
     * as well, so turning on file saving alone logs nothing.
     */
    public static void d(String tag, String msg) {
        if (isLogEnabled) {
            Log.d(tag, msg);
            if (isSavleLogTofileEnabled) {
                String info = "tag:" + tag + "\t" + "log:" + msg + "\n";
                saveLogToFile(info);
            }
        }
    }

    public static void error(String e) {
        LogHelper.e(projectTag, e);
    }

    public static void e(String tag, String msg) {
        if (isLogEnabled) {
            Log.e(tag, msg);
            if (isSavleLogTofileEnabled) {
                String info = "tag:" + tag + "\t" + "log:" + msg + "\n";
                saveLogToFile(info);
            }
        }
    }

    /**
     * In single-file mode every call returns the same name, for example "/sdcard/YYS/log/YYS.log"
     * with the defaults; otherwise the current millisecond time names a new file on each call, so
     * each rollover starts a fresh file.
     */
    public static String getFileName() {
        if (s_isSingleFile) {
            return s_saveLogFilePath + projectTag + ".log";
        } else {
            String fileName = s_saveLogFilePath + System.currentTimeMillis() + ".log";
            return fileName;
        }
    }

    @SuppressWarnings("unused")
    public static void info(String msg) {
        LogHelper.i(projectTag, msg);
    }

    public static void i(String tag, String msg) {
        if (isLogEnabled) {
            Log.i(tag, msg);
            if (isSavleLogTofileEnabled) {
                String info = "tag:" + tag + "\t" + "log:" + msg + "\n";
                saveLogToFile(info);
            }
        }
    }

    public static void saveLogToFile(String info) {
        // Runs on the first call only: it makes sure the directory exists and fixes the file name;
        // the path ends with "/", so createFilePath builds every level and takes none of them as a
        // file name.
        if (s_file == null) {
            String fileName = getFileName();
            File file = new File(s_saveLogFilePath);
            if (!file.exists()) {
                FileStorageUtil.createFilePath(null, s_saveLogFilePath);
            }
            s_file = new File(fileName);
        }
        // The size check runs before the write, so a file can end past the limit by one entry: at
        // 102,000 bytes a 500-byte line still goes in, and the next call rolls over.
        try {
            // The threshold is 100 * 1024 = 102400 bytes written to the current file.
            if (saveLogCount > 100L * 1024) {
                if (s_outStream != null) {
                    s_outStream.close();
                }
                saveLogCount = 0;
                // In single-file mode this reopens the same name and the new stream below
                // truncates it, so only the newest block of lines remains; in multi-file mode a
                // new timestamped file is used.
                s_file = new File(getFileName());
                s_outStream = null;
            }
            // Also reached after a failed open: the stream stays null and the next call tries
            // again, while the exception is printed and the line is dropped.
            if (s_outStream == null) {
                s_outStream = new FileOutputStream(s_file);
            }
            long timer = System.currentTimeMillis();
            String dataNow = TimeDataHelper.getDateEN(timer);
            String temp = dataNow + "\t";
            info = temp + info;
            // The count uses the encoded byte length in the platform default charset, not the
            // character count, so non-ASCII text adds more than one per character.
            byte[] temps = info.getBytes();
            s_outStream.write(temps);
            saveLogCount += temps.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogEnabled(boolean enable) {
        isLogEnabled = enable;
    }

    /**
     * Changes where later files go; a file that is already open keeps its old path until rollover.
     */
    public static void setProjectTag(String tag) {
        projectTag = tag;
        s_saveLogFilePath = "/sdcard/" + projectTag + "/log/";
    }

    public static void setSaveLogToFileEnabled(boolean enable) {
        isSavleLogTofileEnabled = enable;
    }

    public static void setSingleFileSaveLog(boolean isSingleFile) {
        s_isSingleFile = isSingleFile;
    }

    @SuppressWarnings("unused")
    public static void verbose(String msg) {
        LogHelper.v(projectTag, msg);
    }

    public static void v(String tag, String msg) {
        if (isLogEnabled) {
            Log.v(tag, msg);
            if (isSavleLogTofileEnabled) {
                String info = "tag:" + tag + "\t" + "log:" + msg + "\n";
                saveLogToFile(info);
            }
        }
    }

    @SuppressWarnings("unused")
    public static void warn(String msg) {
        LogHelper.w(projectTag, msg);
    }

    public static void w(String tag, String msg) {
        if (isLogEnabled) {
            Log.w(tag, msg);
            if (isSavleLogTofileEnabled) {
                String info = "tag:" + tag + "\t" + "log:" + msg + "\n";
                saveLogToFile(info);
            }
        }
    }
}
