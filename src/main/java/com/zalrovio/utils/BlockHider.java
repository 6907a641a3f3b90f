package com.zalrovio.utils;

public class BlockHider {
	private static final int[] ORES = {14, 15, 16, 21, 56, 73, 74, 129};

	/** Turns every ore in the blocks of 1.8 chunk data into stone. */
	public static void checkAndCopy(byte[] data) {
		int sections = data.length / 2048 % 6 == 0 ? data.length / 12288 : data.length / 10240;
		for (int i = 0; i < sections * 8192; i += 2) {
			int id = ((data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8) >> 4;
			for (int ore : ORES) {
				if (id == ore) {
					data[i] = 1 << 4;
					data[i + 1] = 0;
				}
			}
		}
	}
}
