package com.android.business.dpsdk.entity;

/**
 * Head of a scheme file.
 */
public class AlarmMetadata {
    public String schemeID;
    /**
     * Ids are kept as text, as in the file.
     */
    public String templateID;
    public String describe;
    public String schemeName;
}
