/*
 * Holds a device model's name, logo and list of access capabilities. Each field is public and is
 * also reachable through a getter and setter.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备接入能力集
 *
 */
public class DeviceModeInfo extends DataInfo {
	/**
	 * Starts as an empty list, so reading it before any setter runs gives no entries rather than
	 * null.
	 */
	public List<Capability> Capabilitys = new ArrayList<Capability>();
	//型号
	public String modelName;
	// LOGO图标
	public String logo;
	
	public List<Capability> getCapabilitys() {
		return Capabilitys;
	}

	public String getLogo() {
		return logo;
	}

	public String getModelName() {
		return modelName;
	}

	/**
	 * Replaces the list reference instead of copying entries, so a null argument makes
	 * getCapabilitys return null.
	 */
	public void setCapabilitys(List<Capability> capability) {
		this.Capabilitys = capability;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public enum Capability {
		SmartConfig, SoundWave, SoftAP, LAN;
	}

}
