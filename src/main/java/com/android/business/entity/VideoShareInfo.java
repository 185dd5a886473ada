/*
 * Holds one shared video as a data record: its ids, playback and thumbnail addresses, counters,
 * comments, uploader, location and user flags. Public fields have plain getters and setters. The
 * int overloads setType and setCategory map a received index onto the nested enum constants.
 * Nothing here links the fields, so commentCount is not derived from mCommentInfos.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频分享信息实体类<br>
 *   
 */
public class VideoShareInfo extends DataInfo{
	
	/**
	 * 搜索条件值 
	 */
	public enum QueryCondition{
		/**
		 * Nothing in this class reads these values.
		 */
		Time,
		CommentNum,
		PrizeNum
	}
	
	/**
	 * 视频类型
	 */
	public enum VideoType{
		
		
		/**
		 * The index is a separate code, not the ordinal: LiveTelecast has ordinal 0 but index 1,
		 * and SmallVedio has ordinal 1 but index 0. Convert with getIndex or getName(int), because
		 * ordinal() gives the other constant's code.
		 */
		LiveTelecast(1,"直播视频"),
		SmallVedio(0,"短片视频");
		
		public int index;
		public String name;
		
		VideoType(int index,String name){
			this.index = index;
			this.name = name;
		}

		/**
		 * Returns the number of constants, 2, not the largest index.
		 */
		public static int getLength(){
			return VideoType.values().length;
		}
		
		/**
		 * Scans the constants for a matching index and returns that constant's name. getName(1)
		 * yields the live-video name, while an index with no constant, such as 2, returns null.
		 */
		public static String getName(int index) {
	        for (VideoType c : VideoType.values()) {
	            if (c.getIndex() == index) {
	                return c.getName();
	            }
	        }
	        return null;
	    }
		public int getIndex() {
			return index;
		}
		/**
		 * Each enum constant exists once per JVM, so changing its index here changes it for every
		 * user, including the lookups in getName(int) and setType(int).
		 */
		public void setIndex(int index) {
			this.index = index;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
	
	/**
	 * 视频类型(直播或者短视频)
	 */
	public VideoType type;
    
	/**
	 * GPS信息实体类<br>
	 */
	public class GPSInfo{
		/**
		 * 经度
		 */
		public double longitude;
		/**
		 * 纬度
		 */
		public double latitude;
		
		/**
		 * Coordinates are stored as given, with no range check.
		 */
		public double getLatitude() {
			return latitude;
		}
		public double getLongitude() {
			return longitude;
		}
		public void setLatitude(double latitude) {
			this.latitude = latitude;
		}
		public void setLongitude(double longitude) {
			this.longitude = longitude;
		}
		
	}
	/**
	 * 视频分享类别
	 */
	public enum CategoryType{
		
		
		/**
		 * Indices start at 1, so each is one more than its ordinal; setCategory(int) matches on
		 * these indices.
		 */
		Restaurant(1),//餐厅
		School(2),//校园
		Store(3),//商店
		RoadCondition(4);//路况
		
		public int index;
		
		CategoryType(int index){
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}
		/**
		 * Returns the count of categories, 4.
		 */
		public static int getLength(){
			return CategoryType.values().length;
		}
	}
	//视频id
	public String shareVideoId;
	//过滤标签
	public int tags;
	//视频分享类别
	public CategoryType category;
	//视频播放地址
	public String videoUrl;
	//视频缩略图地址
	public String picUrl;
	//视频分享时间
	public String videoTime;
	//视频时长
	public long videoLen;
	//点击量
	public int browseCount;
	//评论数
	public int commentCount;
	//点赞数
	public int prizeCount;
	//评论列表
	public List<CommentInfo> mCommentInfos = new ArrayList<CommentInfo>();
	//分享视频用户的昵称
	public String channelName;
	//分享视频用户的channelSeq
	public String channelSeq;
	//用户设备的channelSeq
	public String deviceCode;//channelSeq
	//视频说明
	public String description;
	//视频标题
	public String title;
	//地理位置信息(显示的地址)
	public String location;
	//是否已点赞
	public boolean isPrized;
	//是否可点赞
	public boolean prizedEnable;
	//GPS实体类
	public GPSInfo gpsInfo;
	//是否已添加到收藏夹
	public boolean isCollected;
	
	// getters and setters

	public String getShareVideoId() {
		return shareVideoId;
	}
	public int getTags() {
		return tags;
	}
	public CategoryType getCategory() {
		return category;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getVideoTime() {
		return videoTime;
	}
	public long getVideoLen() {
		return videoLen;
	}
	public int getBrowseCount() {
		return browseCount;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public int getPrizeCount() {
		return prizeCount;
	}
	public String getDescription() {
		return description;
	}
	public String getTitle() {
		return title;
	}
	public String getLocation() {
		return location;
	}
	public boolean isPrized() {
		return isPrized;
	}
	public boolean isPrizedEnable() {
		return prizedEnable;
	}
	public GPSInfo getGPSInfo() {
		return gpsInfo;
	}
	public VideoType getType() {
		return type;
	}
	/**
	 * Returns the live list, not a copy, so a caller adding to it changes this object's comments.
	 * It starts empty, but setmCommentInfos can replace it with any list or null.
	 */
	public List<CommentInfo> getmCommentInfos() {
		return mCommentInfos;
	}

	public String getChannelSeq() {
		return channelSeq;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setShareVideoId(String shareVideoId) {
		this.shareVideoId = shareVideoId;
	}
	public void setTags(int tags) {
		this.tags = tags;
	}
	public void setCategory(CategoryType category) {
		this.category = category;
	}
	/**
	 * Compares the index with each constant's index in turn, so 3 gives Store. An unknown value
	 * such as 0 or 5 leaves category unchanged instead of clearing it; on a fresh object it stays
	 * null.
	 */
	public void setCategory(int index) {
		if(index == CategoryType.Restaurant.getIndex()){
			this.category = CategoryType.Restaurant;
		}else if(index == CategoryType.School.getIndex()){
			this.category = CategoryType.School;
		}else if(index == CategoryType.Store.getIndex()){
			this.category = CategoryType.Store;
		}else if(index == CategoryType.RoadCondition.getIndex()){
			this.category = CategoryType.RoadCondition;
		}
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setVideoTime(String videoTime) {
		this.videoTime = videoTime;
	}
	public void setVideoLen(long videoLen) {
		this.videoLen = videoLen;
	}
	public void setBrowseCount(int browseCount) {
		this.browseCount = browseCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public void setPrizeCount(int prizeCount) {
		this.prizeCount = prizeCount;
	}
	public void setmCommentInfos(List<CommentInfo> mCommentInfos) {
		this.mCommentInfos = mCommentInfos;
	}

	public void setChannelSeq(String channelSeq) {
		this.channelSeq = channelSeq;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPrized(boolean isPrized) {
		this.isPrized = isPrized;
	}

	public void setPrizedEnable(boolean prizedEnable) {
		this.prizedEnable = prizedEnable;
	}

	/**
	 * GPSInfo is an inner, non-static class, so it is created from an existing VideoShareInfo, as
	 * info.new GPSInfo(), and keeps a reference to that instance.
	 */
	public void setGPSInfo(GPSInfo gpsInfo) {
		this.gpsInfo = gpsInfo;
	}
	public void setType(VideoType type) {
		this.type = type;
	}
	/**
	 * Maps 0 to SmallVedio and 1 to LiveTelecast; any other index keeps the current type.
	 */
	public void setType(int index){
		if(index == VideoType.SmallVedio.getIndex()){
			this.type = VideoType.SmallVedio;
		}else if(index == VideoType.LiveTelecast.getIndex()){
			this.type = VideoType.LiveTelecast;
		}
	}

	public boolean isCollected() {
		return isCollected;
	}

	public void setCollected(boolean collected) {
		this.isCollected = collected;
	}
	
	
	
}
