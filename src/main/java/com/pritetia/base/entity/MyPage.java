package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * Paging data sent beside a page of rows; nothing reads its content.
 */
public class MyPage implements Serializable {
}
