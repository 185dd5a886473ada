/*
 * Holds one comment as plain data on top of DataInfo, including the fields that link a reply to
 * the comment and user it answers. Each field is public and is also exposed through a getter and
 * setter that read or store it unchanged.
 */
package com.android.business.entity;

public class CommentInfo extends DataInfo
{
    /**
     * The comment's own id is a long while replayCommentId is a String, so matching a reply to its
     * parent needs a conversion between the two.
     */
    public long commentId;
    // 评论用户名
    public String commentUser;
    // 评论用户头像
    public String userHeadPic;
    // 评论内容
    public String content;
    // 评论时间
    public String createTime;
    // 被回复评论id
    public String replayCommentId;
    // 回复用户名
    public String replayUserName;

    public long getCommentId()
    {
        return commentId;
    }

    public String getCommentUser()
    {
        return commentUser;
    }

    public String getUserHeadPic()
    {
        return userHeadPic;
    }

    public String getContent()
    {
        return content;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getReplayCommentId()
    {
        return replayCommentId;
    }

    public String getReplayUserName()
    {
        return replayUserName;
    }

    public void setCommentId(long commentId)
    {
        this.commentId = commentId;
    }

    public void setCommentUser(String commentUser)
    {
        this.commentUser = commentUser;
    }

    public void setUserHeadPic(String userHeadPic)
    {
        this.userHeadPic = userHeadPic;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    /**
     * Stored as text with no parsing, so whatever date format the caller supplies is kept as is.
     */
    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setReplayCommentId(String replayCommentId)
    {
        this.replayCommentId = replayCommentId;
    }

    public void setReplayUserName(String replayUserName)
    {
        this.replayUserName = replayUserName;
    }

}
