/*
 * Declares the video-square calls: listing categories, listing shared videos by category ids, tag
 * ids and sortType, reporting or collecting a video by its long id, and getting a play URL for one
 * video.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Video square.
 */
public interface VSquareDataAdapterInterface {
    List<VideoCategoryInfo> getVideoCategory() throws BusinessException;
    List<VideoShareInfo> getCollectionList(int page, int count, List<Integer> categoryId, int sortType, List<Integer> tagId) throws BusinessException;
    boolean reportVideo(int type, String reason, long videoId) throws BusinessException;
    boolean setCollectionVideo(long videoId, int collectFlag) throws BusinessException;
    String getPlayUrl(long id) throws BusinessException;
}
