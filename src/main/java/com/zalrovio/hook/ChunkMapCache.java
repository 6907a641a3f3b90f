/*
 * Holds a chunk's changed data together with the bytes it came from; isFor compares contents, and
 * isExpired turns true one minute after construction.
 */
package com.zalrovio.hook;

import java.util.Arrays;

public class ChunkMapCache {
	public static final long LIFETIME_MILLIS = 60000;
	private final long created = System.currentTimeMillis();
	private final byte[] source, chunkData;

	public ChunkMapCache(byte[] source, byte[] chunkData) {
		this.source = source;
		this.chunkData = chunkData;
	}

	public byte[] getChunkData() {
		return chunkData;
	}

	public boolean isFor(byte[] data) {
		return Arrays.equals(source, data);
	}

	public boolean isExpired() {
		return System.currentTimeMillis() - created >= LIFETIME_MILLIS;
	}
}
