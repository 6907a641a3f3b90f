package com.zalrovio.hook;

public class ChunkMapCache {
	public static final long LIFETIME_MILLIS = 60000;
	private final long created = System.currentTimeMillis();
	private final byte[] chunkData;

	public ChunkMapCache(byte[] chunkData) {
		this.chunkData = chunkData;
	}

	public byte[] getChunkData() {
		return chunkData;
	}

	public boolean isExpired() {
		return System.currentTimeMillis() - created >= LIFETIME_MILLIS;
	}
}
