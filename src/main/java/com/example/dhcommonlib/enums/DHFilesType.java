/*
 * Tells the capture path builders whether to make an image or a video file name.
 */
package com.example.dhcommonlib.enums;

public enum DHFilesType {
    /** 图片 */
    DHImage,
    /** 视频 */
    DHVideo
    ;
}
