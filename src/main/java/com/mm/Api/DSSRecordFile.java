package com.mm.Api;

/**
 * One recorded file entry for DSS playback, given to DSSPBCamera as a list and written out by
 * Gson. Unlike DPSRecordFile the begin and end times are longs.
 */
public class DSSRecordFile {

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes the output.
     */
    public long beginTime;
    public long endTime;
    public long fileHandler;
    public String fileName;
    public String diskID;
    public int ssID;
    public int recordSource;
}
