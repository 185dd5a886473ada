/*
 * Shows a pressed-state image: while a finger is down or moving, the focus image is shown, and on
 * any other touch action the normal image returns. Each image is either a resource ID or a bitmap
 * loaded from a PNG path, both read from the normal_src and focus_src attributes, and a non-zero
 * ID wins over a bitmap. doFocusImage and doNormalImage choose the picture and set the focused
 * flag that isFocus reports.
 */
package com.mm.UIControl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mm.Common.CommonUtils;

public class UCImageView extends ImageView {

	/**
	 * A zero ID means no resource, and the matching bitmap field is used instead.
	 */
	public int			normalResId = 0;
	public int			focusResId = 0;
	public Bitmap		normalBitmap = null;
	public Bitmap		focusBitmap = null;
	public Context		context = null;
	public boolean		touchEnabled = true;
	public boolean		focused = false;//是否处于焦点状态
	
	public UCImageView(Context context) {//没有包含任何资源的图片View，仅仅是用于占位
		super(context, null, 0);
		this.context = context;
	}
	public UCImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		setAtrributes(attrs);
	}
	public UCImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setAtrributes(attrs);
		setWillNotDraw(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the gesture to the parent and keeps the image unchanged.
		if (!touchEnabled) {//控件不可　
			return false;
		}
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			doFocusImage();
			break;
		case MotionEvent.ACTION_MOVE:
			doFocusImage();
			break;
		// ACTION_UP, ACTION_CANCEL and every other action restore the normal image.
		default:
			doNormalImage();
			break;
		}
		
		postInvalidate();
		super.onTouchEvent(event);
		return true;
	}
	public boolean isFocus()
	{
		return focused;
	}
	private void setAtrributes(AttributeSet attrs)
	{
		String attr = CommonUtils.getAttrValue(attrs, "normal_src");
		this.normalResId = CommonUtils.getResourceID(attr, context);
		// When getResourceID returns 0, the attribute names no resource, so it is treated as a PNG
		// path.
		if(normalResId == 0)//是资源还是外部载入的PNG
		{
			attr = CommonUtils.checkAtrriValueByPNG(attr);
			normalBitmap = CommonUtils.loadBitmap(context, attr);
		}
		attr = CommonUtils.getAttrValue(attrs, "focus_src");
		this.focusResId = CommonUtils.getResourceID(attr, context);
		if(focusResId == 0)
		{
			attr = CommonUtils.checkAtrriValueByPNG(attr);
			focusBitmap = CommonUtils.loadBitmap(context, attr);
		}

		doNormalImage();
	}
	private void doFocusImage() {
		{
			// The fallback order is focus resource, focus bitmap, normal resource, then normal
			// bitmap; with none set, only the flag changes.
			if (this.focusResId != 0){
				this.setImageResource(focusResId);
			}
			else if (null != this.focusBitmap) {
				this.setImageBitmap(focusBitmap);
			}
			else if (this.normalResId != 0){
				this.setImageResource(normalResId);
			}
			else if (null != this.normalBitmap) {
				this.setImageBitmap(normalBitmap);
			}
			//焦点首选资源　
			focused = true;
		}
	}
	private void doNormalImage() {
		{
			if (this.normalResId != 0){
				this.setImageResource(normalResId);
			}
			else if (null != this.normalBitmap) {
				this.setImageBitmap(normalBitmap);
			}
			else if (this.focusResId != 0){
				this.setImageResource(focusResId);
			}
			else if (null != this.focusBitmap) {
				this.setImageBitmap(focusBitmap);
			}
			//普通状态首选资源　
			focused = false;
		}
	}
	public void setNormalState()
	{
		doNormalImage();
	}
	public void setFocusState()
	{
		doFocusImage();
	}
	public void setTouchEnable(boolean enable) {
		touchEnabled = enable;
	}
	
	public void setNormalSrc(int srcId)
	{
		this.normalResId = srcId;
		this.normalBitmap = null;
		doNormalImage();
	}
	/**
	 * Setting one form clears the other, so doNormalImage cannot pick a stale resource over the
	 * new bitmap.
	 */
	public void setNormalSrc(Bitmap normalBitmap)
	{
		this.normalResId = 0;
		this.normalBitmap = normalBitmap;
		doNormalImage();
	}
	
	public void setFocusSrc(int srcId)
	{
		this.focusResId = srcId;
		this.focusBitmap = null;
		doNormalImage();
	}
	public void setFocusSrc(Bitmap focusBitmap)
	{
		// This only stores the bitmap and clears the resource; the picture changes at the next
		// doFocusImage call.
		this.focusBitmap = focusBitmap;
		this.focusResId = 0;
	}
	

}
