/*
 * Static logging facade over android.util.Log that prints nothing until enabled, and can also
 * append each entry to a file under "/sdcard/<projectTag>/log/". The short methods delegate to the
 * (tag, message, Throwable) variants. Those variants replace an empty tag with projectTag, log
 * through Log, and call saveLogToFile when file saving is on. saveLogToFile creates the directory
 * and file lazily, reuses one shared stream, and switches to a new file once about 100 KB has been
 * written. All state is held in static fields shared by every caller.
 */
package com.velvara.logmodule;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogHelperEx
{
    // 是否启动log打印 默认不打印 //
    public static boolean isLogEnabled = false;
    
    /**
     * Has effect only while isLogEnabled is also true; setSaveLogToFileEnabled sets both.
     */
    public static boolean isSavleLogTofileEnabled = false;
    
    public static String projectTag = "DSS";
    
    /**
     * Computed from projectTag once when the class loads. setProjectTag recomputes it, but
     * assigning projectTag directly leaves this path unchanged.
     */
    public static String s_saveLogFilePath = "/sdcard/" + projectTag + "/log/";
    
    /**
     * Bytes written to the current file. It is reset to 0 when a new file is started.
     */
    public static long saveLogCount = 0;
    
    /**
     * s_file and s_outStream are created on the first save and reused until the size limit forces
     * a new file.
     */
    public static File s_file = null;
    
    public static FileOutputStream s_outStream = null;
    
    public static boolean s_isSingleFile = true;

    public static void setProjectTag(String iTag)
    {
        projectTag = iTag;
        // A file that is already open keeps its old location until the next size rollover, because
        // s_file is not reset here.
        s_saveLogFilePath = "/sdcard/" + projectTag + "/log/";
    }
    
    public static void debug(String message)
    {
        // The empty tag is replaced by projectTag in the three-argument method.
        d("", message);
    }
    
    public static void info(String message)
    {
        i("", message);
    }
    
    public static void warn(String message)
    {
        w("", message);
    }
    
    public static void verbose(String message)
    {
        v("", message);
    }
    
    public static void error(String message)
    {
        e("", message);
    }
    
    // tag为空时，使用projectTag //
    public static void d(String tag, String message)
    {
        d(tag,message,null);
    }
    
    // tag为空时，使用projectTag //
    public static void w(String tag, String message)
    {
        w(tag,message,null);
    }
    
    // tag为空时，使用projectTag //
    public static void e(String tag, String message)
    {
        e(tag,message,null);
    }
    
    // tag为空时，使用projectTag //
    public static void v(String tag, String message)
    {
        v(tag,message,null);
    }
    
    // tag为空时，使用projectTag //
    public static void i(String tag, String message)
    {
        i(tag,message,null);
    }
    
    public static void w(String tag, String message,Throwable tr)
    {
        if (isLogEnabled)
        {
            if (TextUtils.isEmpty(tag))
            {
                tag = projectTag;
            }
            // tr may be null here, and Log.getStackTraceString(null) returns an empty string, so
            // the file entry then ends right after the newline.
            Log.w(tag, message, tr);

            if (isSavleLogTofileEnabled)
            {
                // Entry text for tag "DSS" and message "hi" is "tag:DSS\tlog:hi\n" followed by the
                // stack trace. saveLogToFile then puts a timestamp and a tab in front of it.
                saveLogToFile("tag:" + tag + "\t" + "log:" + message + "\n" + Log.getStackTraceString(tr));
            }

		}
    }
    
    /**
     * Same steps as w, only the Log level differs; d, e, v and i all share this pattern.
     */
    public static void d(String tag, String message,Throwable tr)
    {
        if (isLogEnabled)
        {
            if (TextUtils.isEmpty(tag))
            {
                tag = projectTag;
            }
            Log.d(tag, message,tr);

            if (isSavleLogTofileEnabled)
            {
                saveLogToFile("tag:" + tag + "\t" + "log:" + message + "\n" + Log.getStackTraceString(tr));
            }

		}
    }
    
    public static void e(String tag, String message,Throwable tr)
    {
        if (isLogEnabled)
        {
            if (TextUtils.isEmpty(tag))
            {
                tag = projectTag;
            }
            Log.e(tag, message,tr);

            if (isSavleLogTofileEnabled)
            {
                saveLogToFile("tag:" + tag + "\t" + "log:" + message + "\n" + Log.getStackTraceString(tr));
            }

		}
    }
    
    public static void v(String tag, String message,Throwable tr)
    {
        if (isLogEnabled)
        {
            if (TextUtils.isEmpty(tag))
            {
                tag = projectTag;
            }
            Log.v(tag, message,tr);

            if (isSavleLogTofileEnabled)
            {
                saveLogToFile("tag:" + tag + "\t" + "log:" + message + "\n" + Log.getStackTraceString(tr));
            }

		}
    }
    
    public static void i(String tag, String message,Throwable tr)
    {
        if (isLogEnabled)
        {
            if (TextUtils.isEmpty(tag))
            {
                tag = projectTag;
            }
            Log.i(tag, message,tr);

            if (isSavleLogTofileEnabled)
            {
                saveLogToFile("tag:" + tag + "\t" + "log:" + message + "\n" + Log.getStackTraceString(tr));
            }

		}
    }
    
    public static void setSingleFileSaveLog(boolean isSingleFile){
        s_isSingleFile = isSingleFile;
    }
    
    public static String getFileName(){
        String ret = "";
        if(s_isSingleFile){
            // Single-file mode always returns the same path, for example
            // "/sdcard/DSS/log/DSS.log". The other mode names the file after the current
            // milliseconds, so each rollover gets a new name.
            ret = s_saveLogFilePath + projectTag + ".log";
        }else{
            ret = s_saveLogFilePath + System.currentTimeMillis() + ".log";
        }
        return ret;
    }
    
    public static void saveLogToFile(String message)
    {
        // Runs only on the first save. The result of createFilePath is not checked, and s_file is
        // created even if the directory could not be made.
        if(null == s_file){
            String fileName = getFileName();
            
            File file = new File(s_saveLogFilePath);
            boolean flag = file.exists();
            if (!flag)
            {
                flag = createFilePath(null, s_saveLogFilePath);
            }
            s_file = new File(fileName);
        }
        
        try
        {
            // saveLogCount holds the bytes written to the current file.
            if(saveLogCount > 100 * 1024){ // 超过100k创建一个文件
                // The old stream is closed before s_file is replaced. In single-file mode
                // getFileName returns the same path again.
                if(s_outStream != null){
                    s_outStream.close();
                }
                saveLogCount = 0;
                s_file = new File(getFileName());
                s_outStream = null;
            }
            
            if(null == s_outStream){
                // Opened without append mode, so an existing file at this path is truncated when
                // the stream is opened.
                s_outStream = new FileOutputStream(s_file);
            }
            
            // Each entry starts with the local time in yyyy-MM-dd HH:mm:ss form, followed by a
            // tab.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = new Date(System.currentTimeMillis());
            
            String str = dateFormat.format(now);
            
            str = str + "\t" + message;
            
            // Bytes use the platform default charset. The 102400-byte limit is checked only before
            // a write, so a file can go past it by one entry.
            byte[] bytes = str.getBytes();
            s_outStream.write(bytes);
            saveLogCount += bytes.length;
            
        }
        catch (Exception e)
        {
            // Failures to open or write are printed and swallowed, so the caller's log call still
            // returns normally.
            e.printStackTrace();
        }
    }
    
    /**
     * Creates the directories of a "/"-separated path one segment per call, passing the directory
     * just made into the next call.
     */
    public static boolean createFilePath(File iDirPath, String iFilePath)
    {
        
        int index = iFilePath.indexOf("/");
        if (index == -1)
        {
            return false;
        }
        
        // For "/sdcard/DSS/log/" the leading slash is dropped, leaving "sdcard/DSS/log/" with
        // index 6. The first call makes File("sdcard") as a relative path, and later calls make
        // "sdcard/DSS" and then "sdcard/DSS/log".
        if (index == 0)
        {
            iFilePath = iFilePath.substring(index + 1, iFilePath.length());
            index = iFilePath.indexOf("/");
        }
        
        String subDir = iFilePath.substring(0, index);
        
        File currentDir;
        if (iDirPath == null)
        {
            currentDir = new File(subDir);
        }
        else
        {
            currentDir = new File(iDirPath.getPath() + "/" + subDir);
        }
        
        boolean flag = currentDir.exists();
        if (!flag)
        {
            flag = currentDir.mkdir();
            if (!flag)
            {
                return false;
            }
        }
        
        // When the "/" is the last character, as in "log/", there are no more segments and the
        // call returns true.
        if (index < iFilePath.length() - 1)
        {
            
            String leafPath = iFilePath.substring(index + 1, iFilePath.length());
            // A deeper level that cannot be created makes the whole call fail; a last segment
            // without a "/" is a file name and makes no directory.
            return LogHelperEx.createFilePath(currentDir, leafPath) || -1 == leafPath.indexOf("/");
        }
        
        return true;
    }

    

    /**
     * 设置是否启动log打印
     * 默认不打印
     *
     * @param isOpen 
     */
    public static void setLogEnabled(boolean isOpen)
    {
        isLogEnabled = isOpen;
    }
    
    /**
     * 设置是否启动保存log 到文件功能
     * 默认不保存
     *
     * @param isOpen 
     */
    public static void setSaveLogToFileEnabled(boolean isOpen)
    {
        // Any call, even with false, also turns console logging on; call setLogEnabled(false)
        // afterwards to turn it off.
        isLogEnabled = true;
        isSavleLogTofileEnabled = isOpen;
    }
}
