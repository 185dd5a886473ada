/*
 * Creates an EGL display, an OpenGL ES 2 context and a window surface for a SurfaceView, then
 * tears them down again. The three handles are kept as untyped Objects in the public fields.
 * initSurfaceInfo sets the fields only when every step succeeds and undoes partial setup when it
 * fails. uinitSurface releases the surface, then the context, then the display, nulling each one,
 * and skips fields that are already null.
 */
package com.mm.Api;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.velvara.logmodule.LogHelperEx;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SurfaceInfo {

	public Object display = null;
	public Object surface = null;
	public Object context = null;
	
	public boolean initSurfaceInfo(SurfaceView sufaceView){
		LogHelperEx.d("Surface_test", "initSurfaceInfo");
		/**
		 * 准备EGL环境参数，这样EGL才能正常工作
		 */
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);// 获取一个Display，参数是显示类型，这里是默认的
		// Receives the EGL major and minor version; nothing reads it afterwards.
		int[] version = new int[2];

		egl.eglInitialize(eglDisplay, version);// 对系统的EGL进行初始化

		// 设置需要的配置参数,我们只想要RGBA8888,并且需要支持OpenGL ES的Surface,即EGL内部的back-buffer
		int[] configAttributes = { EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE,8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
				EGL10.EGL_RENDERABLE_TYPE, 4/* EGL_OPENGL_ES2_BIT */, EGL10.EGL_NONE };

		// 用 egl.eglChooseConfig()查询当前系统上符合上述参数配置的 framebuffer 的确切个数
		int[] num_config = new int[1];
		// With a null config array this first call only counts the matching configs, to size the
		// array for the second call.
		egl.eglChooseConfig(eglDisplay, configAttributes, null, 0, num_config);
		int numConfigs = num_config[0];
		// If no config matches, the display is terminated and false is returned, leaving the
		// fields as they were.
		if (numConfigs <= 0) {
			if(eglDisplay!=null){
				egl.eglTerminate(eglDisplay);
			}
			return false;
		}

		// 根据配置参数分配 EGLConfig 数组，调用
		// egl.eglChooseConfig()把符合配置参数的 frame buffer 选出来放入这个数组中
		EGLConfig[] configs = new EGLConfig[numConfigs];
		egl.eglChooseConfig(eglDisplay, configAttributes, configs, numConfigs,
				num_config);
		// The first matching config is used for both the context and the surface.
		EGLConfig eglConfig = configs[0];

		// Requests client version 2, which matches the ES2 renderable bit asked for in
		// configAttributes.
		int[] contextAttribs = new int[] { 0x3098/* EGL_CONTEXT_CLIENT_VERSION */, 2, EGL10.EGL_NONE };

		EGLContext eglContext = egl.eglCreateContext(eglDisplay, eglConfig,
				EGL10.EGL_NO_CONTEXT/* 这里不需要share context */, contextAttribs);

		EGLSurface eglSurface = null;
		SurfaceHolder surfaceHolder = sufaceView.getHolder();
		// An exception from window-surface creation is treated like EGL_NO_SURFACE, so both
		// failures reach the same cleanup.
		try {
			eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig,surfaceHolder, null);
		} catch (Exception e) {
			eglSurface = EGL10.EGL_NO_SURFACE;
		}
		
		// Unbinds before destroying the context and terminating the display, so nothing from a
		// failed attempt stays alive.
		if(eglSurface == EGL10.EGL_NO_SURFACE){  
			egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			egl.eglDestroyContext(eglDisplay, eglContext);
			egl.eglTerminate(eglDisplay);  
			return false;
		}

		// The fields are written only here, after both the context and the surface exist.
		display = eglDisplay;
		surface = eglSurface;
		context = eglContext;
		return true;
		
	}
	 
	/**
	 * Unbinds the current context before destroying each object, so nothing still in use is
	 * destroyed. Calling it twice is harmless, since each field is nulled once it is released.
	 */
	public void uinitSurface(){
		EGL10 egl = (EGL10) EGLContext.getEGL();
		if (surface != null) {
			LogHelperEx.d("Surface_test", "uinitSurface");
			egl.eglMakeCurrent((EGLDisplay) display, EGL10.EGL_NO_SURFACE,EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			egl.eglDestroySurface((EGLDisplay) display, (EGLSurface) surface);
			surface = null;
		}
		if (context != null) {
			egl.eglMakeCurrent((EGLDisplay) display, EGL10.EGL_NO_SURFACE,EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			egl.eglDestroyContext((EGLDisplay) display, (EGLContext) context);
			context = null;
		}
		if (display != null) {
			egl.eglTerminate((EGLDisplay) display);
			display = null;
		}
	}

}
