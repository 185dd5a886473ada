package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * Base of the list wrappers the server sends under "data".
 */
public class BaseBean implements Serializable {


}
