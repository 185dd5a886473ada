/*
 * Abstract base for camera descriptions that each render themselves as JSON.
 */
package com.mm.Api;

public abstract class Camera {

	public abstract String toJsonString();

}
