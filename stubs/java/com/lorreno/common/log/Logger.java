package com.lorreno.common.log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the native media library's logger: the stand-ins' own lines ("play 3 began") of a
 * level up to the set one go to the set file, each on its own line.
 */
public class Logger {

    public static int level;
    public static String tag = "";
    public static String file;

    public static void setLogLevel(int level, String tag) {
        Logger.level = level;
        Logger.tag = tag;
    }

    /** The stand-ins' lines are appended to path; the other arguments are unused here. */
    public static void setLogFile(String path, int isSingleFile, int unused) {
        file = path;
    }

    public static void write(int lineLevel, String line) {
        if (file == null || lineLevel > level) {
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(tag + line + "\n");
        } catch (IOException e) {
            // A log line that cannot be written is dropped.
        }
    }
}
