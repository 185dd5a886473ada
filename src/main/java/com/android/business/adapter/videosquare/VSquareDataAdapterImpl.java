/*
 * Singleton adapter for video square calls; getInstance hands out the single instance created when
 * the nested Instance holder class is first loaded, and the private constructor keeps other
 * classes from making more. No method contacts a server. Each list method builds a fresh empty
 * ArrayList per call, so callers may add to the result without affecting other callers. The report
 * and collect methods return false, and getPlayUrl returns null.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

public class VSquareDataAdapterImpl implements VSquareDataAdapterInterface {
    private VSquareDataAdapterImpl() {
    }

    public static class Instance {
        public static VSquareDataAdapterImpl instance = new VSquareDataAdapterImpl();
    }

    public static VSquareDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public List<VideoCategoryInfo> getVideoCategory() throws BusinessException {
        return new ArrayList<VideoCategoryInfo>();
    }

    @Override
    public List<VideoShareInfo> getCollectionList(int page, int count, List<Integer> categoryId,
            int sortType, List<Integer> tagId) throws BusinessException {
        return new ArrayList<VideoShareInfo>();
    }

    @Override
    public boolean reportVideo(int type, String reason, long videoId) throws BusinessException {
        return false;
    }

    @Override
    public boolean setCollectionVideo(long videoId, int collectFlag) throws BusinessException {
        return false;
    }

    @Override
    public String getPlayUrl(long id) throws BusinessException {
        return null;
    }
}
