/*
 * ORMLite-mapped favorites folder: folderId is stored in column "id" and generated by the
 * database, folderName in column "name", and favoriteId, parentName and deepCount under their
 * field names. The constructors fill different subsets of fields; those without a folderId leave
 * it 0, which ORMLite treats as unset and replaces with a generated id when the row is created.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class FavFolder {
    public static final String COL_FOLDER_ID = "id";
    public static final String COL_FOLDER_NAME = "name";
    public static final String COL_FAVORITES_ID = "favoriteId";
    public static final String COL_FAVORITES_PARENTNAME = "parentName";
    @DatabaseField(columnName = COL_FOLDER_ID, generatedId = true)
    public long folderId;
    @DatabaseField(columnName = COL_FOLDER_NAME)
    public String folderName;
    @DatabaseField
    public long favoriteId;
    @DatabaseField
    public String parentName;
    @DatabaseField
    public int deepCount;

    public FavFolder(){}

    /**
     * Sets only folderId, leaving name, favoriteId, parentName and deepCount at null or 0.
     */
    public FavFolder(long folderId){
        this.folderId = folderId;
    }

    public FavFolder(long folderId,String folderName,long favoriteId){
        this.folderId = folderId;
        this.folderName = folderName;
        this.favoriteId = favoriteId;
    }

    public FavFolder(String folderName,long favoriteId,String parentName){
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentName;
    }

    // the second argument is accepted but not stored
    public FavFolder(String folderName,String ignored,long favoriteId,String parentName){
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentName;
    }

    /**
     * The only constructor that sets deepCount; with the others it stays 0 unless setDeepCount is
     * called later.
     */
    public FavFolder(String folderName,long favoriteId,String parentName,int deepCount){
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentName;
        this.deepCount = deepCount;
    }

    public FavFolder(long folderId , String folderName, long favoriteId ,String parentName){
        this.folderId = folderId;
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentName;
    }

    public int getDeepCount(){
        return deepCount;
    }

    public long getFavoriteId(){
        return favoriteId;
    }

    public long getFolderId(){
        return folderId;
    }

    public String getFolderName(){
        return folderName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setDeepCount(int deepCount) {
        this.deepCount = deepCount;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
