/*
 * Maps stream kinds to fixed integer codes and converts from a code to its constant and back.
 */
package com.android.business.entity;

public enum StreamType {
	// 所有码流
	STREAM_ALL(0),
	// 主码流
	STREAM_MAIN(1),
	// 辅码流
	STREAM_SUB(2),
	// 第3码流
	STREAM_THIRD(3),
	// 信令流
	STREAM_SIGNAL(5);

	private StreamType() {
		this(Counter.nextValue);
	}

	private StreamType(int value) {
		this.value = value;
		// Records the next free number, so a constant declared without a value would get 6,
		// following STREAM_SIGNAL(5).
		Counter.nextValue = value + 1;
	}

	// 静态内部类，实现对枚举序号的自动累增
	public static class Counter {
		public static int nextValue = 0;
	}

	public int value;

	// 根据枚举的序号获取对应值
	public static StreamType getValue(int value) {
		for (StreamType e : StreamType.values()) {
			if (e.value == value) {
				return e;
			}
		}
		// Any code that no constant has, such as 4, returns null.
		return null;
	}

	// 获取枚举对应的整型值
	public static int parseToInt(StreamType streamTypeInfo) {
		return streamTypeInfo.value;
	}
}
