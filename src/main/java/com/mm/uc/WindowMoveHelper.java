/*
 * Positions a page window by editing its RelativeLayout margins, so each method needs the window's
 * layout params to be RelativeLayout.LayoutParams. The left margin is either set outright or
 * shifted by an amount, and the right and bottom margins are set to -2500 each time.
 * setPreWinPostion also sizes the window to the play window and ignores a null window.
 */
package com.mm.uc;

import android.widget.RelativeLayout;

public class WindowMoveHelper{
	public static void setWinPostion(PageWindow win, int leftmarginval){
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)win.getLayoutParams();
		// Adds to the current left margin, so two calls with 10 shift the window 20 pixels.
		param.setMargins(param.leftMargin + leftmarginval, param.topMargin, -2500, -2500);
		win.setLayoutParams(param);
	}
	
	public static void setWinPostionWithX(PageWindow win, int x){
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)win.getLayoutParams();
		param.setMargins(x, param.topMargin, -2500, -2500);
		win.setLayoutParams(param);
	}
	
	public static void setPreWinPostion(PageWindow win, int leftmarginval, PlayWindow playWindow){
		if(win == null){
			return;
		}
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)win.getLayoutParams();
		param.leftMargin += leftmarginval;
		param.rightMargin = -2500;
		param.bottomMargin= -2500;
		param.width = playWindow.getWidth();
		param.height = playWindow.getHeight();
		win.setLayoutParams(param);
	}
}
