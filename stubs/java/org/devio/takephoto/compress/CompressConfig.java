package org.devio.takephoto.compress;

/**
 * Stand-in for TakePhoto's compression settings; the app passes none (it compresses with Luban).
 */
public class CompressConfig {
}
