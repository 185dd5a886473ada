/*
 * Reads the play window's XML attributes once, in the constructor, into resource ids, colors,
 * sizes and flags that the window then queries through the IResource methods. Most attribute
 * strings are first looked up as a resource name; when that yields 0, the same string is parsed as
 * a literal value (a color, a number, or a size with a dip, dp or sp unit) and kept in the field
 * paired with the id. The getters choose between the two by testing whether the id is 0, so a
 * resource is read at call time and a literal is returned as stored. Toolbar button images live in
 * a string-keyed map that setToolbarImage can change after construction.
 */
package com.mm.uc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mm.Common.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class PlayWindowResource implements IResource{
	
	public Context context;
	
	/**
	 * Like the other image ids below, 0 means the attribute was absent or named no resource; the
	 * matching private set...Image method then leaves the view's background as it was.
	 */
	public int reflashResourceId;
	
	public int openResourceId;
	
	/**
	 * Parsed from Open_Image_Scaling, so "1.5" gives 1.5; an absent or unparsable value gives 0.0.
	 */
	public double openImageScaling;
	
	public int replayResourceId;
	
	public int cloudLeftResourceId;
	
	public int cloudLeftUpResourceId;
	
	public int cloudLeftDownResourceId;
	
	public int cloudRightResourceId;
	
	public int cloudRightUpResourceId;
	
	public int cloudRightDownResourceId;
	
	public int cloudUpResourceId;
	
	public int cloudDownResourceId;
	
	public int cloudInResourceId;
	
	public int cloudOutResourceId;
	
	/**
	 * Resource id read from DH_Text and returned by getResourceID for BarType_Text.
	 */
	public int textSourceId;
	
	/**
	 * Each ...Id field below pairs with the literal after it: a nonzero id makes the getter read
	 * that resource, and 0 makes it return the literal, whose initializer is the value used before
	 * the attributes are read.
	 */
	public int toolbarTextColorId = 0;
	public int toolbarTextColor = Color.BLACK;
	
	public int toolbarTextSizeId = 0;
	public float toolbarTextSize = 8;
	
	public int toolbarHeightId = 0;
	public int toolbarHeight = 22;
	
	public int resourceBtnPaddingRightId = 0;
	public int resourceBtnPaddingRight = 0;
	
	public int resourceTextLeftId = 0;
	public int toolbarTextLeft = 0;
	
	public int resourceBtnGapId = 0;
	public int resourceBtnGap = 0;
	
	public int windowMoveFlag = 0;
	
	/**
	 * True only when Win_ToolbarPos is "top" in any letter case.
	 */
	public boolean toolbarPosFlag = false;
	
	public boolean marqueeFlag = false;
	
	/**
	 * Each ControlColor receives a normal and a focus color string in tryReadWinColorProperty, and
	 * the set...Background methods below ask it to paint a view with one of them.
	 */
	public ControlColor surfaceBackColor = new ControlColor();
	
	public ControlColor toolbarBackColor = new ControlColor();
	
	public ControlColor playWinBackColor = new ControlColor();
	
	/**
	 * Keys are the six DH_ImageBtn attribute names, each stored even when its id is 0, plus any
	 * key added by setToolbarImage.
	 */
	public Map<String, Integer> toolbarImageMap;
	
	/**
	 * The border color uses the same id-or-literal scheme; the literal defaults to rgb(56, 149,
	 * 253) when the attribute is absent or not a color.
	 */
	public int cellBorderColorId;
	public int cellBorderColor;
	
	public PlayWindowResource(Context context, AttributeSet attr){
		super();
		
		// The context must be stored and the map created before the readers run, because
		// getResourceID and parsePixelInt use this.context and tryReadToolbarImageProperty writes
		// into the map; the readers fill separate fields, so their order among themselves does not
		// matter.
		this.context = context;
		toolbarImageMap = new HashMap<String, Integer>();
		
		// 获取控制图标属性
		tryReadControlImageProperty(context, attr);
		
		// 获取云台方向按钮属性
		tryReadCloudImageProperty(context, attr);
		
		// 获取播放窗口颜色属性
		tryReadWinColorProperty(context, attr);
		
		// 获取工具栏图标属性
		tryReadToolbarImageProperty(context, attr);
		
		// 获取工具栏文字属性
		tryReadToolbarTextProperty(context, attr);
		
		// 获取窗口策略属性
		tryReadWindowPolicyProperty(context, attr);
	}

	/**
	 * Clearing the id makes getToolbarHeight return barHeight even if DH_Toolbar_Height named a
	 * resource.
	 */
	public void setToolbarHeight(int barHeight){
		this.toolbarHeightId = 0;
		this.toolbarHeight = barHeight;
	}
	
	@Override
	public int getCellBorderColor(){
		// Same rule as getColor: a nonzero id is resolved as a color resource on each call,
		// otherwise the parsed literal is returned.
		if(cellBorderColorId == 0){
			return cellBorderColor;
		}else{
			return getColor(cellBorderColorId, 0);
		}
	}
	
	@Override
	public int getImageBtnGap(){
		// A nonzero id is read with getInteger, so it must name an integer resource; a literal was
		// already turned into pixels by parsePixelInt.
		return getInteger(resourceBtnGapId, resourceBtnGap);
	}
	
	@Override
	public int getImageBtnPaddingRight(){
		return getInteger(resourceBtnPaddingRightId, resourceBtnPaddingRight);
	}
	
	// 打开图标缩放比
	@Override
	public double getOpenImageScaling() {
		return openImageScaling;
	}
	
	// 解析资源ID
	public int getResourceID(String ref, Context context){
		if(ref == null){
			return 0;
		}
		
		// getIdentifier is called with no default type, so ref must carry the type itself, as in
		// "drawable/name"; null or a name that matches nothing gives 0, which callers treat as no
		// resource.
		return this.context.getResources().getIdentifier(ref, null, this.context.getPackageName());
	}
	
	// 解析资源属性值
	public boolean getResourceValue(String ref, Context context){
		if(ref == null){
			return false;
		}

		// Case-insensitive "true" wins first; then the integer test means "TRUE" and "2" give
		// true, while "0", "-1" and "yes" give false.
		if(ref.compareToIgnoreCase("true") == 0){
			return true;
		}
		
		try{
			int value = Integer.parseInt(ref);
			if(value >= 1){
				return true;
			}
		}catch(NumberFormatException e){
			
		}
		
		return false;
	}
	
	// 文字左边距
	@Override
	public int getTextPaddingLeft(){
		return getInteger(resourceTextLeftId, toolbarTextLeft);
	}
	
	// 窗口管理栏高度
	@Override
	public int getToolbarHeight() {
		return getInteger(toolbarHeightId, toolbarHeight);
	}
	
	// 获取窗口管理栏图标ID
	@Override
	public int getToolbarImageID(int index, String dhImageBtn, boolean isNormal){
		int imageId = 0;
		
		// Index 0, 1 and 2 select buttons 1, 2 and 3; any other index returns 0.
		if(index == 0){
			imageId = getBtnImageID(dhImageBtn, isNormal, "DH_ImageBtn1_Normal", "DH_ImageBtn1_Focus");
		}else if(index == 1){
			imageId = getBtnImageID(dhImageBtn, isNormal, "DH_ImageBtn2_Normal", "DH_ImageBtn2_Focus");
		}else if(index == 2){
			imageId = getBtnImageID(dhImageBtn, isNormal, "DH_ImageBtn3_Normal", "DH_ImageBtn3_Focus");
		}
		
		return imageId;
	}
	
	// 窗口管理栏是否显示在顶部
	@Override
	public boolean getToolbarPosFlag(){
		return toolbarPosFlag;
	}
	
	// 窗口移动标志
	@Override
	public int getWindowMoveFlag(){
		return windowMoveFlag;
	}
	
	// 窗口管理栏文字跑马灯标志
	@Override
	public boolean isToolbarTextMarquee(){
		return marqueeFlag;
	}
	
	// 将PX转换dip值
	public int px2dip(Context context, float pxValue) {     
        // Rounds to nearest: 31 px at density 2.0 gives 15.5 + 0.5, which truncates to 16.
        final float scale = context.getResources().getDisplayMetrics().density;     
        return (int) (pxValue / scale + 0.5f);     
    } 

	// 将PX转换sp值
	public float px2sp(Context context, float pxValue) {
        // No rounding here: 28 px at scaledDensity 2.0 gives 14.0 sp.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }
	
	@Override
	public void setControlImage(ResourceType resourceType, View view) {
		// BarType_Text, or any type without a case, leaves the view unchanged.
		switch(resourceType){
		case Reflash_Image:
			this.setReflashImage(view);
			break;
		case Replay_Image:
			this.setReplayImage(view);
			break;
		case Open_Image:
			this.setOpenImage(view);
			break;
		case Cloud_LeftImage:
			this.setLeftImage(view);
			break;
		case Cloud_LeftDownImage:
			this.setLeftDownImage(view);
			break;
		case Cloud_LeftUpImage:
			this.setLeftUpImage(view);
			break;
		case Cloud_RightImage:
			this.setRightImage(view);
			break;
		case Cloud_RightUpImage:
			this.setRightUpImage(view);
			break;
		case Cloud_RightDownImage:
			this.setRightDownImage(view);
			break;
		case Cloud_UpImage:
			this.setUpImage(view);
			break;
		case Cloud_DownImage:
			this.setDownImage(view);
			break;
		case Cloud_InImage:
			this.setInImage(view);
			break;
		case Cloud_OutImage:
			this.setOutImage(view);
			break;
		}
	}
	
	// 窗口播放控件背景色
	@Override
	public void setPlayWinBackground(View windowView){
		// playWinBackColor was given the PlayWinBG value for both states, and only the normal one
		// is applied here.
		playWinBackColor.setNormalBackground(windowView);
	}
	
	// 设置窗口屏幕选中背景色
	@Override
	public void setSurfaceFocusBackground(View windowView){
		surfaceBackColor.setFocusBackground(windowView);
	}
	
	// 设置窗口屏幕背景色
	@Override
	public void setSurfaceNormalBackground(View windowView){
		surfaceBackColor.setNormalBackground(windowView);
	}
	
	// 窗口管理栏聚焦背景色
	@Override
	public void setToolbarFocusBackground(View windowView){
		toolbarBackColor.setFocusBackground(windowView);
	}
	
	/**
	 * A key added here is returned by getToolbarImageID when passed as its dhImageBtn argument;
	 * reusing one of the six default names replaces the id read from XML.
	 */
	public void setToolbarImage(String DH_ImageBtnNormal, int reourceId){
		toolbarImageMap.put(DH_ImageBtnNormal, reourceId);
	}
	
	// 窗口管理栏普通背景色
	@Override
	public void setToolbarNormalBackground(View windowView){
		toolbarBackColor.setNormalBackground(windowView);
	}
	
	// 窗口管理栏文字属性
	@Override
	public void setToolbarProperty(TextView textView){
		// Every size is in sp, the unit setTextSize takes: one from a resource or with a dip or dp
		// unit is turned from pixels into sp, the rest are sp already.
		textView.setTextSize(getTextSize(toolbarTextSizeId, toolbarTextSize));
		textView.setTextColor(getColor(toolbarTextColorId, toolbarTextColor));
	}
	
	// 解析带单位的整数值
	public int parsePixelInt(String s, int defaultValue){
		if(s == null){
			return defaultValue;
		}
		
		// 判断是否带dip单位
		if(s.indexOf("dip") != -1){
			s = s.replace("dip", "");
			return this.dip2px(context, Float.valueOf(s));
		}
		
		// 判断是否带dp单位
		if(s.indexOf("dp") != -1){
			s = s.replace("dp", "");
			return this.dp2px(context, Float.valueOf(s));
		}
		
		try{
			return Integer.valueOf(s);
		}catch(NumberFormatException e){
			return defaultValue;
		}
	}
	
	// 获取各种控制图标属性
	public void tryReadControlImageProperty(Context context, AttributeSet attr){
		// 刷新控制图标
		reflashResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Reflash_Image"), context);
		
		// 打开控制图标
		openResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Open_Image"), context);
		
		// 打开图标缩放比
		String strOpenImageScaling = CommonUtils.getAttrValue(attr, "Open_Image_Scaling");
		if(strOpenImageScaling == null){
			openImageScaling = 0.0;
		}else{
			try{
				openImageScaling = Double.parseDouble(strOpenImageScaling);
			}catch (Exception e) {
				openImageScaling = 0.0;
			}
		}
		
		// 重新回放控制图标
		replayResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Replay_Image"), context);
	}
	
	// 获取云台控制方向按钮图标属性
	public void tryReadCloudImageProperty(Context context, AttributeSet attr){
		// 向左图标
		cloudLeftResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_LeftImage"), context);
		
		// 左上图标
		cloudLeftUpResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_LeftUpImage"), context);
		
		// 左下图标
		cloudLeftDownResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_LeftDownImage"), context);
		
		// 向右图标
		cloudRightResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_RightImage"), context);
		
		// 右上图标
		cloudRightUpResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_RightUpImage"), context);
		
		// 右下图标
		cloudRightDownResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_RightDownImage"), context);
		
		// 向上图标
		cloudUpResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_UpImage"), context);
		
		// 向下图标
		cloudDownResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_DownImage"), context);
		
		// 焦距拉近图标
		cloudInResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_InImage"), context);
		
		// 焦距拉远图标
		cloudOutResourceId = getResourceID(CommonUtils.getAttrValue(attr, "Cloud_OutImage"), context);
	}
	
	// 获取窗口播放背景色属性
	public void tryReadWinColorProperty(Context context, AttributeSet attr){
		// 屏幕背景色
		String strSurfaceBackGround = CommonUtils.getAttrValue(attr, "Normal_SurfaceBG");
		String strFocusSurfaceBackGround = CommonUtils.getAttrValue(attr, "Focus_SurfaceBG");
		surfaceBackColor.setColor(context, strSurfaceBackGround, strFocusSurfaceBackGround, Color.GRAY);
		
		// 工具栏背景色
		String strNormalToolbarBg = CommonUtils.getAttrValue(attr, "Normal_ToolbarBG");
		String strFocusToolbarBg = CommonUtils.getAttrValue(attr, "Focus_ToolbarBG");
		toolbarBackColor.setColor(context, strNormalToolbarBg, strFocusToolbarBg, Color.GRAY);
		
		// 播放窗口背景色
		String strPlayWinBG = CommonUtils.getAttrValue(attr, "PlayWinBG");
		String strPlayWinFBG = CommonUtils.getAttrValue(attr, "PlayWinBG");
		playWinBackColor.setColor(context, strPlayWinBG, strPlayWinFBG, Color.LTGRAY);
		
		String strCellBorderColor = CommonUtils.getAttrValue(attr, "CellBorderColor");
		// Tried first as a resource name; only when none matches is the same string parsed as a
		// literal color.
		cellBorderColorId = getResourceID(strCellBorderColor, context);
		if(cellBorderColorId == 0){
			cellBorderColor = parseColorAttr(strCellBorderColor, Color.rgb(56, 149, 253));
		}
	}
	
	// 获取九宫格工具栏图标属性
	public void tryReadToolbarImageProperty(Context context, AttributeSet attr){
		// 第1个默认图标属性
		int DH_ImageBtn1_Normal = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn1_Normal"), context);
		// Every id is stored, 0 included, so the fallback lookups by these names in getBtnImageID
		// always find an Integer to unbox.
		toolbarImageMap.put("DH_ImageBtn1_Normal", DH_ImageBtn1_Normal);
		
		int DH_ImageBtn1_Focus = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn1_Focus"), context);
		toolbarImageMap.put("DH_ImageBtn1_Focus", DH_ImageBtn1_Focus);
		
		// 第2个默认图标属性
		int DH_ImageBtn2_Normal = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn2_Normal"), context);
		toolbarImageMap.put("DH_ImageBtn2_Normal", DH_ImageBtn2_Normal);
		
		int DH_ImageBtn2_Focus = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn2_Focus"), context);
		toolbarImageMap.put("DH_ImageBtn2_Focus", DH_ImageBtn2_Focus);
		
		// 第3个默认图标属性
		int DH_ImageBtn3_Normal = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn3_Normal"), context);
		toolbarImageMap.put("DH_ImageBtn3_Normal", DH_ImageBtn3_Normal);
		
		int DH_ImageBtn3_Focus = getResourceID(CommonUtils.getAttrValue(attr, "DH_ImageBtn3_Focus"), context);
		toolbarImageMap.put("DH_ImageBtn3_Focus", DH_ImageBtn3_Focus);
		
		// 右边缘与最后一个图标间距
		String strBtnPaddingRight = CommonUtils.getAttrValue(attr, "DH_ImageBtn_PaddingRight");
		resourceBtnPaddingRightId = getResourceID(strBtnPaddingRight, context);
		// Same id-or-literal split as the text properties: "4dip" at density 2.0 gives 8 pixels,
		// and an absent value gives 0.
		if(resourceBtnPaddingRightId == 0){
			resourceBtnPaddingRight = parsePixelInt(strBtnPaddingRight, 0);
		}
		
		// 各个图标之间的间隔
		String strBtnGap = CommonUtils.getAttrValue(attr, "DH_ImageBtn_Gap");
		resourceBtnGapId = getResourceID(strBtnGap, context);
		if(resourceBtnGapId == 0){
			resourceBtnGap = parsePixelInt(strBtnGap, 0);
		}
	}
	
	// 获取九宫格工具栏文本属性
	public void tryReadToolbarTextProperty(Context context, AttributeSet attr){
		// 文字内容
		textSourceId = getResourceID(CommonUtils.getAttrValue(attr, "DH_Text"), context);
		
		// 文字颜色
		String strTextColor = CommonUtils.getAttrValue(attr, "DH_Toolbar_TextColor");
		toolbarTextColorId = getResourceID(strTextColor, context);
		// A literal text color must pass ControlColor.isColorValue, otherwise black is kept.
		if(toolbarTextColorId == 0){
			toolbarTextColor = parseColorAttr(strTextColor, Color.BLACK);
		}
		
		// 工具栏高度
		String strToolbarHeight = CommonUtils.getAttrValue(attr, "DH_Toolbar_Height");
		toolbarHeightId = getResourceID(strToolbarHeight, context);
		// The default of 22 applies when the attribute is absent or unparsable; setToolbarHeight
		// can replace the result later.
		if(toolbarHeightId == 0){
			toolbarHeight = parsePixelInt(strToolbarHeight, 22);
		}
		
		// 文字大小
		String strTextSize = CommonUtils.getAttrValue(attr, "DH_Toolbar_TextSize");
		toolbarTextSizeId = getResourceID(strTextSize, context);
		if(toolbarTextSizeId == 0){
			// The text size parser strips "sp" and keeps the number, so "14sp" becomes 14; dip and
			// dp values are converted to pixels and then to sp.
			toolbarTextSize = parsePixelFloat(strTextSize, 8);
		}
		
		// 设置工具文字进行跑马灯效果
		String strMarquee = CommonUtils.getAttrValue(attr, "DH_Toolbar_TextMarquee");
		// Defaults to on when absent. "true" or any value of 1 or more enables the marquee; "false",
		// 0 and other text disable it.
		marqueeFlag = (strMarquee == null) || getResourceValue(strMarquee, context);
		
		// 文本左边间距
		String strTextLeft = CommonUtils.getAttrValue(attr, "DH_Text_PaddingLeft");
		resourceTextLeftId = getResourceID(strTextLeft, context);
		// The left text padding follows the same id-or-literal rule, defaulting to 0.
		if(resourceTextLeftId == 0){
			toolbarTextLeft = parsePixelInt(strTextLeft, 0);
		}
		
	}
	
	// 获取窗口策略属性
	public void tryReadWindowPolicyProperty(Context context, AttributeSet attr){
		// 移动窗口标志
		String strWinMoveFlag = CommonUtils.getAttrValue(attr, "Win_MoveFlag");
		// "1" gives 1, and an absent or non-numeric value gives 0; a dip or dp value would be
		// converted to pixels like a size.
		windowMoveFlag = parsePixelInt(strWinMoveFlag, 0);
		
		// 工具栏显示位置
		String strToolbarPosFlag = CommonUtils.getAttrValue(attr, "Win_ToolbarPos");
		// "Top" or "TOP" set the flag; anything else, or no attribute, leaves it false.
		if(strToolbarPosFlag != null && strToolbarPosFlag.compareToIgnoreCase("top") == 0){
			toolbarPosFlag = true;
		}else{
			toolbarPosFlag = false;
		}
	}
	
	// 获取资源ID
	@Override
	public int getResourceID(ResourceType resourceType){
		int dataId = 0;
		
		// Any type without a case returns 0, the same as an image that was never set.
		switch(resourceType){
		case BarType_Text:
			dataId = this.textSourceId;
			break;
		case Reflash_Image:
			dataId = this.reflashResourceId;
			
			break;
		case Replay_Image:
			dataId = this.replayResourceId;
			break;
		case Open_Image:
			dataId = this.openResourceId;
			break;
		case Cloud_LeftImage:
			dataId = this.cloudLeftResourceId;
			break;
		case Cloud_LeftDownImage:
			dataId = this.cloudLeftDownResourceId;
			break;
		case Cloud_LeftUpImage:
			dataId = this.cloudLeftUpResourceId;
			break;
		case Cloud_RightImage:
			dataId = this.cloudRightResourceId;
			break;
		case Cloud_RightUpImage:
			dataId = this.cloudRightUpResourceId;
			break;
		case Cloud_RightDownImage:
			dataId = this.cloudRightDownResourceId;
			break;
		case Cloud_UpImage:
			dataId = this.cloudUpResourceId;
			break;
		case Cloud_DownImage:
			dataId = this.cloudDownResourceId;
			break;
		case Cloud_InImage:
			dataId = this.cloudInResourceId;
			break;
		case Cloud_OutImage:
			dataId = this.cloudOutResourceId;
			break;
		}
		
		return dataId;
	}

	/**
	 * Rounds to nearest: 10.5 at density 1.5 gives 15.75 + 0.5, which truncates to 16.
	 */
	public int dip2px(Context context, float dipValue) {
	    final float scale = context.getResources().getDisplayMetrics().density;
	    return (int) (dipValue * scale + 0.5f);
	}
	
	public int dp2px(Context context, float dpValue) {
	        // Unlike dip2px this truncates: 10.5 at densityDpi 240 (scale 1.5) gives 15, where
	        // dip2px gives 16.
	        final float scale = context.getResources().getDisplayMetrics().densityDpi /160f;

	        return (int)(dpValue * scale);  

    }  
	// 解析带单位的浮点值
	public float parsePixelFloat(String s, float defaultValue){
		if(s == null){
			return defaultValue;
		}

		// 判断是否带dip单位
		if(s.indexOf("dip") != -1){
			s = s.replace("dip", "");
			return this.px2sp(context, this.dip2px(context, Float.valueOf(s)));
		}
		
		// 判断是否带dp单位
		if(s.indexOf("dp") != -1){
			s = s.replace("dp", "");
			return this.px2sp(context, this.dp2px(context, Float.valueOf(s)));
		}
		
		// 判断是否带sp单位
		if(s.indexOf("sp") != -1){
			s = s.replace("sp", "");
		}
		
		try{
			return Float.valueOf(s);
		}catch(NumberFormatException e){
			return defaultValue;
		}
	}
	
	// 解析颜色属性
	public int parseColorAttr(String s, int defaultColor){
		if(s == null){
			return defaultColor;
		}
		
		// A literal is accepted only when ControlColor.isColorValue recognizes it; otherwise
		// defaultColor is returned, as for null.
		if(ControlColor.isColorValue(s)){
			return ControlColor.getColorValue(s);
		}
		
		return defaultColor;
	}
	
	
	private int getBtnImageID(String dhImageBtn, boolean isNormal, String key1, String key2){
		int imageId = 0;
		// An explicit dhImageBtn present in the map wins; otherwise isNormal picks the normal or
		// focus default key, so an unknown dhImageBtn falls back without error.
		if(dhImageBtn != null && toolbarImageMap.containsKey(dhImageBtn)){
			imageId = toolbarImageMap.get(dhImageBtn);
		}else if(isNormal){
			imageId = toolbarImageMap.get(key1);
		}else{
			imageId = toolbarImageMap.get(key2);
		}
		
		return imageId;
	}
	
	private int getColor(int colorResourceId, int colorValue){
		// Resolved from resources on each call, so a nonzero id must name a color resource.
		if(colorResourceId == 0){
			return colorValue;
		}else{
			return context.getResources().getColor(colorResourceId);
		}
	}
	
	private int getInteger(int intResourceId, int intValue){
		if(intResourceId == 0){
			return intValue;
		}else{
			return context.getResources().getInteger(intResourceId);
		}
	}
	
	private float getTextSize(int textSizeResourceId, float fontSize){
		// A dimension resource is turned into whole pixels by getDimensionPixelSize and back into
		// sp, so 14sp at scaledDensity 2.0 gives 28 px and then 14.0.
		if(textSizeResourceId == 0){
			return fontSize;
		}else{
			return px2sp(context, context.getResources().getDimensionPixelSize(textSizeResourceId));
		}
	}
	
	/**
	 * Each private set...Image method below sets the drawable as the view's background only for a
	 * nonzero id, so a missing attribute keeps the view's existing background.
	 */
	private void setInImage(View view){
		if(this.getResourceID(ResourceType.Cloud_InImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_InImage));
		}
	}
	
	private void setDownImage(View view){
		if(this.getResourceID(ResourceType.Cloud_DownImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_DownImage));
		}
	}
	
	private void setLeftImage(View view){
		if(this.getResourceID(ResourceType.Cloud_LeftImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_LeftImage));
		}
	}
	
	private void setLeftDownImage(View view){
		if(this.getResourceID(ResourceType.Cloud_LeftDownImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_LeftDownImage));
		}
	}
	
	private void setLeftUpImage(View view){
		if(this.getResourceID(ResourceType.Cloud_LeftUpImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_LeftUpImage));
		}
	}
	
	private void setOpenImage(View view){
		if(this.getResourceID(ResourceType.Open_Image) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Open_Image));
		}
	}
	
	private void setOutImage(View view){
		if(this.getResourceID(ResourceType.Cloud_OutImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_OutImage));
		}
	}
	
	private void setReflashImage(View view){
		if(this.getResourceID(ResourceType.Reflash_Image) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Reflash_Image));
		}
	}
	
	private void setReplayImage(View view){
		if(this.getResourceID(ResourceType.Replay_Image) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Replay_Image));
		}
	}
	
	private void setRightImage(View view){
		if(this.getResourceID(ResourceType.Cloud_RightImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_RightImage));
		}
	}
	
	private void setRightDownImage(View view){
		if(this.getResourceID(ResourceType.Cloud_RightDownImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_RightDownImage));
		}
	}
	
	private void setRightUpImage(View view){
		if(this.getResourceID(ResourceType.Cloud_RightUpImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_RightUpImage));
		}
	}
	
	private void setUpImage(View view){
		if(this.getResourceID(ResourceType.Cloud_UpImage) != 0){
			view.setBackgroundResource(this.getResourceID(ResourceType.Cloud_UpImage));
		}
	}
	
}
