/*
 * Shows a two-state image that flips between a checked and an unchecked bitmap each time a finger
 * lifts off it. The bitmaps and the starting state come from the XML attributes uncheck_src,
 * check_src and check, read through CommonUtils. The checked field is the one state that touch
 * handling and setCheckFlag both update before the bitmap is chosen from it.
 */
package com.mm.UIControl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mm.Common.CommonUtils;

public class UCCheckView extends ImageView{
	public boolean	checked = false;
	public Context	context = null;
	public Bitmap	checkBitmap = null;
	public Bitmap	uncheckBitmap = null;
	
	public UCCheckView(Context context) {
		super(context, null, 0);
		this.context = context;
	}
	public UCCheckView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		// context must be stored before this call because the bitmap loading inside it uses
		// context; the one-argument constructor loads no bitmaps at all.
		setAtrributes(attrs);
	}
	public UCCheckView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setAtrributes(attrs);
		setWillNotDraw(false);
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_UP:
			// Only ACTION_UP toggles, so one tap flips the state exactly once.
			checked = !checked;
			setCheckBitMap(checked);
			invalidate();
			break;
		default:
			break;
		}
		
		// The whole gesture is taken, so the finger lift arrives even when the view is not clickable.
		super.onTouchEvent(event);
		return true;
	}
	
	private void setAtrributes(AttributeSet attrs)
	{
		String attr = CommonUtils.getAttrValue(attrs, "uncheck_src");
		attr = CommonUtils.checkAtrriValueByPNG(attr);
		uncheckBitmap = CommonUtils.loadBitmap(context, attr);
		attr = CommonUtils.getAttrValue(attrs, "check_src");
		attr = CommonUtils.checkAtrriValueByPNG(attr);
		checkBitmap = CommonUtils.loadBitmap(context, attr);
		attr = CommonUtils.getAttrValue(attrs, "check");
		// Any value other than true, in any letter case, or a missing attribute leaves the view
		// unchecked.
		if("true".equalsIgnoreCase(attr))
			checked = true;
		setCheckBitMap(checked);
	}
	public boolean isCheck()
	{
		return checked;
	}
	private void setCheckBitMap(boolean checkFlag)
	{
		// A checked state without a check bitmap falls through to the unchecked bitmap; with
		// neither bitmap the image stays as it was.
		if(checkFlag)
		{
			if(null != checkBitmap)
			{
				this.setImageBitmap(checkBitmap);
				return ;
			}
		}
		if(null != uncheckBitmap)
		{
			this.setImageBitmap(uncheckBitmap);
		}
	}
	public void setCheckFlag(boolean checkFlag)
	{
		// The bitmap is swapped only on a real change, but the field is written and the view
		// invalidated on every call.
		if(checked != checkFlag)
		{
			setCheckBitMap(checkFlag);
		}
		checked = checkFlag;
		invalidate();
	}
}
