/*
 * Builds paths on external storage for snapshots, recordings and other files, and creates the
 * directories each path needs. Most builders name the file after the current time. Each builder
 * then passes the full path to createFilePath, which walks it one "/" segment at a time and makes
 * any missing directory. The builder returns the path, and no file itself is created. checkSDCard
 * separately reports whether storage is mounted with more than 30 MB free.
 */
package com.example.dhcommonlib.util;

import android.os.Environment;
import android.os.StatFs;

import com.example.dhcommonlib.enums.DHFilesType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileStorageUtil {
    // 系统文件路径
    public static final String DCIM = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getPath();

    /**
     * Both folders sit under the public DCIM directory, which is read once when the class loads.
     */
    public static final String IMAGE_PATH = DCIM + "/Pictures/";
    public static final String VIDEO_PATH = DCIM + "/Records/";
    // 文件夹名称
    public static final String PIC_FOLDER_NAME = "HangZhouJinOu";
    // 图片后缀
    public static final String PHOTO_END = ".jpg";
    // 视频文件后缀
    public static final String VIDEO_END = ".dav";

    /**
     * 功能：判断内存卡是否存在，并且内存卡剩余空间是否有30M
     */

    public static boolean checkSDCard() {
        boolean flag = false;
        // 判断sdcard上的空间
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Both values are widened to long before the multiply, so large cards do not overflow
            // int; with 4096-byte blocks, more than 7,680 free blocks are needed to pass
            // 31,457,280 bytes.
            long size = availableBlocks * blockSize;
            if (size > 30 * 1024 * 1024) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Creates one directory level per call and recurses down the rest of the path; a leading "/"
     * starts it at the root.
     */
    public static boolean createFilePath(File parent, String path) {
        // Trace for "/a/b/c.jpg": the leading "/" sets parent to the root and leaves "a/b/c.jpg";
        // "/a" is made, then the call recurses on "b/c.jpg" to make "/a/b", and then on "c.jpg",
        // which has no "/" and returns false.
        int index = path.indexOf("/");
        if (-1 == index) {
            // A segment with no "/" holds no directory, so nothing is made here.
            return false;
        } else if (0 == index) {
            path = path.substring(index + 1, path.length());
            index = path.indexOf("/");
            parent = parent == null ? new File("/") : parent;
        }
        String currentPath = path.substring(0, index);
        File parentFolder = null;
        // With no parent and no leading "/", the first segment is taken relative to the process's
        // working directory.
        if (null == parent) {
            parentFolder = new File(currentPath);
        } else {
            parentFolder = new File(parent.getPath() + "/" + currentPath);
        }

        // Returns false at the first level it cannot create, here or in a deeper recursive call;
        // the last segment without a "/" is the file name and makes no directory.
        if (!parentFolder.exists()) {
            if (!parentFolder.mkdir()) {
                return false;
            }
        }

        // When the "/" is the last character, the segment before it was the final directory, so
        // the walk stops here with true.
        if (-1 != index && index < path.length() -1) {
            String nextPath = path.substring(index + 1, path.length());
            // A recursive false from a bare file name is turned into true here; a false from a
            // deeper segment that still contains "/" means a directory could not be made, and that
            // false is passed up.
            return createFilePath(parentFolder, nextPath) || -1 == nextPath.indexOf("/");
        }

        return true;
    }

    /**
     * Returns the video path first and the thumbnail path second; both share one timestamp.
     */
    public static String[] createRecordPath() {
        // One timestamp for both names keeps the video and its thumbnail paired, for example
        // "<DCIM>/Records/<17 digits>.dav" and the same name ending in ".jpg".
        String suffix = getTime();
        String vedioPath = VIDEO_PATH + suffix + VIDEO_END;
        String pixPath = VIDEO_PATH + suffix + PHOTO_END;
        String[] paths = { vedioPath, pixPath };
        createFilePath(null, vedioPath);
        createFilePath(null, pixPath);
        return paths;
    }

    public static String createSnapPath() {
        String suffix = getTime();
        String photoPath = IMAGE_PATH + suffix + PHOTO_END;
        // Only the Pictures folder chain is made; the .jpg itself is left for the caller to write.
        createFilePath(null, photoPath);
        return photoPath;
    }
    /**
     * Down to the millisecond, so two captures in the same second get their own files.
     */
    private static String getTime(){
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return df.format(new Date());
    }

    /**
     * Ends with a separator so callers can append a date folder or a file name directly.
     */
    public static String getCaptureAndVideoFolder(String companyName, String appName) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + companyName + File.separator + "record" + File.separator + appName + File.separator;
    }

    /**
     * Any filesType other than DHImage, null included, takes the video branch. Files are grouped
     * into a folder per day, for example
     * "<ext>/co/record/app/<yyyy-MM-dd>/<yyyyMMddHHmmss>_video_cam1.dav". Names go only to the
     * second, so two calls in the same second with the same describe return the same path.
     */
    public static String getCaptureAndVideoPath(String companyName, String appName,DHFilesType filesType,String describe) {
        Date date = new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String CaptureAndVideoPath = "";
        if (filesType == DHFilesType.DHImage){
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName,appName) + sdf.format(date) + File.separator + format.format(date) + "_image_" + describe + ".jpg";
        }else {

            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName,appName) + sdf.format(date) + File.separator + format.format(date) + "_video_" + describe + ".dav";
        }
        createFilePath(null,CaptureAndVideoPath);
        return CaptureAndVideoPath;
    }


    /**
     * Same layout as getCaptureAndVideoPath above, with ".mp4" instead of ".dav" for video.
     */
    public static String getCaptureAndVideoPathMP4(String companyName, String appName,DHFilesType filesType,String describe) {
        Date date = new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String sdCard = Environment.getExternalStorageDirectory().getPath();
        String CaptureAndVideoPath = "";
        if (filesType == DHFilesType.DHImage){
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName,appName) + sdf.format(date) + File.separator + format.format(date) + "_image_" + describe + ".jpg";
        }else {
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName,appName) + sdf.format(date) + File.separator + format.format(date) + "_video_" + describe + ".mp4";
        }
        createFilePath(null,CaptureAndVideoPath);
        return CaptureAndVideoPath;
    }
    /**
     * Saves directly under the company folder with an empty describe, which gives
     * "<yyyyMMddHHmmss>_image_.jpg".
     */
    public static String getCaptureCopyPath(String companyName) {
        Date date = new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
        String sdCard = Environment.getExternalStorageDirectory().getPath();
        String CaptureAndVideoPath = "";
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName) + sdf.format(date)+ "_image_" + "" + ".jpg";
        createFilePath(null,CaptureAndVideoPath);
        return CaptureAndVideoPath;
    }

    /**
     * The path has no trailing separator, so createFilePath treats the last segment of logic as a
     * file name: for logic "db" only the company and core folders are made.
     */
    public static String getCommonPath(String companyName, String logic) {
        String path = getCaptureAndVideoFolder(companyName) + "core" + File.separator + logic;
        createFilePath(null, path);
        return path;
    }
    /**
     * Company-only folder, also ending with a separator; the two-argument overload adds record and
     * appName beneath it.
     */
    public static String getCaptureAndVideoFolder(String companyName) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + companyName + File.separator;
    }
    //存储图片和视频
    public static String getCaptureAndVideoPath(String companyName, DHFilesType filesType, String describe) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String CaptureAndVideoPath = "";
        if (filesType == DHFilesType.DHImage){
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName) + format.format(date) + "_image_" + describe + ".jpg";
        }else {
            CaptureAndVideoPath =  getCaptureAndVideoFolder(companyName) + format.format(date) + "_video_" + describe + ".mp4";
        }
        createFilePath(null, CaptureAndVideoPath);
        return CaptureAndVideoPath;
    }
}
